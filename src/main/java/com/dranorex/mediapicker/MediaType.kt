package com.dranorex.mediapicker

/**
 * This class lets the caller set the media types this gallery picker is restricted to
 */
object MediaType {
    /**
     * Allow images and videos.
     */
    const val MEDIA_TYPE_ALL = 2

    /**
     * Allow images.
     */
    const val MEDIA_TYPE_IMAGE = 0

    /**
     * Allow videos.
     */
    const val MEDIA_TYPE_VIDEO = 1

    /**
     * Any value other than the three constants allows neither images nor videos.
     */
    fun isImageAllowed(mediaType: Int) = mediaType == MEDIA_TYPE_ALL || mediaType == MEDIA_TYPE_IMAGE

    fun isVideoAllowed(mediaType: Int) = mediaType == MEDIA_TYPE_ALL || mediaType == MEDIA_TYPE_VIDEO
}
