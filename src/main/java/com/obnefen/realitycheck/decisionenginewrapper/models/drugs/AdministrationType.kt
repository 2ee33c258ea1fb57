/*
 * Lists how a drug is given; @Json ties each constant to its lowercase JSON string.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json

enum class AdministrationType {
    @Json(name = "oral")
    Oral,

    @Json(name = "injectable")
    Injectable,

    @Json(name = "mixed")
    Mixed
}
