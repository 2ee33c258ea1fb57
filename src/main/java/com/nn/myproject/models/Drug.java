/*
 * Java handle to a drug record that lives on the Go side of the Seq bridge: the object keeps only
 * an integer reference, and every getter, setter and JSON call runs in native code. Construction
 * either wraps a reference handed over from Go or asks Go for a fresh object, and both paths
 * register the handle with Seq. equals, hashCode and toString read the three string fields through
 * the native getters on every call, so they always see the current Go-side values.
 */
package com.nn.myproject.models;

import go.Seq;

import java.util.Arrays;

public final class Drug implements Seq.Proxy {
	static {
		Models.touch();
	}

	/**
	 * Seq reference number naming the Go-side object; fixed for the life of this handle.
	 */
	private final int refnum;

	/**
	 * Raises the Seq count for refnum and returns it, for use when this handle is passed back to
	 * Go.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps an existing Go object by its reference number and registers this handle with Seq.
	 */
	Drug(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Asks Go for a new object through __New, then registers the returned number.
	 */
	public Drug() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	/**
	 * Encoding is done in Go, and an error there reaches Java as a thrown Exception.
	 */
	public native byte[] marshalJSON() throws java.lang.Exception;

	public native String sideEffectsKey();

	public final native String getDrugId();

	public final native void setDrugId(String v);

	public final native String getUnitNumerator();

	public final native void setUnitNumerator(String v);

	public final native String getAdminType();

	public final native void setAdminType(String v);

	public native void unmarshalJSON(byte[] p0) throws java.lang.Exception;

	/**
	 * DrugId, UnitNumerator and AdminType must all match, with two nulls counting as a match.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof Drug)) {
			return false;
		}
		Drug that = (Drug) o;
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
		String thisUnitNumerator = this.getUnitNumerator();
		String thatUnitNumerator = that.getUnitNumerator();
		if (thisUnitNumerator == null) {
			if (thatUnitNumerator != null) {
				return false;
			}
		} else
			if (!thisUnitNumerator.equals(thatUnitNumerator)) {
				return false;
			}
		String thisAdminType = this.getAdminType();
		String thatAdminType = that.getAdminType();
		if (thisAdminType == null) {
			if (thatAdminType != null) {
				return false;
			}
		} else
			if (!thisAdminType.equals(thatAdminType)) {
				return false;
			}
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same three values equals compares; with all three null the result is 29791 (1
		// → 31 → 961 → 29791).
		return Arrays.hashCode(new Object[] {getDrugId(), getUnitNumerator(), getAdminType()});
	}

	@Override
	public String toString() {
		// Every field, including the last, is followed by a comma, and null prints as null:
		// Drug{DrugId:null,UnitNumerator:null,AdminType:null,}.
		StringBuilder b = new StringBuilder();
		b.append("Drug").append("{");
		b.append("DrugId:").append(getDrugId()).append(",");
		b.append("UnitNumerator:").append(getUnitNumerator()).append(",");
		b.append("AdminType:").append(getAdminType()).append(",");
		return b.append("}").toString();
	}
}
