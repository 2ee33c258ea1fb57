/*
 * The About entries, each mapped to resources by AboutItemFactory.
 */
package com.obnefen.realitycheck.feature.about.model

enum class AboutItemType {
    About,
    Version,
    Company,
    Contact,
    EndorsedBy,
    SpecialAcknowledgements,
    Partner
}
