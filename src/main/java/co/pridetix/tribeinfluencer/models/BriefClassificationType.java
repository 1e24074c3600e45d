/*
 * Maps a server classification string to a constant by a case-insensitive search over all
 * constants, falling back to REGULAR, and gives each constant the resources for its chip.
 */
package co.pridetix.tribeinfluencer.models;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import co.pridetix.tribeinfluencer.R;

/**
 * How a brief is classified for the feed, from the server's classification_type. Every type but
 * REGULAR shows a status chip, drawn with the background and text colour given here.
 */
public enum BriefClassificationType {
    REGULAR("regular", null, null),
    HUNGRY("hungry", R.drawable.bg_chip_hungry, R.color.white),
    PAUSING("pausing", R.drawable.bg_chip_pausing, R.color.white),
    PAUSED("paused", R.drawable.bg_chip_paused, R.color.charcoal_grey),
    TUTORIAL("tutorial", R.drawable.bg_chip_tutorial, R.color.white);

    private final String type;
    @DrawableRes
    private final Integer chipDrawableRes;
    @ColorRes
    private final Integer chipTextColorRes;

    BriefClassificationType(String type, Integer chipDrawableRes, Integer chipTextColorRes) {
        this.type = type;
        this.chipDrawableRes = chipDrawableRes;
        this.chipTextColorRes = chipTextColorRes;
    }

    /**
     * Matches the server value regardless of case; a missing or unknown value is REGULAR.
     */
    public static BriefClassificationType get(String type) {
        // Checks the constants in declaration order; for example, "Paused" matches PAUSED.
        for (BriefClassificationType classificationType : values()) {
            // equalsIgnoreCase(null) is false, so a null type matches nothing.
            if (classificationType.type.equalsIgnoreCase(type)) {
                return classificationType;
            }
        }
        return REGULAR;
    }

    public Integer getChipDrawableRes() {
        return chipDrawableRes;
    }

    public Integer getChipTextColorRes() {
        return chipTextColorRes;
    }
}
