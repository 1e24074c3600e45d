/*
 * Holds the gender, age range and country lists a brief targets, and turns them into up to three
 * comma-separated lines for display.
 */
package co.pridetix.tribeinfluencer.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudienceRequirements(
    @SerializedName("gender")
    var gender: List<String>? = null,
    @SerializedName("age_range")
    var ageRange: List<String>? = null,
    @SerializedName("countries")
    var countries: List<String>? = null
) : Serializable {
    /**
     * True when at least one of the three lists has an entry.
     */
    fun isAudienceRequirementsAvailable() =
        !gender.isNullOrEmpty() || ageRange.isNullOrEmpty().not() || countries.isNullOrEmpty().not()

    fun getFormattedText(): String {

        val builder = StringBuilder()

        if (gender.isNullOrEmpty().not()) {
            // The two checks put ", " after every item but the last, e.g. ["Male", "Female",
            // "Other"] gives "Male, Female, Other" and a single item gives no comma.
            gender?.forEachIndexed { index, value ->
                builder.append(value)
                if (index == 0 && (gender?.size ?: 0) > 1) {
                    builder.append(", ")
                }
                if (index > 0 && index != (gender?.size ?: 0) - 1) {
                    builder.append(", ")
                }
            }
        }

        if (ageRange.isNullOrEmpty().not()) {
            // The newline is added even when gender was empty, so the text can start with "\n".
            builder.append("\n")
            ageRange?.forEachIndexed { index, value ->
                if (index == 0) {
                    // Only the first age entry gets the "Age " prefix, e.g. ["18-24", "25-34"]
                    // gives "Age 18-24, 25-34".
                    builder.append("Age ")
                }
                builder.append(value)
                if (index == 0 && (ageRange?.size ?: 0) > 1) {
                    builder.append(", ")
                }
                if (index > 0 && index != (ageRange?.size ?: 0) - 1) {
                    builder.append(", ")
                }
            }
        }

        if (countries.isNullOrEmpty().not()) {
            builder.append("\n")
            countries?.forEachIndexed { index, value ->
                builder.append(value)
                if (index == 0 && (countries?.size ?: 0) > 1) {
                    builder.append(", ")
                }
                if (index > 0 && index != (countries?.size ?: 0) - 1) {
                    builder.append(", ")
                }
            }
        }

        return builder.toString()
    }
}
