/*
 * Java handle for a Go-side record with three string fields, DrugId, ID and UnitDenominator, each
 * read and written by native accessors; unlike AdditionalDrug it has no JSON decoding. Equality,
 * hashing and text form fetch the fields from Go on every call, so two handles to different Go
 * objects compare equal whenever their field values match.
 */
package com.nn.myproject.models;

import go.Seq;

public final class AdditionalSelectedDrug implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	AdditionalSelectedDrug(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public AdditionalSelectedDrug() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native String getDrugId();

	public final native String getID();

	public final native String getUnitDenominator();

	public final native void setDrugId(String v);

	public final native void setID(String v);

	public final native void setUnitDenominator(String v);

	/**
	 * Checks DrugId, UnitDenominator and ID in that order, stopping at the first mismatch; null
	 * equals only null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof AdditionalSelectedDrug)) {
			return false;
		}
		AdditionalSelectedDrug that = (AdditionalSelectedDrug) o;
		String drugid = this.getDrugId();
		String drugid2 = that.getDrugId();
		if (drugid == null) {
			if (drugid2 != null) {
				return false;
			}
		} else if (!drugid.equals(drugid2)) {
			return false;
		}
		String unitdenominator = this.getUnitDenominator();
		String unitdenominator2 = that.getUnitDenominator();
		if (unitdenominator == null) {
			if (unitdenominator2 != null) {
				return false;
			}
		} else if (!unitdenominator.equals(unitdenominator2)) {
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

	/**
	 * Uses the same three fields in the same order as equals, so equal objects get equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getDrugId(), getUnitDenominator(), getID()});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AdditionalSelectedDrug{");
		b.append("DrugId:").append(getDrugId()).append(",");
		b.append("UnitDenominator:").append(getUnitDenominator()).append(",");
		b.append("ID:").append(getID()).append(",");
		return b.append("}").toString();
	}
}
