/*
 * Java handle for a Go-side diagnosis record whose only field reachable here is the OutOfBounds
 * flag, read and set by native accessors, and which can be filled from JSON bytes through
 * unmarshalJSON. Equality, hashing and text form depend on that flag alone.
 */
package com.nn.myproject.models;

import go.Seq;

public final class DiabetesDiagnosis implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DiabetesDiagnosis(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DiabetesDiagnosis() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native boolean getOutOfBounds();

	public final native void setOutOfBounds(boolean v);

	public native void unmarshalJSON(byte[] data) throws Exception;

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DiabetesDiagnosis)) {
			return false;
		}
		DiabetesDiagnosis that = (DiabetesDiagnosis) o;
		if (this.getOutOfBounds() != that.getOutOfBounds()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode gives 31 + 1231 = 1262 when the flag is true and 31 + 1237 = 1268 when
		// it is false.
		return java.util.Arrays.hashCode(new Object[] {Boolean.valueOf(getOutOfBounds())});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DiabetesDiagnosis{");
		b.append("OutOfBounds:").append(getOutOfBounds()).append(",");
		return b.append("}").toString();
	}
}
