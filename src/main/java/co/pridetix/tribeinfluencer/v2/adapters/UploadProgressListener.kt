/*
 * Callbacks an upload progress row makes when the user taps its menu or the row.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import co.pridetix.tribeinfluencer.models.PostUploadTask

interface UploadProgressListener {
    fun onViewClicked(uploadTask: PostUploadTask)
    fun onMoreClicked(uploadTask: PostUploadTask?)
}
