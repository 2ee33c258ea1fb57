package com.obnefen.realitycheck.enums

/**
 * Defines the different user personal health input types needed to generate
 * an eGFR score.
 * @property inputKey as a hook defining a name for the input's key.
 */
enum class EgfrCalculatorInputType(val inputKey: String) {
    Age("age"),
    /**
     * Several entries share a key, so inputKey alone cannot tell GenderMale from GenderFemale.
     * Compare the constants instead.
     */
    GenderMale("gender"),
    GenderFemale("gender"),
    SkinTypeBlack("skin_type"),
    SkinTypeNotBlack("skin_type"),
    CreatinineMgDl("creatinine"),
    CreatinineUMolL("creatinine")
}
