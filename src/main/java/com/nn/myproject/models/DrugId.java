/*
 * Java handle to a Go object holding a single DrugId string, with JSON encoding and decoding done
 * in Go. equals, hashCode and toString all depend only on that one string, read from Go each time.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class DrugId implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugId(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugId() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	/**
	 * Failures while encoding in Go surface as a thrown Exception.
	 */
	public native byte[] marshalJSON() throws java.lang.Exception;

	public final native String getDrugId();

	public final native void setDrugId(String v);

	/**
	 * Decodes the bytes into the Go object; an error is thrown as an Exception.
	 */
	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * Equal exactly when the DrugId strings match, with two nulls counting as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugId)) {
			return false;
		}
		DrugId that = (DrugId) o;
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
		// A one-element hash: null gives 31, and "a" gives 31 + 97 = 128.
		return Arrays.hashCode(new Object[] {getDrugId()});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DrugId").append("{");
		b.append("DrugId:").append(getDrugId()).append(",");
		return b.append("}").toString();
	}
}
