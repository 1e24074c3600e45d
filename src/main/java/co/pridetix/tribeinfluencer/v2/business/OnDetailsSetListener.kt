package co.pridetix.tribeinfluencer.v2.business

/**
 * Callbacks, one for each completed step: personal details, brief rules, payment, terms.
 */
interface OnDetailsSetListener {
    fun onPersonalDetailsSet()
    fun onBriefRulesAccepted()
    fun onPaymentDetailsSet()
    fun onTermsAccepted()
}
