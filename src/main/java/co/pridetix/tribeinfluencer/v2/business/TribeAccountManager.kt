/*
 * Holds an account-type constant and an addAccount method taking a context, username and token.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.content.Context

object TribeAccountManager {
    private const val ACCOUNT_TYPE = "JWT_TOKEN"

    // Currently a no-op.
    fun addAccount(context: Context?, username: String?, token: String?) {
    }
}
