package com.obnefen.realitycheck.edit_text_utils

/**
 * Provides the architecture for creating an input filter
 * with the properties [numberOfIntegerDigits] and
 * [numberOfFractionalDigits].
 */
interface InputFilterOption {
    /**
     * Non-null here, unlike the filter's nullable limits, so implementers always supply both
     * values.
     */
    val numberOfIntegerDigits: Int
    val numberOfFractionalDigits: Int
}
