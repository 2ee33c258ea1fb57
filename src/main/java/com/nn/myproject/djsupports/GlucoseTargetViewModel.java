/*
 * Java proxy over a Go struct holding one measured glucose reading as a double, read and written
 * natively. It also has a native json() that returns a string produced on the Go side. Each call
 * to equals, hashCode and toString fetches the reading from Go.
 */
package com.nn.myproject.djsupports;

import go.Seq;

import java.util.Arrays;

public final class GlucoseTargetViewModel implements Seq.Proxy {
    static { Djsupports.touch(); }

    private final int refnum;

    private static native int __New();

    GlucoseTargetViewModel(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public GlucoseTargetViewModel() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    /**
     * A primitive double, so the reading is never null and needs no null checks below.
     */
    public final native double getMeasuredGlucoseValue();
    public final native void setMeasuredGlucoseValue(double v);

    public native String json();


    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof GlucoseTargetViewModel)) {
            return false;
        }
        GlucoseTargetViewModel that = (GlucoseTargetViewModel) o;
        boolean eq = true;
        eq = eq && (this.getMeasuredGlucoseValue() == that.getMeasuredGlucoseValue());
        return eq;
    }

    @Override
    public int hashCode() {
        // The double is boxed to Double before hashing, so a reading of 0.0 gives 31 + 0 = 31.
        return Arrays.hashCode(new Object[] {getMeasuredGlucoseValue()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GlucoseTargetViewModel").append("{");
        // A reading of 5.5 prints as GlucoseTargetViewModel{MeasuredGlucoseValue:5.5,}.
        b.append("MeasuredGlucoseValue:").append(getMeasuredGlucoseValue()).append(",");
        return b.append("}").toString();
    }

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

}
