/*
 * Java handle to a Go object that Java can only create, wrap or fill from JSON bytes; none of its
 * contents are exposed as fields, so its state stays on the Go side.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class EgfrCalculation implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	EgfrCalculation(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public EgfrCalculation() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	/**
	 * Decoding happens in Go, and a failure arrives as a thrown Exception.
	 */
	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * No fields are compared, so all instances are equal, hashCode is always 1 and toString is
	 * always EgfrCalculation{}.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof EgfrCalculation)) {
			return false;
		}
		EgfrCalculation that = (EgfrCalculation) o;
		return true;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("EgfrCalculation").append("{");
		return b.append("}").toString();
	}
}
