/*
 * Java handle for a Go-side entry describing one drug class in an additional-treatment list: a
 * drug type, a display key, an efficacy string, an optional selected drug and two flags, current
 * treatment and user interaction. Each field is read and written through its own native accessor,
 * so every getter crosses into Go. Equality, hashing and text form walk the same six fields in the
 * same order, nesting AdditionalSelectedDrug's own field comparison for the selected drug.
 */
package com.nn.myproject.models;

import go.Seq;

public final class AddittionalTreatmentDrugClassItem implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	AddittionalTreatmentDrugClassItem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public AddittionalTreatmentDrugClassItem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native boolean getCurrentTreatment();

	public final native String getDrugClassDisplayKey();

	public final native String getDrugType();

	public final native String getEfficacy();

	public final native AdditionalSelectedDrug getSelectedDrug();

	public final native boolean getUserInteraction();

	public final native void setCurrentTreatment(boolean v);

	public final native void setDrugClassDisplayKey(String v);

	public final native void setDrugType(String v);

	public final native void setEfficacy(String v);

	public final native void setSelectedDrug(AdditionalSelectedDrug v);

	public final native void setUserInteraction(boolean v);

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof AddittionalTreatmentDrugClassItem)) {
			return false;
		}
		AddittionalTreatmentDrugClassItem that = (AddittionalTreatmentDrugClassItem) o;
		// Fields are compared in the order DrugType, DrugClassDisplayKey, UserInteraction,
		// SelectedDrug, Efficacy, CurrentTreatment, and the method returns at the first
		// difference, so later getters are then not called.
		String druggtype = this.getDrugType();
		String druggtype2 = that.getDrugType();
		if (druggtype == null) {
			if (druggtype2 != null) {
				return false;
			}
		} else if (!druggtype.equals(druggtype2)) {
			return false;
		}
		String drugclassdisplaykey = this.getDrugClassDisplayKey();
		String drugclassdisplaykey2 = that.getDrugClassDisplayKey();
		if (drugclassdisplaykey == null) {
			if (drugclassdisplaykey2 != null) {
				return false;
			}
		} else if (!drugclassdisplaykey.equals(drugclassdisplaykey2)) {
			return false;
		}
		if (this.getUserInteraction() != that.getUserInteraction()) {
			return false;
		}
		// Selected drugs match when both are null or when AdditionalSelectedDrug.equals finds
		// DrugId, UnitDenominator and ID equal.
		AdditionalSelectedDrug selecteddrug = this.getSelectedDrug();
		AdditionalSelectedDrug selecteddrug2 = that.getSelectedDrug();
		if (selecteddrug == null) {
			if (selecteddrug2 != null) {
				return false;
			}
		} else if (!selecteddrug.equals(selecteddrug2)) {
			return false;
		}
		String efficacy = this.getEfficacy();
		String efficacy2 = that.getEfficacy();
		if (efficacy == null) {
			if (efficacy2 != null) {
				return false;
			}
		} else if (!efficacy.equals(efficacy2)) {
			return false;
		}
		if (this.getCurrentTreatment() != that.getCurrentTreatment()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Keep this array in the same field order as equals; the two booleans are boxed so they
		// fit the Object array.
		return java.util.Arrays.hashCode(new Object[] {getDrugType(), getDrugClassDisplayKey(), Boolean.valueOf(getUserInteraction()), getSelectedDrug(), getEfficacy(), Boolean.valueOf(getCurrentTreatment())});
	}

	/**
	 * Prints each field as Name:value followed by a comma, nesting the selected drug's own text,
	 * e.g. "...SelectedDrug:AdditionalSelectedDrug{DrugId:x,UnitDenominator:mg,ID:1,},...".
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AddittionalTreatmentDrugClassItem{");
		b.append("DrugType:").append(getDrugType()).append(",");
		b.append("DrugClassDisplayKey:").append(getDrugClassDisplayKey()).append(",");
		b.append("UserInteraction:").append(getUserInteraction()).append(",");
		b.append("SelectedDrug:").append(getSelectedDrug()).append(",");
		b.append("Efficacy:").append(getEfficacy()).append(",");
		b.append("CurrentTreatment:").append(getCurrentTreatment()).append(",");
		return b.append("}").toString();
	}
}
