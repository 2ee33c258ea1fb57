/*
 * Two constant keys naming a revoke reason and its reason code.
 */
package com.obnefen.realitycheck.utils;

public class IntentKeys {
    public static final String REASON_KEY = "revoke_reason_key";
    public static final String REASON_CODE_KEY = "revoke_reason_code_key";
}
