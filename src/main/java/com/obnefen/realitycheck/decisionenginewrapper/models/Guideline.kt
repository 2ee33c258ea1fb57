/*
 * Holds one optional url string, which is null when not given.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

@Suppress("UNUSED")
class Guideline(val url: String? = null)
