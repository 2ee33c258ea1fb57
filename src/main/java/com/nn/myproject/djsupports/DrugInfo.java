/*
 * Java proxy over a Go struct holding one DrugText from the models package, exposed through a
 * native getter and setter. Each call to equals, hashCode and toString reads that value from Go
 * and defers to DrugText's own methods.
 */
package com.nn.myproject.djsupports;

import com.nn.myproject.models.DrugText;

import go.Seq;

import java.util.Arrays;

public final class DrugInfo implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    DrugInfo(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public DrugInfo() {
        this.refnum = __New();
        // __New creates the Go struct, and trackGoRef binds its number to this proxy.
        Seq.trackGoRef(refnum, this);
    }

    public final native DrugText getDrugText();
    public final native void setDrugText(DrugText v);

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof DrugInfo)) {
            return false;
        }
        DrugInfo that = (DrugInfo) o;
        boolean eq = true;
        // Both sides null counts as equal; otherwise DrugText.equals decides.
        eq = eq && (this.getDrugText() == null ? that.getDrugText() == null : this.getDrugText().equals(that.getDrugText()));
        return eq;
    }

    @Override
    public int hashCode() {
        // A null DrugText hashes to 31, otherwise the result is 31 plus the DrugText hash.
        return Arrays.hashCode(new Object[] {getDrugText()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DrugInfo").append("{");
        b.append("DrugText:").append(getDrugText()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
