// Stand-in for the decision engine's built-in data set (the native library behind
// com.nn.myproject is not available): drug classes and drugs, doses, eGFR and comorbidity rules,
// input thresholds and comorbidities. Every number is a placeholder of this stand-in for clinical
// review, not medical advice. The data does not depend on the country or the patient.
package engine.standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Data {
    private Data() {}

    /** Dose slots: the JSON keys of a Dose and, at the same index, the DrugDoseTimeOfDay names. */
    static final String[] SLOTS = {"once", "breakfast", "lunch", "dinner", "morning", "noon", "evening", "bedtime"};
    static final String[] TIMES = {"Once", "Breakfast", "Lunch", "Dinner", "Morning", "Noon", "Evening", "Bedtime"};

    static final String[] COMORBIDITIES = {"cvd", "hf", "obese", "hypoglycemia", "fracture", "cost", "ckd"};
    static final String[] COMORBIDITY_NAMES = {"Cardiovascular disease", "Heart failure", "Obesity",
            "High risk of hypoglycemia", "High risk of bone fracture", "Cost", "Chronic kidney disease"};

    static final String BIGUANIDE = "dc_biguanide", DPP4 = "dc_dpp4", GLP1 = "dc_glp1", INSULIN = "dc_basal_insulin";

    static final class Cls {
        final String uid, admin, efficacy, hypo, weight, contra, caution;
        final int rank;
        final Map<String, Integer> fit = new LinkedHashMap<>();
        final List<Drug> drugs = new ArrayList<>();

        Cls(String uid, String admin, String efficacy, String hypo, String weight, int rank, String fit,
                String contra, String caution) {
            this.uid = uid;
            this.admin = admin;
            this.efficacy = efficacy;
            this.hypo = hypo;
            this.weight = weight;
            this.rank = rank;
            this.contra = contra;
            this.caution = caution;
            for (String f : fit.split(" ")) {
                int i = Math.max(f.indexOf('+'), f.indexOf('-'));
                if (i > 0) this.fit.put(f.substring(0, i), Integer.parseInt(f.substring(i).replace("+", "")));
            }
        }
    }

    static final class Drug {
        final Cls cls;
        final String uid, unit, startText, increaseText;
        final String[] times;
        final double[] doses;
        final JSONObject start;
        final double max, stopBelow, reduceBelow, reducedMax;

        Drug(Cls cls, String uid, String unit, String times, double[] doses, String start, double max,
                double stopBelow, double reduceBelow, double reducedMax, boolean insulin) {
            this.cls = cls;
            this.uid = uid;
            this.unit = unit;
            this.times = times.split(" ");
            this.doses = doses;
            this.start = new JSONObject();
            String[] kv = start.split("=");
            Json.put(this.start, kv[0], Double.parseDouble(kv[1]));
            this.max = max;
            this.stopBelow = stopBelow;
            this.reduceBelow = reduceBelow;
            this.reducedMax = reducedMax;
            this.startText = insulin ? "e_text_start_insulin" : "e_text_start";
            this.increaseText = insulin ? "e_text_increase_insulin" : "e_text_increase";
            cls.drugs.add(this);
        }

        String sideEffects() {
            return "e_se_" + cls.uid.substring(3);
        }
    }

    static final List<Cls> CLASSES = new ArrayList<>();
    static final Map<String, Drug> DRUGS = new LinkedHashMap<>();

    private static Cls cls(String uid, String admin, String efficacy, String hypo, String weight, int rank,
            String fit, String contra, String caution) {
        Cls c = new Cls(uid, admin, efficacy, hypo, weight, rank, fit, contra, caution);
        CLASSES.add(c);
        return c;
    }

    // drug: uid, unit, slots, picker doses, start dose, max per day, stop below eGFR,
    // reduced maximum below eGFR
    private static void drug(Cls c, String uid, String unit, String times, double[] doses, String start,
            double max, double stopBelow, double reduceBelow, double reducedMax) {
        DRUGS.put(uid, new Drug(c, uid, unit, times, doses, start, max, stopBelow, reduceBelow, reducedMax,
                c.uid.equals(INSULIN)));
    }

    private static double[] d(double... v) {
        return v;
    }

    static {
        // class: uid, admin type, efficacy, hypo risk, weight, base rank, rank change per comorbidity,
        // contraindicating comorbidity, comorbidity with a caution
        Cls c = cls(BIGUANIDE, "oral", "High", "neutral", "neutral", 10, "cost+5", "", "");
        drug(c, "d_metformin", "mg", "Breakfast Lunch Dinner", d(0, 500, 850, 1000), "breakfast=500", 2000, 30, 45, 1000);
        c = cls("dc_sulfonylurea", "oral", "High", "up", "up", 6, "cost+5 hypoglycemia-20 obese-2", "", "hypoglycemia");
        drug(c, "d_glibenclamid", "mg", "Once Breakfast Dinner", d(0, 2.5, 5, 7.5, 10), "breakfast=2.5", 20, 60, 0, 0);
        drug(c, "d_gliclazid", "mg", "Once Breakfast Dinner", d(0, 40, 80, 120, 160), "breakfast=40", 320, 30, 45, 160);
        c = cls(DPP4, "oral", "Intermediate", "neutral", "neutral", 6, "cost-2 hypoglycemia+2", "", "");
        drug(c, "d_sitagliptin", "mg", "Once", d(0, 25, 50, 100), "once=100", 100, 0, 45, 50);
        c = cls("dc_sglt2", "oral", "Intermediate", "neutral", "down", 5, "cvd+6 hf+7 ckd+6 obese+3 cost-2 hypoglycemia+2", "", "");
        drug(c, "d_empagliflozin", "mg", "Once", d(0, 10, 25), "once=10", 25, 30, 0, 0);
        c = cls(GLP1, "injectable", "High", "neutral", "down", 5, "cvd+6 hf+4 ckd+5 obese+6 cost-3 hypoglycemia+2", "", "");
        drug(c, "d_liraglutid", "mg", "Once", d(0, 0.6, 1.2, 1.8), "once=0.6", 1.8, 15, 0, 0);
        drug(c, "d_semaglutid", "mg", "Once", d(0, 0.25, 0.5, 1), "once=0.25", 1, 15, 0, 0);
        c = cls("dc_tzd", "oral", "High", "neutral", "up", 4, "fracture-10 obese-3 hypoglycemia+1", "hf", "fracture");
        drug(c, "d_pioglitazon", "mg", "Once", d(0, 15, 30, 45), "once=15", 45, 0, 0, 0);
        c = cls(INSULIN, "injectable", "Highest", "up", "up", 3, "hypoglycemia-5 obese-2", "", "hypoglycemia");
        double[] iu = new double[21];
        for (int i = 0; i < iu.length; i++) iu[i] = 2 * i;
        drug(c, "d_insulin_human_slow", "IU", "Morning Bedtime", iu, "bedtime=10", 80, 0, 0, 0);
    }

    static Drug drug(String uid) {
        return uid == null ? null : DRUGS.get(uid);
    }

    static Cls cls(String uid) {
        for (Cls c : CLASSES) if (c.uid.equals(uid)) return c;
        return null;
    }

    // Thresholds per parameter and unit: digits before and after the decimal point, reference
    // (dial) range, then the codes of the intervals in ascending order with the bounds between them.
    // The second unit of a parameter is converted from the first.
    static final Map<String, JSONObject> THRESHOLDS = new LinkedHashMap<>();

    private static void unit(String param, String unit, int pre, int post, double lo, double hi, Object... iv) {
        try {
            JSONArray list = new JSONArray();
            double lower = lo;
            for (int i = 0; i < iv.length; i += 2) {
                double upper = i + 1 < iv.length ? (Double) iv[i + 1] : hi;
                String code = (String) iv[i];
                String action = code.equals("hypoglycemia") ? "a_hypoglycemia"
                        : code.equals("hyperglycemia") ? "a_hyperglycemia"
                        : param.equals("p_RPG") && code.equals("normal") ? "a_consider_alternative_measure" : "a_no_action";
                list.put(new JSONObject().put("interval", range(lower, upper)).put("code", code).put("action", action));
                lower = upper;
            }
            JSONObject u = new JSONObject().put("unit_id", unit).put("width_pre_decimal", pre)
                    .put("width_post_decimal", post).put("reference", range(lo, hi)).put("thresholds", list);
            JSONObject p = THRESHOLDS.get(param);
            if (p == null) THRESHOLDS.put(param, p = new JSONObject().put("parameter_id", param).put("units", new JSONArray()));
            p.getJSONArray("units").put(u);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject range(double lower, double upper) throws JSONException {
        return new JSONObject().put("upper", upper).put("lower", lower);
    }

    private interface Conv {
        double of(double v);
    }

    /** One parameter in two units: the intervals are given in the first, conv gives the second. */
    private static void param(String param, String u1, int pre1, int post1, String u2, int pre2, int post2,
            Conv conv, double lo, double hi, Object... iv) {
        unit(param, u1, pre1, post1, lo, hi, iv);
        Object[] iv2 = iv.clone();
        for (int i = 1; i < iv2.length; i += 2) iv2[i] = conv.of((Double) iv2[i]);
        unit(param, u2, pre2, post2, conv.of(lo), conv.of(hi), iv2);
    }

    static {
        Conv mgdl = v -> Math.round(v * 18);
        Conv mmolmol = v -> Math.round((v - 2.15) * 10.929);
        Conv creat = v -> Math.round(v / 88.4 * 100) / 100.0;
        param("p_HbA1C", "u_percent", 2, 1, "u_mmol_per_mol", 3, 0, mmolmol, 4, 15,
                "normal", 5.7, "pre_diabetes", 6.5, "diabetes");
        param("p_RPG", "u_mmol_per_l", 2, 1, "u_mg_per_dl", 3, 0, mgdl, 1, 30,
                "hypoglycemia", 3.9, "normal", 11.1, "diabetes", 16.7, "hyperglycemia");
        param("p_FPG", "u_mmol_per_l", 2, 1, "u_mg_per_dl", 3, 0, mgdl, 1, 30,
                "hypoglycemia", 3.9, "normal", 5.6, "pre_diabetes", 7.0, "diabetes", 16.7, "hyperglycemia");
        for (String p : new String[] {"p_OGTT_PPG", "p_PPG"})
            param(p, "u_mmol_per_l", 2, 1, "u_mg_per_dl", 3, 0, mgdl, 1, 30,
                    "hypoglycemia", 3.9, "normal", 7.8, "pre_diabetes", 11.1, "diabetes", 16.7, "hyperglycemia");
        unit("p_eGFR", "u_ml_per_min_per_1.73_squared", 3, 0, 0, 150,
                "kidney_failure", 15.0, "severe_reduction", 30.0, "moderate_reduction", 60.0, "mild_reduction", 90.0, "normal");
        param("p_creatinin", "u_umol_per_l", 4, 0, "u_mg_per_dl", 2, 2, creat, 20, 1500, "within_reference");
        unit("p_age", "year", 3, 0, 18, 120, "valid_age");
    }

    static final String[] GLUCOSE = {"p_HbA1C", "p_RPG", "p_FPG", "p_OGTT_PPG", "p_PPG"};
}
