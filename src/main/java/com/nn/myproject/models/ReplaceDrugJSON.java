/*
 * Java handle to a Go object holding one string, ReplaceResultId, read and written through native
 * calls. The handle keeps only its Seq reference, and equality, hashing and printing depend only
 * on that string, fetched from Go each time.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class ReplaceDrugJSON implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	ReplaceDrugJSON(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public ReplaceDrugJSON() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getReplaceResultId();

	public final native void setReplaceResultId(String v);

	/**
	 * Equal exactly when ReplaceResultId matches; a null matches only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ReplaceDrugJSON)) {
			return false;
		}
		ReplaceDrugJSON that = (ReplaceDrugJSON) o;
		String thisReplaceResultId = this.getReplaceResultId();
		String thatReplaceResultId = that.getReplaceResultId();
		if (thisReplaceResultId == null) {
			if (thatReplaceResultId != null) {
				return false;
			}
		} else
			if (!thisReplaceResultId.equals(thatReplaceResultId)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the one field equals uses; null gives 31 and "a" gives 128 (31 + 97).
		return Arrays.hashCode(new Object[] {getReplaceResultId()});
	}

	@Override
	public String toString() {
		// The single field is still followed by a comma: ReplaceDrugJSON{ReplaceResultId:null,}.
		StringBuilder b = new StringBuilder();
		b.append("ReplaceDrugJSON").append("{");
		b.append("ReplaceResultId:").append(getReplaceResultId()).append(",");
		return b.append("}").toString();
	}
}
