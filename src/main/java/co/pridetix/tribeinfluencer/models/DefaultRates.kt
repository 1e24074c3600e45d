/*
 * Keeps per-currency default rates as a Realm list of key/value entries, matched by currency
 * ignoring case. Reads walk the list directly, while setDefaultRateForCurrency writes through the
 * shared App Realm inside its own transaction.
 */
package co.pridetix.tribeinfluencer.models

import co.pridetix.tribeinfluencer.global.App

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

@RealmClass
open class DefaultRates : RealmModel, Serializable {
    @PrimaryKey
    var id: Long? = null

    var defaultRatesList: RealmList<DefaultRate>? = null

    constructor() {
        defaultRatesList = RealmList()
    }

    /**
     * Copies entries into a HashMap keyed exactly as stored, so lookups on it are case-sensitive
     * and a later duplicate key overwrites an earlier one.
     */
    fun getHashMap(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        if (defaultRatesList != null) {
            for (rate in defaultRatesList!!) {
                val key: String = rate.getKey()
                val value: String = rate.getValue()
                map[key] = value

            }
        }
        return map
    }

    /**
     * Updates the first entry whose key matches ignoring case and keeps that entry's key spelling;
     * otherwise it appends a new entry. Each branch begins a Realm write transaction, so it must
     * not run while one is already open.
     */
    fun setDefaultRateForCurrency(currency: String, price: String) {

        if (defaultRatesList == null) {
            defaultRatesList = RealmList()
        }

        for (rate in defaultRatesList!!) {
            if (rate.key.equals(currency, ignoreCase = true)) {

                App.getRealm().beginTransaction()
                rate.setValue(price)
                App.getRealm().commitTransaction()

                return
            }
        }

        val rate = DefaultRate()
        rate.setKey(currency)
        rate.setValue(price)

        App.getRealm().beginTransaction()
        defaultRatesList!!.add(rate)
        App.getRealm().commitTransaction()
    }


    fun getDefaultRateForCurrency(currency: String): String? {
        // Returns null when the list is null or empty and when no key matches.
        if (defaultRatesList != null && defaultRatesList!!.size > 0) {
            for (rate in defaultRatesList!!) {
                if (rate.key.equals(currency, ignoreCase = true)) {
                    return rate.value
                }
            }
        }
        return null
    }

    fun hasDefaultRateForCurrency(currency: String): Boolean {
        if (defaultRatesList != null && defaultRatesList!!.size > 0) {
            for (rate in defaultRatesList!!) {
                if (rate.key.equals(currency, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }
}
