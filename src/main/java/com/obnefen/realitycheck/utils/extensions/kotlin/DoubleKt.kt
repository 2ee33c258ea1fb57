/*
 * Formats, parses and rounds Doubles through one shared formatter that uses the device locale's
 * separators.
 */
@file:JvmName("DoubleKt")

package com.obnefen.realitycheck.utils.extensions.kotlin

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

private val customDigitFormatter: NumberFormat = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
    minimumFractionDigits = 0
    maximumFractionDigits = 3
    minimumIntegerDigits = 1
    roundingMode = RoundingMode.HALF_UP
    // The getter returns a copy, so the edited symbols must be assigned back.
    decimalFormatSymbols = decimalFormatSymbols.apply {
        decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        groupingSeparator = DecimalFormatSymbols.getInstance().groupingSeparator
    }
}

@Throws(ParseException::class)
fun Double.Companion.parse(string: String) = customDigitFormatter.parse(string).toDouble()

/**
 * Rounds through the decimal string form: 2.345.trimmed(2) gives 2.35.
 */
fun Double.trimmed(numberOfDecimals: Int) = this.toBigDecimal().setScale(numberOfDecimals, RoundingMode.HALF_UP).toDouble()

/**
 * Whole values print without decimals (3.0 gives "3"); others keep up to three digits, so 1.23456
 * gives "1.235".
 */
fun Double.toFormattedString() = if (this.toBigDecimal().setScale(0, RoundingMode.FLOOR).toDouble() - this == 0.0) this.toInt().toString() else customDigitFormatter.format(this)

fun Double.toStringUselessPrecission(): String {
    var value = this.toString()

    // Drops a fraction with no nonzero digit: "5.0" becomes "5", while "5.1" stays.
    if (value.contains(".") && !value.matches(Regex("-?\\d+\\.\\d*[1-9]\\d*"))) {
        value = value.substring(0, value.indexOf("."))
    }

    return value
}
