// Stand-in for the decision engine's patient (the native library behind
// com.nn.myproject.djsupports.PatientState is not available): the patient's data, the drug rules
// that depend on it, the recommendations generated from it and their state changes, the
// prescription, the additional-treatment lists and the analytics data. All rules and numbers are
// placeholders of this stand-in (see Data).
package engine.standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Patient {
    static final String INITIAL = "RESULT_STATE_INITIAL", SELECTED = "RESULT_STATE_SELECTED",
            IGNORED = "RESULT_STATE_IGNORED", RESOLVED = "RESULT_STATE_RESOLVED";
    private static final String[] CHILDREN = {"results", "drug_stop", "drug_class_start", "drugs"};

    boolean isNew = true;
    long lastVisit;
    JSONObject glucose, target, egfr;
    final Set<String> comorbidities = new LinkedHashSet<>(), untolerated = new LinkedHashSet<>();
    final Map<String, JSONObject> treatment = new LinkedHashMap<>(), added = new LinkedHashMap<>();
    final String treatmentId = UUID.randomUUID().toString();
    private JSONArray recs;
    private int seq;
    private boolean newBatch;

    // ---- input

    void setTreatment(JSONArray in) throws EngineError {
        treatment.clear();
        for (int i = 0; i < in.length(); i++) {
            JSONObject t = in.optJSONObject(i);
            if (t == null || t.optString("drugId").isEmpty()) throw new EngineError("malformed_input", "drugId is required", in.toString());
            treatment.put(t.optString("drugId"), Json.dose(t.optJSONObject("dose")));
        }
        changed();
    }

    void setUntolerated(JSONArray in) throws EngineError {
        untolerated.clear();
        for (int i = 0; i < in.length(); i++) {
            JSONObject t = in.optJSONObject(i);
            if (t == null || t.optString("drugId").isEmpty()) throw new EngineError("malformed_input", "drugId is required", in.toString());
            untolerated.add(t.optString("drugId"));
        }
        changed();
    }

    void setComorbidities(JSONArray in) {
        comorbidities.clear();
        for (int i = 0; i < in.length(); i++) comorbidities.add(in.optString(i));
        changed();
    }

    /** Recommendations are generated again from the changed data when next asked for. */
    void changed() {
        recs = null;
    }

    double egfrValue() {
        return egfr == null ? Double.NaN : egfr.optDouble("value");
    }

    /** The stored target, else 7 % (53 mmol/mol when the glucose is in mmol/mol). */
    JSONObject target() {
        if (target != null) return target;
        boolean mol = glucose != null && "u_mmol_per_mol".equals(glucose.optString("unit_id"));
        return Json.o("parameter_id", "p_HbA1C", "unit_id", mol ? "u_mmol_per_mol" : "u_percent", "value", mol ? 53.0 : 7.0);
    }

    /** HbA1c in % from any glucose value: mmol/mol by the IFCC relation, glucose by the ADAG estimate. */
    static double a1c(JSONObject piv) {
        double v = piv == null ? Double.NaN : piv.optDouble("value");
        switch (piv == null ? "" : piv.optString("unit_id")) {
            case "u_percent": return v;
            case "u_mmol_per_mol": return v / 10.929 + 2.15;
            case "u_mmol_per_l": return (v * 18 + 46.7) / 28.7;
            case "u_mg_per_dl": return (v + 46.7) / 28.7;
            default: return Double.NaN;
        }
    }

    // ---- drug rules for this patient

    List<String> stopReasons(Data.Drug d) {
        List<String> r = new ArrayList<>();
        if (untolerated.contains(d.uid)) r.add("e_reason_untolerated");
        if (egfrValue() < d.stopBelow) r.add("e_reason_egfr");
        if (comorbidities.contains(d.cls.contra)) r.add("e_reason_contra_" + d.cls.contra);
        return r;
    }

    boolean allowed(Data.Drug d) {
        return stopReasons(d).isEmpty();
    }

    boolean anyAllowed(Data.Cls c) {
        for (Data.Drug d : c.drugs) if (allowed(d)) return true;
        return false;
    }

    double max(Data.Drug d) {
        return egfrValue() < d.reduceBelow ? d.reducedMax : d.max;
    }

    List<String> cautions(Data.Drug d) {
        List<String> r = new ArrayList<>();
        if (egfrValue() < d.reduceBelow && !(egfrValue() < d.stopBelow)) r.add("e_risk_egfr");
        if (comorbidities.contains(d.cls.caution)) r.add("e_risk_" + d.cls.caution);
        return r;
    }

    List<String> interactions(Data.Drug d) {
        String other = d.cls.uid.equals(Data.GLP1) ? Data.DPP4 : d.cls.uid.equals(Data.DPP4) ? Data.GLP1 : null;
        for (String id : prescription(true).keySet()) {
            Data.Drug o = Data.drug(id);
            if (o != null && o.cls.uid.equals(other)) return Collections.singletonList("e_interaction_glp1_dpp4");
        }
        return Collections.emptyList();
    }

    /** The dose scaled down to max, each slot snapped down to a picker value where one fits. */
    static JSONObject capped(JSONObject dose, double max, Data.Drug d) {
        double sum = Json.sum(dose);
        if (sum <= max + 1e-9) return Json.dose(dose);
        JSONObject r = new JSONObject();
        for (String s : Data.SLOTS) {
            if (!dose.has(s)) continue;
            double v = dose.optDouble(s) * max / sum, snap = 0;
            for (double x : d.doses) if (x <= v + 1e-9) snap = x;
            Json.put(r, s, Json.round(snap > 0 && v <= d.doses[d.doses.length - 1] ? snap : v));
        }
        return r;
    }

    /** The next step up: one slot to the next picker value, else a new slot, within the maximum. */
    JSONObject nextStep(Data.Drug d, JSONObject dose) {
        double sum = Json.sum(dose), max = max(d);
        for (String s : Data.SLOTS) {
            double v = dose.optDouble(s, 0);
            if (v <= 0) continue;
            for (double x : d.doses)
                if (x > v + 1e-9) {
                    if (sum - v + x <= max + 1e-9) return Json.put(Json.dose(dose), s, x);
                    break;
                }
        }
        for (String t : d.times) {
            String s = Data.SLOTS[Arrays.asList(Data.TIMES).indexOf(t)];
            if (dose.optDouble(s, 0) <= 0 && sum + d.doses[1] <= max + 1e-9) return Json.put(Json.dose(dose), s, d.doses[1]);
        }
        return null;
    }

    /** The patient's maximum spread over the drug's slots, or nothing when the drug is not allowed. */
    JSONObject maxRegimen(Data.Drug d) {
        JSONObject r = new JSONObject();
        double left = allowed(d) ? max(d) : 0;
        for (String t : d.times) {
            double v = 0;
            for (double x : d.doses) if (x <= left + 1e-9) v = x;
            if (v > 0) Json.put(r, Data.SLOTS[Arrays.asList(Data.TIMES).indexOf(t)], v);
            left -= v;
        }
        return r;
    }

    int fit(Data.Cls c) {
        int f = 0;
        for (String m : comorbidities) f += c.fit.getOrDefault(m, 0);
        return f;
    }

    /** Classes to add, best first: not taken, with an allowed drug, ranked by comorbidities. */
    List<Data.Cls> ranked(Set<String> taken, double a1c) {
        List<Data.Cls> out = new ArrayList<>();
        Map<Data.Cls, Integer> score = new LinkedHashMap<>();
        for (Data.Cls c : Data.CLASSES) {
            boolean clash = c.uid.equals(Data.DPP4) && taken.contains(Data.GLP1) || c.uid.equals(Data.GLP1) && taken.contains(Data.DPP4);
            int s = c.rank + fit(c) + (c.uid.equals(Data.INSULIN) && a1c >= 10 ? 10 : 0);
            if (taken.contains(c.uid) || clash || !anyAllowed(c) || s <= 0) continue;
            score.put(c, s);
            out.add(c);
        }
        out.sort((x, y) -> score.get(y) - score.get(x));
        return out;
    }

    // ---- recommendations

    private JSONObject rec(String type, Object... kv) {
        return Json.put(Json.put(Json.put(Json.o(kv), "type", type), "state", INITIAL), "result_id", "r" + (++seq));
    }

    private JSONObject classStart(Data.Cls c, String reason) {
        List<JSONObject> starts = new ArrayList<>();
        for (Data.Drug d : c.drugs)
            if (allowed(d)) starts.add(rec("drug_start", "drug_uid", d.uid, "dose", capped(d.start, max(d), d)));
        return starts.isEmpty() ? null : rec("class_start", "class_uid", c.uid, "drugs", starts, "reason", reason);
    }

    void generate() {
        List<JSONObject> out = new ArrayList<>();
        double e = egfrValue(), a1c = a1c(glucose), gap = a1c - a1c(target());
        // A glucose other than HbA1c is above target when its code is diabetes or worse.
        JSONObject code = glucose == null || glucose.optString("parameter_id").equals("p_HbA1C") ? null : Engine.threshold(glucose);
        if (code != null && code.optString("code").matches("diabetes|hyperglycemia") != gap > 0) gap = gap > 0 ? 0 : 0.1;
        if (e < 15) out.add(rec("warning", "text", "e_warn_egfr_refer"));
        else if (e < 30) out.add(rec("warning", "text", "e_warn_egfr_review"));
        Set<String> taken = new LinkedHashSet<>();
        for (String id : treatment.keySet()) if (Data.drug(id) != null) taken.add(Data.drug(id).cls.uid);
        List<String> kept = new ArrayList<>(treatment.keySet()), open = new ArrayList<>(kept);
        // 1. safety of the current treatment
        for (String id : treatment.keySet()) {
            Data.Drug d = Data.drug(id);
            if (d == null) continue;
            JSONObject dose = treatment.get(id);
            List<String> reasons = stopReasons(d);
            if (!reasons.isEmpty()) {
                kept.remove(id);
                open.remove(id);
                JSONObject stop = rec("drug_stop", "drug_uid", id, "dose", dose, "reasons", reasons);
                List<Data.Cls> alts = ranked(taken, a1c);
                Data.Cls alt = anyAllowed(d.cls) ? d.cls : alts.isEmpty() ? null : alts.get(0);
                JSONObject start = alt == null ? null : classStart(alt, "e_reason_alternative");
                if (start == null) out.add(stop);
                else {
                    taken.add(alt.uid);
                    out.add(rec("replace", "reason", reasons.get(0), "drug_stop", Collections.singletonList(stop),
                            "drug_class_start", Collections.singletonList(start)));
                }
            } else if (Json.sum(dose) > max(d) + 1e-9) {
                open.remove(id);
                out.add(rec("drug_decrease", "drug_uid", id, "reasons", Collections.singletonList(
                        e < d.reduceBelow ? "e_reason_egfr_max" : "e_reason_max"), "dose", capped(dose, max(d), d), "current_dose", dose));
            }
        }
        // 2. interaction
        String glp = null, dpp = null;
        for (String id : kept) {
            Data.Drug d = Data.drug(id);
            if (d != null && d.cls.uid.equals(Data.GLP1) && glp == null) glp = id;
            if (d != null && d.cls.uid.equals(Data.DPP4) && dpp == null) dpp = id;
        }
        if (glp != null && dpp != null) {
            open.remove(dpp);
            out.add(rec("drug_interaction", "drug_uid", glp, "interactions_uid", Collections.singletonList(dpp)));
        }
        // 3. glucose control
        if (!(gap > 0)) out.add(rec("message", "text", "e_msg_at_target"));
        else {
            JSONObject inc = null;
            for (String id : open) {
                Data.Drug d = Data.drug(id);
                JSONObject next = d == null ? null : nextStep(d, treatment.get(id));
                if (next != null) {
                    out.add(inc = rec("drug_increase", "drug_uid", id, "reasons", Collections.singletonList("e_reason_above_target"),
                            "dose", next, "current_dose", treatment.get(id)));
                    break;
                }
            }
            JSONObject first = null;
            if (treatment.isEmpty() && !taken.contains(Data.BIGUANIDE)) {
                first = classStart(Data.cls(Data.BIGUANIDE), "e_reason_first_line");
                if (first != null) {
                    out.add(first);
                    taken.add(Data.BIGUANIDE);
                }
            }
            if (gap >= 1.5 || a1c >= 10 || inc == null && first == null) {
                List<JSONObject> starts = new ArrayList<>();
                for (Data.Cls c : ranked(taken, a1c)) {
                    if (starts.size() == 3) break;
                    starts.add(classStart(c, fit(c) > 0 ? "e_reason_comorbidity"
                            : c.uid.equals(Data.INSULIN) && a1c >= 10 ? "e_reason_insulin" : "e_reason_add_class"));
                }
                if (starts.size() == 1) out.add(starts.get(0));
                else if (starts.size() > 1) out.add(rec("bundle", "text", "e_msg_add_one", "results", starts, "n", 1, "fulfilment_count", 0));
                else if (inc == null && first == null) out.add(rec("warning", "text", "e_warn_no_option"));
            }
        }
        recs = new JSONArray(out);
    }

    JSONArray recs() {
        if (recs == null) generate();
        return recs;
    }

    private static List<JSONObject> children(JSONObject n) {
        List<JSONObject> r = new ArrayList<>();
        for (String k : CHILDREN) {
            JSONArray a = n.optJSONArray(k);
            for (int i = 0; a != null && i < a.length(); i++) r.add(a.optJSONObject(i));
        }
        return r;
    }

    /** The node with this id and its parent (null at top level), or null. */
    private static JSONObject[] find(List<JSONObject> nodes, JSONObject parent, String id) {
        for (JSONObject n : nodes) {
            if (n.optString("result_id").equals(id)) return new JSONObject[] {n, parent};
            JSONObject[] f = find(children(n), n, id);
            if (f != null) return f;
        }
        return null;
    }

    private JSONObject[] find(String id) {
        List<JSONObject> top = new ArrayList<>();
        for (int i = 0; i < recs().length(); i++) top.add(recs.optJSONObject(i));
        return find(top, null, id);
    }

    private static void reset(JSONObject n) {
        Json.put(n, "state", INITIAL);
        n.remove("selected_dose");
        n.remove("selected_drug_id");
        for (JSONObject c : children(n)) reset(c);
    }

    private static void select(JSONObject n, String key, Object value) {
        Json.put(n, "state", SELECTED);
        if (key != null) Json.put(n, key, value);
    }

    /** A bundle counts its Selected or Resolved children; it is Selected once n are. */
    private void recount(List<JSONObject> nodes) {
        for (JSONObject n : nodes) {
            recount(children(n));
            if (!n.optString("type").equals("bundle")) continue;
            int count = 0, need = Math.max(1, n.optInt("n"));
            for (JSONObject c : children(n)) if (c.optString("state").matches(SELECTED + "|" + RESOLVED)) count++;
            Json.put(n, "fulfilment_count", Math.min(count, need));
            if (!n.optString("state").equals(IGNORED)) Json.put(n, "state", count >= need ? SELECTED : INITIAL);
        }
    }

    private String done() {
        List<JSONObject> top = new ArrayList<>();
        for (int i = 0; i < recs.length(); i++) top.add(recs.optJSONObject(i));
        recount(top);
        return "{}";
    }

    /** Clearing a drug start clears its whole class start. */
    String clear(String id) {
        JSONObject[] f = find(id);
        if (f == null) return "{}";
        reset(f[1] != null && f[1].optString("type").equals("class_start") ? f[1] : f[0]);
        return done();
    }

    String ignore(String id) {
        JSONObject[] f = find(id);
        if (f == null) return "{}";
        reset(f[0]);
        Json.put(f[0], "state", IGNORED);
        return done();
    }

    String changeDose(String doseJson, String id) throws EngineError {
        JSONObject dose = Json.dose(Json.obj(doseJson));
        JSONObject[] f = find(id);
        if (f != null && f[0].optString("type").matches("drug_increase|drug_decrease")) select(f[0], "selected_dose", dose);
        return done();
    }

    private static boolean start(JSONObject classStart, String drugId, JSONObject dose) {
        for (JSONObject s : children(classStart))
            if (s.optString("drug_uid").equals(drugId)) {
                reset(classStart);
                select(s, "selected_dose", dose);
                select(classStart, "selected_drug_id", drugId);
                return true;
            }
        return false;
    }

    String start(String drugId, String doseJson, String id) throws EngineError {
        JSONObject dose = Json.dose(Json.obj(doseJson));
        JSONObject[] f = find(id);
        if (f != null) start(f[0].optString("type").equals("class_start") ? f[0] : f[1] == null ? f[0] : f[1], drugId, dose);
        return done();
    }

    String stop(String drugId, String id) {
        JSONObject[] f = find(id);
        if (f != null && f[0].optString("type").equals("drug_stop")) select(f[0], null, null);
        if (f != null && f[0].optString("type").equals("drug_interaction")) select(f[0], "selected_drug_id", drugId);
        return done();
    }

    String replace(String json) throws EngineError {
        JSONObject in = Json.obj(json);
        JSONObject[] f = find(in.optString("replace_result_id"));
        if (f == null || !f[0].optString("type").equals("replace")) return done();
        JSONObject r = f[0];
        reset(r);
        select(r, null, null);
        JSONArray stops = in.optJSONArray("stop_drug_ids"), starts = in.optJSONArray("start_drugs");
        for (JSONObject s : children(r))
            for (int i = 0; stops != null && i < stops.length(); i++)
                if (s.optString("type").equals("drug_stop") && s.optString("drug_uid").equals(stops.optString(i))) select(s, null, null);
        for (int i = 0; starts != null && i < starts.length(); i++) {
            JSONObject t = starts.optJSONObject(i);
            for (JSONObject c : children(r))
                if (c.optString("type").equals("class_start") && start(c, t.optString("drugId"), Json.dose(t.optJSONObject("dose")))) break;
        }
        return done();
    }

    // ---- prescription and views

    private static void apply(JSONArray nodes, Map<String, JSONObject> m) {
        for (int i = 0; nodes != null && i < nodes.length(); i++) {
            JSONObject n = nodes.optJSONObject(i);
            boolean sel = n.optString("state").equals(SELECTED);
            if (n.optString("state").equals(IGNORED)) continue;
            switch (n.optString("type")) {
                case "drug_stop":
                    if (sel) m.remove(n.optString("drug_uid"));
                    break;
                case "drug_interaction":
                    if (sel) m.remove(n.optString("selected_drug_id"));
                    break;
                case "drug_increase":
                case "drug_decrease":
                    if (sel && n.has("selected_dose")) m.put(n.optString("drug_uid"), n.optJSONObject("selected_dose"));
                    break;
                case "class_start":
                    for (JSONObject s : children(n))
                        if (sel && s.optString("drug_uid").equals(n.optString("selected_drug_id")) && s.has("selected_dose"))
                            m.put(s.optString("drug_uid"), s.optJSONObject("selected_dose"));
                    break;
                default:
                    apply(n.optJSONArray("drug_stop"), m);
                    apply(n.optJSONArray("drug_class_start"), m);
                    apply(n.optJSONArray("results"), m);
            }
        }
    }

    /** The current treatment with the recommendations' changes applied, then (if asked) additional drugs. */
    Map<String, JSONObject> prescription(boolean withAdded) {
        Map<String, JSONObject> m = new LinkedHashMap<>();
        for (Map.Entry<String, JSONObject> t : treatment.entrySet()) m.put(t.getKey(), t.getValue());
        apply(recs(), m);
        if (withAdded) for (Map.Entry<String, JSONObject> t : added.entrySet()) m.putIfAbsent(t.getKey(), t.getValue());
        return m;
    }

    private static JSONArray drugList(Map<String, JSONObject> m, String idKey) {
        JSONArray a = new JSONArray();
        for (Map.Entry<String, JSONObject> t : m.entrySet()) a.put(Json.o(idKey, t.getKey(), "dose", t.getValue()));
        return a;
    }

    String prescriptionJSON() {
        return Json.o("treatments", drugList(prescription(true), "drugId")).toString();
    }

    String additionalDrugsViewList() {
        newBatch = true;
        Map<String, JSONObject> base = prescription(false);
        JSONArray a = new JSONArray();
        for (Map.Entry<String, JSONObject> t : prescription(true).entrySet()) {
            String state = treatment.containsKey(t.getKey()) ? "ADDITIONAL_DRUG_STATE_CURRENT_DRUG"
                    : base.containsKey(t.getKey()) ? "ADDITIONAL_DRUG_STATE_RECOMMENDATION_STOP" : "ADDITIONAL_DRUG_STATE_ADDED";
            a.put(Json.o("drugId", t.getKey(), "dose", t.getValue(), "state", state));
        }
        return a.toString();
    }

    /** One call per selected row: the first after a list read starts a new set of added drugs. */
    void addAdditionalDrug(String json) throws EngineError {
        JSONObject in = Json.obj(json);
        if (in.optString("drugId").isEmpty()) throw new EngineError("malformed_input", "drugId is required", json);
        if (newBatch) added.clear();
        newBatch = false;
        if (!prescription(false).containsKey(in.optString("drugId")))
            added.put(in.optString("drugId"), Json.dose(in.optJSONObject("dose")));
        for (int i = 0; i < recs().length(); i++) {
            JSONObject n = recs.optJSONObject(i);
            if (n.optString("type").equals("bundle")) for (JSONObject c : children(n)) resolve(c);
            else resolve(n);
        }
        done();
    }

    /** An open class start of the class of an added drug is Resolved with that drug and dose. */
    private void resolve(JSONObject c) {
        if (!c.optString("type").equals("class_start") || !c.optString("state").matches(INITIAL + "|" + RESOLVED)) return;
        reset(c);
        for (JSONObject s : children(c))
            if (added.containsKey(s.optString("drug_uid"))) {
                Json.put(Json.put(s, "state", RESOLVED), "selected_dose", added.get(s.optString("drug_uid")));
                Json.put(Json.put(c, "state", RESOLVED), "selected_drug_id", s.optString("drug_uid"));
                return;
            }
    }

    String currentPatient() {
        Map<String, JSONObject> unt = new LinkedHashMap<>();
        for (String id : untolerated) unt.put(id, new JSONObject());
        double e = egfrValue();
        return Json.o("new_patient", isNew, "last_change", (int) lastVisit, "glucose", glucose, "eGFR", egfr,
                "target", target(), "kidney_damage", e < 60 || comorbidities.contains("ckd"), "dialysis", e < 15,
                "comorbidities", new ArrayList<>(comorbidities), "treatment", drugList(treatment, "drug_uid"),
                "untolerated", drugList(unt, "drug_uid")).toString();
    }

    String drugForPatient(String id) {
        Data.Drug d = Data.drug(id);
        if (d == null) return "{}";
        List<String> risks = stopReasons(d);
        risks.addAll(cautions(d));
        List<String> inter = interactions(d);
        return Json.o("drug_text", Json.o("start", d.startText, "increase", d.increaseText), "max_regimen", maxRegimen(d),
                "drug_caution", risks.isEmpty() ? new JSONArray() : new JSONArray().put(Json.o("risk", risks)),
                "drug_interactions", inter.isEmpty() ? null : inter).toString();
    }

    String additionalTreatmentViewList() {
        JSONArray a = new JSONArray();
        for (Data.Cls c : Data.CLASSES) {
            JSONArray items = new JSONArray();
            boolean caution = false;
            for (Data.Drug d : c.drugs) {
                List<String> cautions = cautions(d), inter = interactions(d);
                String level = !allowed(d) ? "SafetyLevelContraindication" : !cautions.isEmpty() || !inter.isEmpty()
                        ? "SafetyLevelCaution" : fit(c) > 0 ? "SafetyLevelRecommended" : "SafetyLevelNeutral";
                caution |= level.equals("SafetyLevelCaution");
                items.put(Json.o("adverse_effects", Json.o("Cautions", cautions.isEmpty() ? new JSONArray()
                                : new JSONArray().put(Json.o("risk", cautions)), "Contraindications", stopReasons(d), "Interactions", inter),
                        "drug", Engine.drugJson(d), "safety_level", level, "dose", allowed(d) ? capped(d.start, max(d), d) : null));
            }
            String level = !anyAllowed(c) ? "SafetyLevelContraindication" : fit(c) > 0 ? "SafetyLevelRecommended"
                    : caution ? "SafetyLevelCaution" : "SafetyLevelNeutral";
            a.put(Json.o("drug_class_id", c.uid, "drug_type", c.admin, "safety_level", level, "drug_items", items,
                    "user_interaction", true, "efficacy", c.efficacy, "hypo_risk", c.hypo, "weight", c.weight));
        }
        return a.toString();
    }

    // ---- analytics

    String analyticsDrugClasses() {
        Set<String> classes = new LinkedHashSet<>();
        for (String id : prescription(true).keySet()) if (Data.drug(id) != null) classes.add(Data.drug(id).cls.uid);
        JSONArray a = new JSONArray();
        for (String c : classes) a.put(Json.o("drugClass", c));
        return Json.o("drugClasses", a).toString();
    }

    private JSONArray events(String event, String session, String key, Iterable<String> ids) {
        JSONArray a = new JSONArray();
        for (String id : ids) {
            JSONObject ev = Json.o("event", event, "treatment_id", treatmentId, "session_id", session, key, id);
            if (key.equals("drug_id")) Json.put(ev, "admin_type", Data.drug(id) == null ? "oral" : Data.drug(id).cls.admin);
            a.put(ev);
        }
        return a;
    }

    String analytics(String session, String userType, double lat, double lon) {
        return Json.o("user_info", Json.o("event", "user_info", "treatment_id", treatmentId, "session_id", session,
                        "isDoctor", userType.equals("physician") ? 1 : 0, "isTester", userType.equals("tester") ? 1 : 0,
                        "isNovo", userType.equals("novo") ? 1 : 0),
                "patient_info", Json.o("event", "patient_info", "treatment_id", treatmentId, "session_id", session, "new_patient", isNew ? 1 : 0),
                "previous_drugs", events("previous_drug", session, "drug_id", treatment.keySet()),
                "new_drugs", events("new_drug", session, "drug_id", prescription(true).keySet()),
                "comorbidities", events("comorbidity", session, "comorbidity_id", comorbidities),
                "location", Json.o("latitude", lat, "longitude", lon)).toString();
    }
}
