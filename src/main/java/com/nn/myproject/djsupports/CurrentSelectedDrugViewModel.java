/*
 * Java proxy over a Go struct with two string fields, a drug id and a unit denominator, read and
 * written through native accessors. Each call to equals, hashCode and toString fetches both values
 * from Go.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class CurrentSelectedDrugViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    CurrentSelectedDrugViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CurrentSelectedDrugViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getDrugId();
    public final native void setDrugId(String v);

    public final native String getUnitDenominator();
    public final native void setUnitDenominator(String v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CurrentSelectedDrugViewModel)) {
            return false;
        }
        CurrentSelectedDrugViewModel that = (CurrentSelectedDrugViewModel) o;
        boolean eq = true;
        // Null-safe: two null ids match, while a null against a non-null does not.
        eq = eq && (this.getDrugId() == null ? that.getDrugId() == null : this.getDrugId().equals(that.getDrugId()));
        eq = eq && (this.getUnitDenominator() == null ? that.getUnitDenominator() == null : this.getUnitDenominator().equals(that.getUnitDenominator()));
        return eq;
    }

    @Override
    public int hashCode() {
        // For DrugId "a" and a null denominator: 31*(31*1+97)+0 = 3968.
        return Arrays.hashCode(new Object[] {getDrugId(), getUnitDenominator()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CurrentSelectedDrugViewModel").append("{");
        b.append("DrugId:").append(getDrugId()).append(",");
        b.append("UnitDenominator:").append(getUnitDenominator()).append(",");
        // Gives, for example, CurrentSelectedDrugViewModel{DrugId:a,UnitDenominator:null,}, with a
        // null shown as the text null and a trailing comma after the last field.
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        // Seq.incGoRef records one more Go-side reference before the number leaves Java.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
