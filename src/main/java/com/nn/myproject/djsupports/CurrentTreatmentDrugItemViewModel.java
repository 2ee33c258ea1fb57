/*
 * Java proxy for a Go object that exposes no fields. Construction either allocates through __New
 * or adopts a given reference number, and both paths register the proxy with Seq. Equality,
 * hashing and printing depend only on the type.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class CurrentTreatmentDrugItemViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    /**
     * Adopts a reference number already issued by Go instead of allocating a new object.
     */
    CurrentTreatmentDrugItemViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CurrentTreatmentDrugItemViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }


    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CurrentTreatmentDrugItemViewModel)) {
            return false;
        }
        CurrentTreatmentDrugItemViewModel that = (CurrentTreatmentDrugItemViewModel) o;
        // With no fields to compare, any two instances are equal.
        return
            true;
    }

    @Override
    public int hashCode() {
        // An empty array always hashes to 1.
        return Arrays.hashCode(new Object[] {
            });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CurrentTreatmentDrugItemViewModel").append("{");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
