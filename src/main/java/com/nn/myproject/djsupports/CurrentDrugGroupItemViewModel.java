/*
 * Java proxy over a Go struct holding a drug group id, a drug type and a nested selected-drug
 * proxy. Every getter and setter is a native call into Go. Each call to equals, hashCode and
 * toString fetches the current Go values through those getters rather than a cached copy, so
 * results follow later setter calls.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class CurrentDrugGroupItemViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    /**
     * Adopts an existing Go reference number rather than creating a new Go object through __New,
     * then registers this proxy against it with Seq.
     */
    CurrentDrugGroupItemViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CurrentDrugGroupItemViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public final native String getDrugGroupId();
    public final native void setDrugGroupId(String v);

    public final native String getDrugType();
    public final native void setDrugType(String v);

    public final native CurrentSelectedDrugViewModel getSelectedDrug();
    public final native void setSelectedDrug(CurrentSelectedDrugViewModel v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CurrentDrugGroupItemViewModel)) {
            return false;
        }
        CurrentDrugGroupItemViewModel that = (CurrentDrugGroupItemViewModel) o;
        boolean eq = true;
        // Null-safe: two null ids match, while a null against a non-null does not; each side's
        // getter may run twice, crossing into Go each time.
        eq = eq && (this.getDrugGroupId() == null ? that.getDrugGroupId() == null : this.getDrugGroupId().equals(that.getDrugGroupId()));
        eq = eq && (this.getDrugType() == null ? that.getDrugType() == null : this.getDrugType().equals(that.getDrugType()));
        // Delegates to CurrentSelectedDrugViewModel.equals, which compares DrugId and
        // UnitDenominator, so two distinct proxies with matching selected-drug values still
        // compare equal.
        eq = eq && (this.getSelectedDrug() == null ? that.getSelectedDrug() == null : this.getSelectedDrug().equals(that.getSelectedDrug()));
        return eq;
    }

    @Override
    public int hashCode() {
        // With all three values null this yields 31*31*31 = 29791.
        return Arrays.hashCode(new Object[] {getDrugGroupId(), getDrugType(), getSelectedDrug()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CurrentDrugGroupItemViewModel").append("{");
        b.append("DrugGroupId:").append(getDrugGroupId()).append(",");
        b.append("DrugType:").append(getDrugType()).append(",");
        b.append("SelectedDrug:").append(getSelectedDrug()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
