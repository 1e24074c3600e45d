/*
 * Checks media against a ValidationOptions and keeps the failures, so a later lookup can return
 * the message for a given item. Each item is tested in a fixed order (file type, then video
 * length, then file size), and the first failure sets the result's message. Batch validation
 * clears the stored failures first and returns the same internal list that it fills. A lookup
 * therefore reflects only the latest batch plus any single validations made after it.
 */
package com.dranorex.mediapicker

class Validator(private val validationOptions: ValidationOptions) {
    /**
     * Holds only invalid results; valid ones are returned to the caller but not kept.
     */
    private var results = mutableListOf<ValidationResult>()

    fun validate(media: Media): ValidationResult {
        val videoLengthValidationResult = getVideoLengthValidationResult(media)
        val result = ValidationResult(true)

        // Example: with a 3000 ms minimum, a 2000 ms video with an accepted extension passes this
        // branch and fails the next one with the min-length message.
        if (!isFileTypeValid(media)) {
            result.errorMessage = validationOptions.errorMessageFileType
            result.isValid = false
        } else if (!videoLengthValidationResult.isValid) {
            result.errorMessage = videoLengthValidationResult.errorMessage
            result.isValid = videoLengthValidationResult.isValid
        } else if (!isFileSizeValid(media)) {
            result.errorMessage = validationOptions.errorMessageFileSize
            result.isValid = false
        }

        // The index ties the result to the item's list position, which
        // getValidationMessageForMedia matches on.
        result.index = media.indexInList
        if (!result.isValid) {
            results.add(result)
        }
        return result
    }

    fun validate(mediaList: List<Media>): List<ValidationResult> {
        results.clear()
        mediaList.forEach { media ->
            validate(media)
        }
        return results
    }

    /**
     * With blockGifs on, only the gif suffix is checked and the video extension list is ignored;
     * in that case a null media.file throws NullPointerException through the !!.
     */
    private fun isFileTypeValid(media: Media): Boolean {
        if (validationOptions.blockGifs) {
            if (media.file?.fileType!!.endsWith("gif", true)) {
                return false
            }
        } else {
            if (media.file != null && media.file!!.type == MediaType.MEDIA_TYPE_VIDEO) {
                if (validationOptions.videoFileTypes?.isNotEmpty() == true) {
                    var isValid = false
                    // Suffix match ignores case, so a fileType ending in MP4 matches "mp4".
                    validationOptions.videoFileTypes?.forEach { videoFileType ->
                        if (media.file!!.fileType.endsWith(videoFileType, true)) {
                            isValid = true
                        }
                    }
                    return isValid
                }
            }
        }
        return true
    }

    private fun getVideoLengthValidationResult(media: Media): ValidationResult {
        val result = ValidationResult(true)
        if (media.file != null && media.file!!.type == MediaType.MEDIA_TYPE_VIDEO) {
            if (!isVideoLongerThanMinLength(media.file!!)) {
                result.isValid = false
                result.errorMessage = validationOptions.errorMessageVideoMinLength
            } else if (!isVideoLessThanMaxLength(media.file!!)) {
                result.isValid = false
                result.errorMessage = validationOptions.errorMessageVideoMaxLength
            }
        }
        return result
    }

    private fun isVideoLongerThanMinLength(media: MediaFile): Boolean {
        return media.duration >= validationOptions.videoMinMs
    }

    private fun isVideoLessThanMaxLength(media: MediaFile): Boolean {
        // The comparison is strict, so a duration equal to videoMaxMs fails.
        return media.duration < validationOptions.videoMaxMs
    }

    private fun isFileSizeValid(media: Media): Boolean {
        // A null file throws through the !!; a size equal to maxFileSize passes.
        return media.file?.fileSize!! <= validationOptions.maxFileSize
    }

    fun getValidationMessageForMedia(media: Media): String? {
        // Returns the first stored failure with the same indexInList, or null when that item
        // passed or was never validated.
        for (result in results) {
            if (result.index != null && result.index == media.indexInList) {
                return result.errorMessage
            }
        }
        return null
    }
}
