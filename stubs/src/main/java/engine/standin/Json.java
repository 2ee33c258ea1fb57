// Part of the decision-engine stand-in (see Data.java): small org.json helpers. Output objects are
// built without checked exceptions; malformed input becomes an EngineError.
package engine.standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

final class Json {
    private Json() {}

    /** An object from key/value pairs; a null value leaves its key out. */
    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject put(JSONObject o, String key, Object value) {
        try {
            return o.put(key, value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject copy(JSONObject o) {
        try {
            return o == null ? null : new JSONObject(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject obj(String json) throws EngineError {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            throw new EngineError("malformed_input", e.getMessage(), json);
        }
    }

    static JSONArray arr(String json) throws EngineError {
        try {
            return new JSONArray(json);
        } catch (JSONException | NullPointerException e) {
            throw new EngineError("malformed_input", e.getMessage(), json);
        }
    }

    /** A ParameterInputValue: parameter_id, unit_id and value are required. */
    static JSONObject piv(JSONObject in) throws EngineError {
        if (in == null || !in.has("parameter_id") || !in.has("unit_id") || Double.isNaN(in.optDouble("value")))
            throw new EngineError("malformed_input", "parameter_id, unit_id and value are required", String.valueOf(in));
        return o("parameter_id", in.optString("parameter_id"), "unit_id", in.optString("unit_id"), "value", in.optDouble("value"));
    }

    /** A Dose with its set slots only (totaldose is left out: readers recompute it). */
    static JSONObject dose(JSONObject in) {
        JSONObject d = new JSONObject();
        for (String s : Data.SLOTS)
            if (in != null && in.has(s) && !Double.isNaN(in.optDouble(s))) put(d, s, in.optDouble(s));
        return d;
    }

    static double sum(JSONObject dose) {
        double t = 0;
        for (String s : Data.SLOTS) if (dose != null && !Double.isNaN(dose.optDouble(s))) t += dose.optDouble(s);
        return t;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
