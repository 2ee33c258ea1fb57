/*
 * User types matched by tag, used by logActivation to set its flags.
 */
package com.obnefen.realitycheck.logging.firebase

enum class UserType(val relatedTag: String) {
    Novo(relatedTag = "novo"),
    Tester(relatedTag = "tester"),
    Doctor(relatedTag = "physician"),
    Unknown(relatedTag = "unknown");

    companion object {
        /**
         * Returns the type of the first tag, in set iteration order, that matches a relatedTag.
         * Returns null when tags are null or none match.
         */
        fun fromTags(tags: Set<String>?): UserType? {
            var userType: UserType? = null

            tags?.forEach { tag ->
                if (userType == null) {
                    userType = values().firstOrNull { it.relatedTag == tag }
                }
            }

            return userType
        }
    }
}
