/*
 * Defines a source-only annotation that limits strings to eight submission types: four base types
 * (carousel, post, story, tiktok) and a pitch variant of each. The companion helpers classify any
 * nullable string by plain equality against these constants. Each pitch variant shares its parent
 * group with its base type. getPitchEquivalent maps a base type to its pitch form, and
 * getDisplayNameForType folds any value back to a base type.
 */
package co.pridetix.tribeinfluencer.v2.models

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Lint uses StringDef to flag values outside these eight constants wherever the annotation is
 * applied; SOURCE retention drops it from the compiled output.
 */
@StringDef(
    SocialSubmissionType.CAROUSEL,
    SocialSubmissionType.POST,
    SocialSubmissionType.STORY,
    SocialSubmissionType.TIKTOK,
    SocialSubmissionType.PITCH_CAROUSEL,
    SocialSubmissionType.PITCH_POST,
    SocialSubmissionType.PITCH_STORY,
    SocialSubmissionType.PITCH_TIKTOK
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS
)
annotation class SocialSubmissionType {
    companion object {
        const val CAROUSEL: String = "carousel"
        const val POST: String = "post"
        const val STORY: String = "story"
        const val TIKTOK: String = "tiktok"
        const val PITCH_CAROUSEL: String = "carousel_pitch"
        const val PITCH_POST: String = "post_pitch"
        const val PITCH_STORY: String = "story_pitch"
        const val PITCH_TIKTOK: String = "tiktok_pitch"

        /**
         * True for post, tiktok and every pitch type, including the carousel and story pitches;
         * null or unknown strings give false.
         */
        fun isTypeSingle(submissionType: String?): Boolean {
            return (submissionType == SocialSubmissionType.POST) || (submissionType == SocialSubmissionType.TIKTOK) || (isPitch(
                submissionType
            ))
        }

        fun isSubmissionParentPost(submissionType: String?): Boolean {
            return (submissionType == POST || submissionType == PITCH_POST)
        }

        fun isSubmissionParentCarousel(submissionType: String?): Boolean {
            return (submissionType == CAROUSEL || submissionType == PITCH_CAROUSEL)
        }

        fun isSubmissionParentStory(submissionType: String?): Boolean {
            return (submissionType == STORY || submissionType == PITCH_STORY)
        }

        fun isSubmissionParentTikTok(submissionType: String?): Boolean {
            return (submissionType == TIKTOK || submissionType == PITCH_TIKTOK)
        }

        fun isPitch(submissionType: String?): Boolean {
            return (submissionType == PITCH_POST
                    || submissionType == PITCH_CAROUSEL
                    || submissionType == PITCH_STORY
                    || submissionType == PITCH_TIKTOK)
        }

        /**
         * For example "story" gives "story_pitch"; pitch types, null and unknown strings fall to
         * else and give an empty string.
         */
        fun getPitchEquivalent(submissionType: String?): String {
            return when (submissionType) {
                TIKTOK -> {
                    PITCH_TIKTOK
                }

                CAROUSEL -> {
                    PITCH_CAROUSEL
                }

                POST -> {
                    PITCH_POST
                }

                STORY -> {
                    PITCH_STORY
                }

                else -> {
                    ""
                }
            }
        }

        /**
         * Only the base story and carousel types match, so their pitch forms are neither multi
         * here nor excluded from isTypeSingle.
         */
        fun isTypeMulti(submissionType: String?): Boolean {
            return (STORY == submissionType || CAROUSEL == submissionType)
        }

        /**
         * Checks carousel, story and tiktok in turn and falls back to POST, so null, unknown
         * strings and both post forms yield "post"; for example "tiktok_pitch" gives "tiktok".
         */
        fun getDisplayNameForType(submissionType: String?): String {
            return if (isSubmissionParentCarousel(submissionType)) CAROUSEL
            else if (isSubmissionParentStory(submissionType)) STORY
            else if (isSubmissionParentTikTok(submissionType)) TIKTOK else POST
        }
    }
}
