/*
 * Maps each log view constant to a string key; every key equals its constant's name except
 * medicine_group_prefix, whose key is the shorter "medicine_group_".
 */
package com.obnefen.realitycheck.logging;

public enum LogViewId {
    eula("eula"), disclaimer("disclaimer"),
    activation("activation"), validation_timeout("validation_timeout"), validation_timeout_server_unavailable("validation_timeout_server_unavailable"), validation_recommendation("validation_recommendation"), revoked("revoked"), about("about"),
    user_instructions("user_instructions"), treatment_plan("treatment_plan"), medicine_group_prefix("medicine_group_"), result("result"),
    alert("alert");

    public final String key;

    LogViewId(String key) {
        this.key = key;
    }
}
