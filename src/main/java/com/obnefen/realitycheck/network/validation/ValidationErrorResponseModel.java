/*
 * Carries a validation error's reason code and free-text reason, exposing both through getters
 * only.
 */
package com.obnefen.realitycheck.network.validation;

public class ValidationErrorResponseModel {
    private ValidationReasonCode reasonCode;
    private String reason;

    /**
     * Possible reason codes for a validation error.
     */
    public enum ValidationReasonCode {
        APPROVED,
        NEW_VERSION_AVAILABLE,
        NEW_VERSION_REQUIRED,
        REVOKED_OS_VERSION,
        CUSTOM
    }

    /**
     * Null when no code has been assigned, as the field has no initial value.
     */
    public ValidationReasonCode getReasonCode() {
        return reasonCode;
    }

    public String getReason() {
        return reason;
    }
}
