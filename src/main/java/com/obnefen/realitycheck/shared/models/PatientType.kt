/*
 * Distinguishes a new patient from a recurring one with two values.
 */
package com.obnefen.realitycheck.shared.models

enum class PatientType {
    New,
    Recurring
}
