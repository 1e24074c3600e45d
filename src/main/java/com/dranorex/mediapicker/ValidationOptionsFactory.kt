/*
 * Builds ValidationOptions presets, each starting from the defaults. Every preset therefore keeps
 * the 500000000-byte size limit and its message, and then sets gif blocking, a video duration
 * window and the caller's error texts. Durations are in milliseconds, and Validator treats the
 * minimum as inclusive and the maximum as exclusive. A window of 3000 to 60000 therefore accepts a
 * 3000 ms video but rejects one of exactly 60000 ms.
 */
package com.dranorex.mediapicker

class ValidationOptionsFactory {
    companion object {
        /**
         * Sets no video limits, so only the gif check and the file size can fail.
         */
        fun createHeadShotValidationOptions(fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = true
            return vo
        }

        /**
         * Accepts videos from 3000 ms up to just under 60000 ms.
         */
        fun createInstagramValidationOptions(videoLengthMinError: String, videoLengthMaxError: String, fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.videoMinMs = 3000
            vo.videoMaxMs = 60000
            vo.errorMessageVideoMinLength = videoLengthMinError
            vo.errorMessageVideoMaxLength = videoLengthMaxError
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = true
            return vo
        }

        /**
         * Same 3000 ms minimum as above, with the ceiling raised to 180000 ms.
         */
        fun createTikTokValidationOptions(videoLengthMinError: String, videoLengthMaxError: String, fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.videoMinMs = 3000
            vo.videoMaxMs = 180000
            vo.errorMessageVideoMinLength = videoLengthMinError
            vo.errorMessageVideoMaxLength = videoLengthMaxError
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = true
            return vo
        }

        /**
         * Differs from the 3000 to 60000 preset only in its upper bound of 61000 ms.
         */
        fun createInstagramCarouselValidationOptions(videoLengthMinError: String, videoLengthMaxError: String, fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.videoMinMs = 3000
            vo.videoMaxMs = 61000
            vo.errorMessageVideoMinLength = videoLengthMinError
            vo.errorMessageVideoMaxLength = videoLengthMaxError
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = true
            return vo
        }

        /**
         * A minimum of 0 lets any video shorter than 16000 ms pass.
         */
        fun createInstagramStoriesValidationOptions(videoLengthMinError: String, videoLengthMaxError: String, fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.videoMinMs = 0
            vo.videoMaxMs = 16000
            vo.errorMessageVideoMinLength = videoLengthMinError
            vo.errorMessageVideoMaxLength = videoLengthMaxError
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = true
            return vo
        }

        /**
         * Leaves gifs allowed, and that is what makes Validator apply the mp4/mov list to videos;
         * a video whose type ends in avi then fails the type check. One message serves both length
         * bounds.
         */
        fun createTwitterValidationOptions(videoLengthError: String, fileTypeError: String): ValidationOptions {
            val vo = ValidationOptions()
            vo.videoMinMs = 0
            vo.videoMaxMs = 140000
            vo.errorMessageVideoMinLength = videoLengthError
            vo.errorMessageVideoMaxLength = videoLengthError
            vo.errorMessageFileType = fileTypeError
            vo.blockGifs = false
            vo.videoFileTypes = arrayListOf("mp4", "mov")
            return vo
        }

        /**
         * Returns the plain defaults: gifs allowed, any video length and any video extension.
         */
        fun create(): ValidationOptions {
            return ValidationOptions()
        }
    }
}
