package com.obnefen.realitycheck.shared.models

enum class Country(val engineId: Int, val smartSignUpId: Int, val shortName: String ) {
    UNKNOWN(-1, -1, ""),
    VIETNAM(1, 2, "VN"),
    IRAN(2, 1, "IR"),
    BANGLADESH(3, 3, "BD");

    companion object {
        //NOTE: The smartSignUp ID and engine ID might differ, therefore we must always be sure which id we refer to
        fun getCountryFromSmartSignId(smartSignUpId: Int): Country {
            // Keyed on smartSignUpId, so 1 maps to IRAN even though IRAN's engineId is 2. Any
            // other id gives UNKNOWN.
            return when (smartSignUpId) {
                1 -> IRAN
                2 -> VIETNAM
                3 -> BANGLADESH
                else -> UNKNOWN
            }
        }
    }
}
