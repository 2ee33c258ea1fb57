/*
 * Java handle for a Go-side drug-dose UI model, obtainable from Djuimodels.newDrugdoseUIModel,
 * whose methods return display strings such as titles, caution, warning, maximum-dose and
 * titration text. The caller can swap the localizer and displayer, set a recommendation id and
 * push a new dose as JSON; all of these are native calls on the Go object named by the reference
 * number.
 */
package com.nn.myproject.djuimodels;

import go.Seq;

public final class DrugDoseUIModel implements Seq.Proxy {
	static {
		Djuimodels.touch();
	}

	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	DrugDoseUIModel(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public DrugDoseUIModel() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public native String cautionText();

	public native String confirmButtonTitle();

	public native String drugNameText();

	public native String maxDoseText();

	public native String recommendedDosisText(long dosage, double guidelineNumber);

	public native void setDisplayer(DrugDoseDisplayer displayer);

	public native void setLocalizer(Localizable localizer);

	public native void setRecommendationID(String recommendationId);

	public native String sideEffectsText();

	public native String subTitle();

	public native String titrationText(long at);

	public native void updateDoseJSON(String json);

	public native String warningText();

	/**
	 * Compares no fields, so all instances are equal, consistent with the constant hash of 1.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof DrugDoseUIModel)) {
			return false;
		}
		DrugDoseUIModel that = (DrugDoseUIModel) o;
		return true;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("DrugDoseUIModel").append("{");
		return b.append("}").toString();
	}
}
