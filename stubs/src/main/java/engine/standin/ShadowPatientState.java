// Robolectric shadow that serves the natives of the gomobile binding
// com.nn.myproject.djsupports.PatientState (its native engine library is not available) from the
// stand-in Patient in this package.
package engine.standin;

import com.nn.myproject.djsupports.PatientState;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.nn.myproject.djsupports.PatientState", isInAndroidSdk = false)
public class ShadowPatientState {
    @RealObject private PatientState real;
    private Patient patient;

    private Patient p() {
        if (patient == null) patient = (Patient) Engine.take(real.incRefnum());
        if (patient == null) patient = new Patient();
        return patient;
    }

    @Implementation
    protected static int __New() {
        return Engine.ref(new Patient());
    }

    @Implementation
    protected String getAdditionalDrugsViewList() {
        return p().additionalDrugsViewList();
    }

    @Implementation
    protected void addAdditionalDrugJSON(String json) throws Exception {
        p().addAdditionalDrug(json);
    }

    @Implementation
    protected String currentPatient() {
        return p().currentPatient();
    }

    @Implementation
    protected String getPrescription() {
        return p().prescriptionJSON();
    }

    @Implementation
    protected String getRecommendationJSON() {
        return Json.o("results", p().recs()).toString();
    }

    @Implementation
    protected void resetRecommendation() {
        p().generate();
    }
}
