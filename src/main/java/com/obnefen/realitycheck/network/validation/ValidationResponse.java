/*
 * Collects the outcome of a validation request: revocation, a required validation, a missing
 * session id, an optional reason code and text, and an optional request error. Each field is set
 * and read on its own, and shouldShowUpdateScreen derives its answer from the reason code alone.
 */
package com.obnefen.realitycheck.network.validation;

import androidx.annotation.Nullable;

import com.obnefen.realitycheck.utils.validation.RequestError;

public class ValidationResponse {
    /**
     * All three flags start false, so a response counts as not revoked and needing nothing until a
     * setter changes them.
     */
    private boolean revoked = false;
    private boolean isValidationRequired = false;
    private boolean sessionIdNotFound = false;
    @Nullable
    private ValidationErrorResponseModel.ValidationReasonCode reasonCode;
    @Nullable
    private String reason;

    /* The error of the request, if any */
    @Nullable
    private RequestError requestError = null;

    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public boolean isValidationRequired() {
        return isValidationRequired;
    }

    public void setValidationRequired(boolean validationRequired) {
        isValidationRequired = validationRequired;
    }

    /**
     * Reads the flag set by setSessionIdNotFound; it stays false unless that setter is called.
     */
    public boolean sessionIdNotFound() {
        return sessionIdNotFound;
    }

    public void setSessionIdNotFound(boolean sessionIdNotFound) {
        this.sessionIdNotFound = sessionIdNotFound;
    }

    @Nullable
    public ValidationErrorResponseModel.ValidationReasonCode getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(@Nullable ValidationErrorResponseModel.ValidationReasonCode reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Nullable
    public String getReason() {
        return reason;
    }

    public void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    /**
     * True only for NEW_VERSION_AVAILABLE or NEW_VERSION_REQUIRED; a null code, APPROVED,
     * REVOKED_OS_VERSION or CUSTOM give false, and the revoked flag is not consulted.
     */
    public boolean shouldShowUpdateScreen() {
        return reasonCode != null &&
            (reasonCode.equals(ValidationErrorResponseModel.ValidationReasonCode.NEW_VERSION_AVAILABLE) ||
                reasonCode.equals(ValidationErrorResponseModel.ValidationReasonCode.NEW_VERSION_REQUIRED));
    }

    @Nullable
    public RequestError getRequestError() {
        return requestError;
    }

    public void setRequestError(@Nullable RequestError requestError) {
        this.requestError = requestError;
    }
}
