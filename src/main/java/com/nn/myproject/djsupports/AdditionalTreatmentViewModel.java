/*
 * Java proxy for a Go-side object whose only exported member is a native json() call. Each
 * instance holds a reference number registered with Seq. Equality, hashing and printing run purely
 * in Java and never call into Go.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class AdditionalTreatmentViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    /**
     * Wraps a reference number already issued on the Go side instead of allocating a new Go object
     * through __New.
     */
    AdditionalTreatmentViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public AdditionalTreatmentViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    public native String json();


    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AdditionalTreatmentViewModel)) {
            return false;
        }
        AdditionalTreatmentViewModel that = (AdditionalTreatmentViewModel) o;
        return
            true;
    }

    @Override
    public int hashCode() {
        // An empty array hashes to 1, so every instance shares that hash, consistent with equals
        // treating all instances alike.
        return Arrays.hashCode(new Object[] {
            });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("AdditionalTreatmentViewModel").append("{");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
