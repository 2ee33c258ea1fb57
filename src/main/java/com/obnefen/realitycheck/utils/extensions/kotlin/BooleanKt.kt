package com.obnefen.realitycheck.utils.extensions.kotlin

/**
 * Analytics uses integers instead of booleans.
 * As such, we convert our Boolean to Integer:
 * true = 1
 * false = 0
 */
fun Boolean.toAnalyticsInt(): Int = if (this) 1 else 0
