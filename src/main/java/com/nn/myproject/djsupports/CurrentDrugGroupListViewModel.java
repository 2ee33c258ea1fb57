/*
 * Java proxy for a Go object that exposes no fields. Construction allocates or adopts a Go
 * reference number and registers it with Seq. Its equals, hashCode and toString never cross into
 * Go.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class CurrentDrugGroupListViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    CurrentDrugGroupListViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CurrentDrugGroupListViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }


    @Override
    public boolean equals(Object o) {
        // With no fields to compare, any two instances of this type are equal.
        if (o == null || !(o instanceof CurrentDrugGroupListViewModel)) {
            return false;
        }
        CurrentDrugGroupListViewModel that = (CurrentDrugGroupListViewModel) o;
        return
            true;
    }

    @Override
    public int hashCode() {
        // An empty array hashes to 1 for every instance, matching equals.
        return Arrays.hashCode(new Object[] {
            });
    }

    @Override
    public String toString() {
        // Always prints CurrentDrugGroupListViewModel{}.
        StringBuilder b = new StringBuilder();
        b.append("CurrentDrugGroupListViewModel").append("{");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
