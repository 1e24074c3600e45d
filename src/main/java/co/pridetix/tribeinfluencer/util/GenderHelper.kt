/*
 * Finds a gender in a list by display name or by code, returning the first case-insensitive match.
 */
package co.pridetix.tribeinfluencer.util

import co.pridetix.tribeinfluencer.network.model.response.Gender

object GenderHelper {
    fun getGenderFromName(displayName: String?, data: List<Gender>?): Gender? {
        // A null name, a null list or no match gives null.
        if (displayName == null) return null
        data?.let {
            for (gender in it) {
                val genderName: String? = gender.displayName
                if (displayName.equals(genderName, ignoreCase = true)) {
                    return gender
                }
            }
        }
        return null
    }

    fun getGenderFromCode(code: String?, data: List<Gender>?): Gender? {
        if (code == null) return null
        data?.let {
            for (gender in it) {
                // Same scan as getGenderFromName, but compared against code; null input, a null
                // list or no match gives null.
                val genderCode: String? = gender.code
                if (code.equals(genderCode, ignoreCase = true)) {
                    return gender
                }
            }
        }
        return null
    }
}
