/*
 * Java handle for a Go-side record with two string fields, DrugId and ID, read and written through
 * native accessors, plus native JSON decoding into it via unmarshalJSON. Equality, hashing and
 * text form read both fields from Go on each call.
 */
package com.nn.myproject.models;

import go.Seq;

public final class AdditionalDrug implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	AdditionalDrug(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public AdditionalDrug() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getDrugId();

	public final native String getID();

	public final native void setDrugId(String v);

	public final native void setID(String v);

	public native void unmarshalJSON(byte[] data) throws Exception;

	/**
	 * Null-safe comparison of DrugId then ID; a null field matches only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof AdditionalDrug)) {
			return false;
		}
		AdditionalDrug that = (AdditionalDrug) o;
		String drugid = this.getDrugId();
		String drugid2 = that.getDrugId();
		if (drugid == null) {
			if (drugid2 != null) {
				return false;
			}
		} else if (!drugid.equals(drugid2)) {
			return false;
		}
		String id = this.getID();
		String id2 = that.getID();
		if (id == null) {
			if (id2 != null) {
				return false;
			}
		} else if (!id.equals(id2)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getDrugId(), getID()});
	}

	/**
	 * For DrugId "a" and ID "b" this gives "AdditionalDrug{DrugId:a,ID:b,}"; a null field prints
	 * as null.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AdditionalDrug{");
		b.append("DrugId:").append(getDrugId()).append(",");
		b.append("ID:").append(getID()).append(",");
		return b.append("}").toString();
	}
}
