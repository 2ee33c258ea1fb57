// Robolectric shadow that serves the natives of the gomobile binding
// com.nn.myproject.djsupports.State (its native engine library is not available) from the
// stand-in engine in this package: one Engine per State.
package engine.standin;

import com.nn.myproject.djsupports.PatientState;
import com.nn.myproject.djsupports.State;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Constructor;

@Implements(className = "com.nn.myproject.djsupports.State", isInAndroidSdk = false)
public class ShadowState {
    @RealObject private State real;
    private Engine engine;

    /** A binding object for a refnum, made through its package-private (int refnum) constructor. */
    static <T> T make(Class<T> type, int refnum) {
        try {
            Constructor<T> c = type.getDeclaredConstructor(int.class);
            c.setAccessible(true);
            return c.newInstance(refnum);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Engine engine(State state) {
        return (Engine) Engine.get(state.incRefnum());
    }

    private Engine e() {
        if (engine == null) engine = engine(real);
        return engine;
    }

    private Patient p() {
        return e().patient;
    }

    @Implementation
    protected static int __New() {
        return Engine.ref(new Engine());
    }

    @Implementation
    protected String initializeJSON(String json) {
        return e().initializeJSON(json);
    }

    @Implementation
    protected String getGlucoseThresholds() {
        return e().glucoseThresholds();
    }

    @Implementation
    protected String glucoseDiagnosticsJSON() {
        return e().glucoseDiagnosticsJSON();
    }

    @Implementation
    protected String getDiabetesDiagnosisJSON(String json) throws Exception {
        return e().diagnosis(json);
    }

    @Implementation
    protected String validateGlucoseValueJSON(String json) throws Exception {
        return e().validate(json);
    }

    @Implementation
    protected String getEGFRThresholds() {
        return e().thresholds("p_eGFR");
    }

    @Implementation
    protected String validateEGFRValue(String json) throws Exception {
        return e().validate(json);
    }

    @Implementation
    protected String getCreatininThresholds() {
        return e().thresholds("p_creatinin");
    }

    @Implementation
    protected String validateCreatininValue(String json) throws Exception {
        return e().validate(json);
    }

    @Implementation
    protected String validateAge(String json) throws Exception {
        return e().validate(json);
    }

    @Implementation
    protected String calcEGFR(String json) throws Exception {
        return e().calcEGFR(json);
    }

    @Implementation
    protected String getEngineComorbidities() {
        return e().comorbidities();
    }

    @Implementation
    protected String getEngineDrugStoreJSON() {
        return e().drugStore();
    }

    @Implementation
    protected void setPatientGlucose(String json) throws Exception {
        p().glucose = e().glucose(json);
        p().changed();
    }

    @Implementation
    protected String getPatientGlucose() {
        return p().glucose == null ? "{}" : p().glucose.toString();
    }

    @Implementation
    protected void setPatientGlucoseTarget(String json) throws Exception {
        p().target = Json.piv(Json.obj(json));
        p().changed();
    }

    @Implementation
    protected String getPatientGlucoseTarget() {
        return p().target().toString();
    }

    @Implementation
    protected void setPatienteGFR(String json) throws Exception {
        p().egfr = Json.piv(Json.obj(json));
        p().changed();
    }

    @Implementation
    protected void clearPatientEGFR() {
        p().egfr = null;
        p().changed();
    }

    @Implementation
    protected void setPatientComorbiditiesJSON(String json) throws Exception {
        p().setComorbidities(Json.arr(json));
    }

    @Implementation
    protected void setPatientUntoleratedDrugs(String json) throws Exception {
        p().setUntolerated(Json.arr(json));
    }

    @Implementation
    protected void setPatientCurrentTreatment(String json) throws Exception {
        p().setTreatment(Json.arr(json));
    }

    @Implementation
    protected String drugForPatient(String drugId) {
        return p().drugForPatient(drugId);
    }

    @Implementation
    protected String additionalTreatmentViewListJSON() {
        return p().additionalTreatmentViewList();
    }

    @Implementation
    protected PatientState getPatient() {
        if (e().handle == null) e().handle = make(PatientState.class, Engine.ref(e().patient));
        return (PatientState) e().handle;
    }

    @Implementation
    protected PatientState newPatient() {
        e().patient = new Patient();
        e().handle = null;
        return getPatient();
    }

    @Implementation
    protected void setPatientIsNew(boolean isNew) {
        p().isNew = isNew;
        p().changed();
    }

    @Implementation
    protected void setPatientLastVisit(long days) {
        p().lastVisit = days;
    }

    @Implementation
    protected String clearRecommendation(String id) {
        return p().clear(id);
    }

    @Implementation
    protected String ignoreRecommendation(String id) {
        return p().ignore(id);
    }

    /**
     * Here increaseDrug and decreaseDrug both ignore drugId and make the same changeDose call,
     * while the gomobile natives they stand in for pass every argument to the Go engine.
     */
    @Implementation
    protected String increaseDrug(String drugId, String doseJson, String id) throws Exception {
        return p().changeDose(doseJson, id);
    }

    @Implementation
    protected String decreaseDrug(String drugId, String doseJson, String id) throws Exception {
        return p().changeDose(doseJson, id);
    }

    @Implementation
    protected String startDrugRecommendation(String drugId, String doseJson, String id) throws Exception {
        return p().start(drugId, doseJson, id);
    }

    @Implementation
    protected String stopDrugRecommendation(String drugId, String id) {
        return p().stop(drugId, id);
    }

    @Implementation
    protected String replaceDrugs(String json) throws Exception {
        return p().replace(json);
    }

    @Implementation
    protected String analyticsDataJSON(String sessionId, String userType, double latitude, double longitude) {
        return p().analytics(sessionId, userType, latitude, longitude);
    }

    @Implementation
    protected String analyticsTreatmentDrugClass() {
        return p().analyticsDrugClasses();
    }
}
