/*
 * Java proxy for a Go object that exposes no fields. Its only Java-side state is the Seq reference
 * number, and its equality, hashing and printing never call into Go.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class CurrentDrugsViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    CurrentDrugsViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public CurrentDrugsViewModel() {
        // __New allocates the Go object and returns its reference number, which trackGoRef then
        // ties to this proxy.
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }


    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof CurrentDrugsViewModel)) {
            return false;
        }
        CurrentDrugsViewModel that = (CurrentDrugsViewModel) o;
        return
            true;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
            });
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("CurrentDrugsViewModel").append("{");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        // Raises the Go reference count before the number is handed across, so the Go side holds
        // its own reference.
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
