/*
 * Single-method callback whose implementers receive a no-argument navigateNext request.
 */
package co.pridetix.tribeinfluencer.ui.listener

interface PagerNavigationCallback {
    fun navigateNext()
}
