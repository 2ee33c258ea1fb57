package com.obnefen.realitycheck.edit_text_utils

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.regex.Pattern

/**
 * Applies a number filter to an [EditText], allowing users
 * to only input valid numbers based on a given set of parameters.
 * @property numberOfIntegerDigits as an [Int] defining
 * the number of tolerated integer digits.
 * @property numberOfFractionalDigits as an [Int] defining
 * the number of tolerated fractional digits.
 */
class EditTextInputFilter(
    var numberOfIntegerDigits: Int?,
    var numberOfFractionalDigits: Int?
) : InputFilter {

    /**
     * Updates the digit limits of the input validator.
     * @param numberOfIntegerDigits as an [Int] defining
     * the number of tolerated integer digits.
     * @param numberOfFractionalDigits as an [Int] defining
     * the number of tolerated fractional digits.
     */
    fun updateLimits(numberOfIntegerDigits: Int?, numberOfFractionalDigits: Int?) {
        // New limits apply only from the next filter call. Text already in the field is not
        // checked again.
        this.numberOfIntegerDigits = numberOfIntegerDigits
        this.numberOfFractionalDigits = numberOfFractionalDigits
    }

    /**
     * Returning null accepts the edit as typed. Returning "" drops the inserted characters.
     */
    override fun filter(
        newChars: CharSequence, start: Int, end: Int, original: Spanned, newInputStart: Int, newInputEnd: Int
    ): CharSequence? {
        // If removing text, allow any input.
        if (newChars.isEmpty()) return null

        // Check if the result is valid with new input inserted
        val builder = StringBuilder(original).replace(newInputStart, newInputEnd, newChars.toString())
        val input = builder.toString()

        // With null limits the defaults are 2 and 1. So "12.5" passes, while "123" and "1.25" are
        // rejected. An empty result always passes because the integer part allows zero digits.
        return if (isInputValid(
                input,
                numberOfIntegerDigits ?: 2,
                numberOfFractionalDigits ?: 1
            )
        ) null else ""
    }

    /**
     * Validates whether a given input reflects the expected limits
     * based on the given parameters.
     * @param input as a [String] which will be checked.
     * @param maxBeforeDecimalPoint as an [Int] indicating the maximum
     * number of digits tolerated before a decimal separator.
     * @param maxAfterDecimalPoint as an [Int] indicating the maximum
     * number of digits tolerated after a decimal separator.
     * @return [Boolean] whether the given input fits within the expectations
     * of the filter's parameters.
     */
    private fun isInputValid(
        input: String, maxBeforeDecimalPoint: Int, maxAfterDecimalPoint: Int
    ): Boolean {
        // The separator comes from the default locale. Where it is ',', "1,5" passes and "1.5" is
        // rejected.
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        val regexBuilder = StringBuilder()

        // Add pattern for digits before the decimal point
        regexBuilder.append("\\d{0,$maxBeforeDecimalPoint}")

        // Add pattern for digits after the decimal point if maxAfterDecimalPoint is greater than 0
        if (maxAfterDecimalPoint > 0) {
            // The separator sits inside a character class, so '.' is matched literally. Digits
            // after it are optional, so "12." passes while typing. With a fractional limit of 0,
            // no separator is accepted.
            regexBuilder.append("([${decimalSeparator}]\\d{0,$maxAfterDecimalPoint})?")
        }

        // Add pattern to match the end of the string
        regexBuilder.append("$")

        // Compile the regex pattern
        val regex = Pattern.compile(regexBuilder.toString())

        // Return the result of matching the input against the regex pattern
        return regex.matcher(input).matches()
    }
}
