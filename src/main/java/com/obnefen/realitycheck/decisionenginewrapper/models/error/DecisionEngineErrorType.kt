package com.obnefen.realitycheck.decisionenginewrapper.models.error

/**
 * Extends Exception so each case can be thrown. Only InvalidState and FailedToParseEngineError
 * allow a null cause.
 */
sealed class DecisionEngineErrorType : Exception() {
    /**
     * Invalid state.
     */
    data class InvalidState(val optionalError: Exception?): DecisionEngineErrorType()

    /**
     * Failed to serialize the object as Json.
     */
    data class FailedToSerializeJson(val error: Exception): DecisionEngineErrorType()

    /**
     * Failed to deserialize the object from Json.
     */
    data class FailedToDeserializeJson(val error: Exception): DecisionEngineErrorType()

    /**
     * Reality Check engine error.
     */
    data class EngineError(val djError: DecisionEngineError): DecisionEngineErrorType()

    /**
     * Failed to parse an engine error encountered in implementation.
     */
    data class FailedToParseEngineError(val error: Exception?): DecisionEngineErrorType()
}
