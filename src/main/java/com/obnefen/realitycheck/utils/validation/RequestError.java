/*
 * Outcome codes for backend requests; validation sets offline or requestFailedWithServerError.
 */
package com.obnefen.realitycheck.utils.validation;

public enum RequestError {
    none,
    unknown,
    requestFailed,
    requestFailedWithServerError,
    badBodyData,
    badUrl,
    badResponseData,
    offline
}
