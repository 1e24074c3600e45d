/*
 * Callbacks for opening a linked social identity or asking to update it.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import co.pridetix.tribeinfluencer.v2.models.IdentityV5

interface OnSocialAccountClickListener {
    fun onSocialAccountClicked(identity: IdentityV5?)
    fun onSocialAccountUpdateClicked(identity: IdentityV5?)
}
