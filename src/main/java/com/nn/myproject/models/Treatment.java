/*
 * Java handle to a Go object holding a DrugId string, with JSON encoding and decoding done in Go.
 * equals, hashCode and toString depend only on DrugId, read from Go each time.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class Treatment implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	Treatment(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public Treatment() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	/**
	 * Encoding runs in Go; an error there is thrown as an Exception.
	 */
	public native byte[] marshalJSON() throws java.lang.Exception;

	public final native String getDrugId();

	public final native void setDrugId(String v);

	/**
	 * Decodes the bytes into the Go object, throwing an Exception on failure.
	 */
	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * Equal exactly when DrugId matches, two nulls included; a Drug with the same DrugId is never
	 * equal because the type check fails first.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Treatment)) {
			return false;
		}
		Treatment that = (Treatment) o;
		String thisDrugId = this.getDrugId();
		String thatDrugId = that.getDrugId();
		if (thisDrugId == null) {
			if (thatDrugId != null) {
				return false;
			}
		} else
			if (!thisDrugId.equals(thatDrugId)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// One-element hash: null gives 31.
		return Arrays.hashCode(new Object[] {getDrugId()});
	}

	@Override
	public String toString() {
		// Prints DrugId followed by a trailing comma, e.g. Treatment{DrugId:null,}.
		StringBuilder b = new StringBuilder();
		b.append("Treatment").append("{");
		b.append("DrugId:").append(getDrugId()).append(",");
		return b.append("}").toString();
	}
}
