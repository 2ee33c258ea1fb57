/*
 * Java handle for a patient-state object that lives on the Go side of a go.Seq binding, holding
 * only an integer reference number. Each public operation is a native call that passes JSON
 * strings or bytes across and may throw. The public constructor asks Go for a new object, the
 * package-private one wraps a number Go already issued, and both register the handle with Seq.
 */
package com.nn.myproject.djsupports;

import go.Seq;

public final class PatientState implements Seq.Proxy {
	static {
		Djsupports.touch();
	}

	/**
	 * Identifies the Go object; it is fixed for the handle's life and is the only state kept in
	 * Java.
	 */
	private final int refnum;

	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	PatientState(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	public PatientState() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public native void addAdditionalDrugJSON(String json) throws Exception;

	public native String currentPatient() throws Exception;

	public native String doseContraindications(String jSON, String doseJSON) throws Exception;

	public native String getAdditionalDrugs() throws Exception;

	// ViewModels
	public native String getAdditionalDrugsViewList() throws Exception;

	public native String getPrescription() throws Exception;

	public native String getRecommendationJSON() throws Exception;

	public native byte[] marshalJSON() throws Exception;

	public native String recommendationState(String d) throws Exception;

	public native void removeAdditionalDrug(String id) throws Exception;

	public native void removeAdditionalTreatment(String id) throws Exception;

	public native void resetAdditionalTreatment() throws Exception;

	public native void resetRecommendation() throws Exception;

	public native void setAdditionalDrugs(String json) throws Exception;

	public native void setPatientUntoleratedDrugs(String json) throws Exception;

	public native void unmarshalJSON(byte[] data) throws Exception;

	/**
	 * No fields are compared, so any two PatientState handles are equal, even for different Go
	 * objects; hashCode agrees by returning Arrays.hashCode of an empty array, which is 1.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof PatientState)) {
			return false;
		}
		PatientState that = (PatientState) o;
		return true;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {});
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("PatientState").append("{");
		return b.append("}").toString();
	}
}
