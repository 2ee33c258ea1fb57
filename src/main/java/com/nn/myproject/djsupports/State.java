/*
 * Java handle for the main Go-side engine state in a go.Seq binding, holding just a reference
 * number and forwarding every call to native code. Callers exchange JSON strings with it to load
 * and validate patient data, query thresholds and drug data, and move drug recommendations through
 * start, increase, decrease, stop, clear and ignore steps; several of these take a state JSON and
 * return a string. getPatient and setPatient reach the PatientState held inside, and views returns
 * a separate Views handle. Equality, hashing and text form are built only from the patient handle.
 */
package com.nn.myproject.djsupports;

import com.nn.myproject.models.DrugStore;

import go.Seq;

public final class State implements Seq.Proxy {
	static {
		Djsupports.touch();
	}

	private final int refnum;

	/**
	 * Bumps the Go-side reference count before the same number is handed out, so the Go object
	 * stays alive while the other side holds it.
	 */
	@Override
	public final int incRefnum() {
		Seq.incGoRef(refnum, this);
		return refnum;
	}

	/**
	 * Wraps a reference number Go already issued, as when a native call returns a State;
	 * registering it with Seq ties the Go reference to this Java object.
	 */
	State(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}

	/**
	 * Creates a fresh Go-side object via __New and registers the new number with Seq.
	 */
	public State() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}

	private static native int __New();

	public native String additionalTreatmentViewListJSON() throws Exception;

	public native String adverseEffectsJSON(String drugName) throws Exception;

    public native String analyticsDataJSON(String drugClass,String dateType, double x, double y) throws Exception;

	public native String analyticsTreatmentDrugClass() throws Exception;

	public native String calcEGFR(String jSON) throws Exception;

	public native void clearPatientEGFR();

	public native String clearRecommendation(String recommendationID) throws Exception;

	public native String currentPatient() throws Exception;

	public native String decreaseDrug(String stateJSON, String drugName, String recommendationID) throws Exception;

	public native String drugForPatient(String drugName) throws Exception;

	// DrugInfos for Patient:
	public native DrugInfo drugInfoForPatient(String drugClass) throws Exception;

	public native void drugItem();

	public native String getCreatininThresholds() throws Exception;

	public native String getDiabetesDiagnosisJSON(String fake) throws Exception;

	public native String getEGFRThresholds() throws Exception;

	public native String getEngineComorbidities() throws Exception;

	public native DrugStore getEngineDrugStore() throws Exception;

	public native String getEngineDrugStoreJSON() throws Exception;

	public native String getGlucoseThresholds() throws Exception;

	/**
	 * Returns a PatientState handle for the patient field; equals, hashCode and toString all allow
	 * the result to be null.
	 */
	public final native PatientState getPatient();

	public native String getPatientComorbidities() throws Exception;

	public native String getPatientCurrentTreatment() throws Exception;

	public native String getPatientEGFR() throws Exception;

	/**
	 * Patient
	**/
	public native String getPatientGlucose();

	public native String getPatientGlucoseTarget() throws Exception;

	public native String getPatientUntoleratedDrugs() throws Exception;

	public native String glucoseDiagnosticsJSON();

	public native String ignoreRecommendation(String recommendationID) throws Exception;

	public native String increaseDrug(String stateJSON, String drugName, String recommendationID) throws Exception;

	public native String increaseDrugRecommendation(String recommendationID, String drugName, String starterId) throws Exception;

	public native String initializeJSON(String jSON) throws Exception;

	public native byte[] marshalJSON() throws Exception;

	public native PatientState newPatient();

	public native String replaceDrugs(String drugStore) throws Exception;

	public final native void setPatient(PatientState v);

	public native void setPatientComorbiditiesJSON(String jSON) throws Exception;

	public native void setPatientCurrentTreatment(String currentTreatment) throws Exception;

	public native void setPatientGlucose(String glucose) throws Exception;

	public native void setPatientGlucoseTarget(String target) throws Exception;

	public native void setPatientIsNew(boolean isNew);

	public native void setPatientLastVisit(long lastVisit);

	public native void setPatientState(PatientState patient) throws Exception;

	public native void setPatientUntoleratedDrugs(String jSON) throws Exception;

	public native void setPatienteGFR(String json) throws Exception;

	public native String startDrugRecommendation(String drugId, String stateJSON, String guideLineId) throws Exception;

	// State
	public native void stateFilteredTreatment();

	public native String stopDrugRecommendation(String stateJSON, String guideLineId) throws Exception;

	public native void unmarshalJSON(byte[] data) throws Exception;

	public native String validateAge(String age) throws Exception;

	public native String validateCreatininValue(String input) throws Exception;

	public native String validateEGFRValue(String input) throws Exception;

	public native String validateGlucoseValueJSON(String glucoseValueJSON) throws Exception;

	public native String validateGlucoseValuesJSON(String glucoseValues) throws Exception;

	// Views accressor.
	public native Views views();

	/**
	 * Two States are equal when their patients are both null or both equal; since PatientState
	 * equality compares no fields, any two non-null patients also count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof State)) {
			return false;
		}
		State that = (State) o;
		PatientState pat_ = this.getPatient();
		PatientState pat_2 = that.getPatient();
		if (pat_ == null) {
			if (pat_2 != null) {
				return false;
			}
		} else if (!pat_.equals(pat_2)) {
			return false;
		}
		return true;
	}

	/**
	 * With a non-null patient this is 31 * 1 + 1 = 32, with a null one 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new Object[] {getPatient()});
	}

	/**
	 * Yields, for example, "State{Patient:PatientState{},}", or "State{Patient:null,}" when no
	 * patient is set; the trailing comma is kept.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("State{");
		b.append("Patient:").append(getPatient()).append(",");
		return b.append("}").toString();
	}
}
