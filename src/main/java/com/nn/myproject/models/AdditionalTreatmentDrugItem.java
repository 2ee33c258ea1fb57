/*
 * Java handle for a Go-side item that pairs an AdditionalDrug with a current-treatment flag, both
 * reached through native accessors. Equality delegates to AdditionalDrug.equals, which compares
 * DrugId and ID, so items on different Go objects match when their drug fields and flag match.
 */
package com.nn.myproject.models;

import go.Seq;

public final class AdditionalTreatmentDrugItem implements Seq.Proxy {
	static {
		Models.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	AdditionalTreatmentDrugItem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public AdditionalTreatmentDrugItem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public final native AdditionalDrug getAdditionalTreatment();

	public final native boolean getCurrentTreatment();

	public final native void setAdditionalTreatment(AdditionalDrug v);

	public final native void setCurrentTreatment(boolean v);

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof AdditionalTreatmentDrugItem)) {
			return false;
		}
		AdditionalTreatmentDrugItem that = (AdditionalTreatmentDrugItem) o;
		// Either side's drug may be null; two null drugs count as equal, one null and one not do
		// not.
		AdditionalDrug additionaltreatment = this.getAdditionalTreatment();
		AdditionalDrug additionaltreatment2 = that.getAdditionalTreatment();
		if (additionaltreatment == null) {
			if (additionaltreatment2 != null) {
				return false;
			}
		} else if (!additionaltreatment.equals(additionaltreatment2)) {
			return false;
		}
		if (this.getCurrentTreatment() != that.getCurrentTreatment()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The flag is boxed with Boolean.valueOf because Arrays.hashCode takes an Object array;
		// its hash is 1231 for true and 1237 for false.
		return java.util.Arrays.hashCode(new Object[] {getAdditionalTreatment(), Boolean.valueOf(getCurrentTreatment())});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("AdditionalTreatmentDrugItem{");
		b.append("AdditionalTreatment:").append(getAdditionalTreatment()).append(",");
		b.append("CurrentTreatment:").append(getCurrentTreatment()).append(",");
		return b.append("}").toString();
	}
}
