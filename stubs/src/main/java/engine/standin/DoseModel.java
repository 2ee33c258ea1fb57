// Stand-in for the decision engine's dose-screen model behind
// com.nn.myproject.djuimodels.DrugDoseUIModel: the titration dialog's texts for one drug and
// patient, and the warnings and cautions for a dose, sent through the DrugDoseDisplayer.
package engine.standin;

import com.nn.myproject.djuimodels.DrugDoseDisplayer;
import com.nn.myproject.djuimodels.Localizable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class DoseModel {
    private final Patient patient;
    private final String drugId;
    private final Data.Drug drug;
    private final Localizable localizer;
    private final DrugDoseDisplayer displayer;

    DoseModel(Patient patient, String drugId, Localizable localizer, DrugDoseDisplayer displayer) {
        this.patient = patient;
        this.drugId = drugId == null ? "" : drugId;
        this.drug = patient == null ? null : Data.drug(drugId);
        this.localizer = localizer;
        this.displayer = displayer;
    }

    /** The app's text for a key; the key itself when the app has none (its lookup throws then). */
    private String text(String key) {
        try {
            String s = localizer == null ? null : localizer.localizeKey(key);
            return s != null ? s : key;
        } catch (RuntimeException e) {
            return key;
        }
    }

    private static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    String drugNameText() {
        return drug == null ? drugId : text(drug.uid);
    }

    String subTitle() {
        return drug == null ? "" : text(drug.cls.uid);
    }

    String maxDoseText() {
        return drug == null ? "" : text("e_ui_max_dose") + " " + number(patient.max(drug)) + " " + drug.unit;
    }

    String sideEffectsText() {
        return drug == null ? "" : text(drug.sideEffects());
    }

    String confirmButtonTitle() {
        return text("e_ui_confirm");
    }

    void updateDoseJSON(String json) {
        if (drug == null || displayer == null) return;
        double sum;
        try {
            sum = Json.sum(new JSONObject(json));
        } catch (JSONException e) {
            return;
        }
        if (!patient.allowed(drug)) displayer.updateWarningText(text("e_ui_warn_contra"));
        else if (sum > patient.max(drug) + 1e-9)
            displayer.updateWarningText(text("e_ui_warn_max") + " " + number(patient.max(drug)) + " " + drug.unit);
        List<String> cautions = new ArrayList<>();
        for (String key : patient.cautions(drug)) cautions.add(text(key));
        for (String key : patient.interactions(drug)) cautions.add(text(key));
        if (!cautions.isEmpty()) displayer.updateCautionsText(String.join("\n", cautions));
    }
}
