// Stand-in for the decision engine's State (the native library behind
// com.nn.myproject.djsupports.State is not available): one per State, holding the country and the
// current patient, and answering the patient-independent calls (thresholds, validation, diagnosis,
// eGFR, comorbidities, drug store). The shadows in this package call it; every answer is computed
// from its input and the placeholder tables in Data.
package engine.standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Engine {
    // Objects handed to the bindings by refnum: engines, patients and dose models.
    private static final Map<Integer, Object> REFS = new HashMap<>();
    private static int nextRef = 1;

    static int ref(Object o) {
        REFS.put(nextRef, o);
        return nextRef++;
    }

    static Object get(int ref) {
        return REFS.get(ref);
    }

    static Object take(int ref) {
        return REFS.remove(ref);
    }

    String country = "VN";
    Patient patient = new Patient();
    /** The PatientState the shadows made for patient, returned by every getPatient. */
    Object handle;

    String initializeJSON(String json) {
        JSONObject in;
        try {
            in = Json.obj(json);
        } catch (EngineError e) {
            in = new JSONObject();
        }
        String asked = in.optString("country");
        boolean known = Arrays.asList("VN", "IR", "BD").contains(asked);
        country = known ? asked : "VN";
        return Json.o("info", known ? "init_ok" : "init_ok: no data set for country '" + asked + "', using the default",
                "country", country, "use_colors", true, "use_drug_info", true, "pdf_guideline", new JSONObject()).toString();
    }

    String glucoseThresholds() {
        JSONArray a = new JSONArray();
        for (String p : Data.GLUCOSE) a.put(Data.THRESHOLDS.get(p));
        return a.toString();
    }

    String glucoseDiagnosticsJSON() {
        return Json.o("hba1c", true, "rpg", true, "fpg", true, "ogtt_ppg", true, "ppg", true).toString();
    }

    String thresholds(String parameter) {
        return Data.THRESHOLDS.get(parameter).toString();
    }

    /** The threshold interval that holds the value, or null outside the unit's reference. */
    static JSONObject threshold(JSONObject piv) {
        JSONObject p = Data.THRESHOLDS.get(piv.optString("parameter_id"));
        JSONArray units = p == null ? new JSONArray() : p.optJSONArray("units");
        double v = piv.optDouble("value");
        for (int i = 0; i < units.length(); i++) {
            JSONObject u = units.optJSONObject(i);
            if (!u.optString("unit_id").equals(piv.optString("unit_id"))) continue;
            JSONObject ref = u.optJSONObject("reference");
            if (v < ref.optDouble("lower") || v > ref.optDouble("upper")) return null;
            JSONArray t = u.optJSONArray("thresholds");
            for (int j = 0; j < t.length(); j++)
                if (v < t.optJSONObject(j).optJSONObject("interval").optDouble("upper") || j == t.length() - 1)
                    return t.optJSONObject(j);
        }
        return null;
    }

    String validate(String json) throws EngineError {
        JSONObject t = threshold(Json.piv(Json.obj(json)));
        return (t == null ? Json.o("code", "out_of_range", "action", "a_no_action")
                : Json.o("code", t.optString("code"), "action", t.optString("action"))).toString();
    }

    /** The patient's glucose: a glucose value within its unit's reference, else an engine error. */
    JSONObject glucose(String json) throws EngineError {
        JSONObject piv = Json.piv(Json.obj(json));
        if (!Arrays.asList(Data.GLUCOSE).contains(piv.optString("parameter_id")) || threshold(piv) == null)
            throw new EngineError("invalid_glucose", "not a glucose value within range", json);
        return piv;
    }

    private static final List<String> PRIORITY = Arrays.asList("p_HbA1C", "p_FPG", "p_OGTT_PPG", "p_PPG", "p_RPG");

    /** The diagnosis from all inputs: a hypo- or hyperglycemia first, else by measurement priority. */
    String diagnosis(String json) throws EngineError {
        JSONArray in = Json.arr(json);
        if (in.length() == 0) throw new EngineError("malformed_input", "no glucose value", json);
        JSONObject best = Json.piv(in.optJSONObject(0)), bestT = null;
        int bestRank = Integer.MAX_VALUE;
        for (int i = 0; i < in.length(); i++) {
            JSONObject piv = Json.piv(in.optJSONObject(i));
            JSONObject t = threshold(piv);
            if (t == null || !PRIORITY.contains(piv.optString("parameter_id"))) continue;
            int rank = t.optString("action").matches("a_hypoglycemia|a_hyperglycemia") ? -1
                    : PRIORITY.indexOf(piv.optString("parameter_id"));
            if (rank < bestRank) {
                best = piv;
                bestT = t;
                bestRank = rank;
            }
        }
        return Json.o("value", best, "threshold", bestT, "out_of_bounds", bestT == null).toString();
    }

    /** CKD-EPI 2009 from creatinine, sex, age and skin type. */
    String calcEGFR(String json) throws EngineError {
        JSONObject in = Json.obj(json);
        JSONObject crea = Json.piv(in.optJSONObject("crea"));
        double scr = crea.optDouble("value");
        String unit = crea.optString("unit_id");
        if (unit.equals("u_umol_per_l")) scr /= 88.4;
        else if (!unit.equals("u_mg_per_dl")) return "{}";
        double age = in.optDouble("age");
        if (Double.isNaN(age)) throw new EngineError("malformed_input", "age is required", json);
        if (scr <= 0) return "{}";
        boolean male = in.optBoolean("male");
        double k = male ? 0.9 : 0.7, a = male ? -0.411 : -0.329;
        double egfr = 141 * Math.pow(Math.min(scr / k, 1), a) * Math.pow(Math.max(scr / k, 1), -1.209)
                * Math.pow(0.993, age) * (male ? 1 : 1.018) * (in.optBoolean("black") ? 1.159 : 1);
        return Json.o("parameter_id", "p_eGFR", "unit_id", "u_ml_per_min_per_1.73_squared",
                "value", Math.round(egfr * 10) / 10.0).toString();
    }

    String comorbidities() {
        JSONArray a = new JSONArray();
        for (int i = 0; i < Data.COMORBIDITIES.length; i++)
            a.put(Json.o("uid", Data.COMORBIDITIES[i], "name", Data.COMORBIDITY_NAMES[i], "img_path", JSONObject.NULL));
        return a.toString();
    }

    static JSONObject drugJson(Data.Drug d) {
        List<Double> doses = new ArrayList<>();
        for (double x : d.doses) doses.add(x);
        return Json.o("uid", d.uid, "class_uid", d.cls.uid, "unit_numerator", d.unit, "unit_denominator", "day",
                "admin_n_max", Arrays.asList(d.times), "admin_doses", doses, "admin_type", d.cls.admin,
                "start_text", d.startText, "increase_text", d.increaseText, "side_effects", d.sideEffects());
    }

    String drugStore() {
        JSONArray classes = new JSONArray();
        for (Data.Cls c : Data.CLASSES) {
            JSONArray drugs = new JSONArray();
            for (Data.Drug d : c.drugs) drugs.put(drugJson(d));
            classes.put(Json.o("uid", c.uid, "drugs", drugs, "efficacy", c.efficacy, "hypo_risk", c.hypo, "weight", c.weight));
        }
        return Json.o("classes", classes).toString();
    }
}
