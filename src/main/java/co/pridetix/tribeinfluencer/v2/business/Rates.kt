/*
 * Supplies fixed rate-card tables as lists of RateCardRowRaw: one table per currency for general
 * use, another per currency for TikTok, plus legacy tables. getRawRows and getRawRowsForTikTok
 * pick a table by comparing the constructor's currency code, ignoring case, with string resources.
 * Those resources are read from the Context on every call. Every getter builds a new list each
 * time it runs, so the class keeps no state beyond its two constructor values and each caller gets
 * its own copy.
 */
package co.pridetix.tribeinfluencer.v2.business

import android.content.Context
import co.pridetix.tribeinfluencer.R
import co.pridetix.tribeinfluencer.models.RateCardRowRaw

/**
 * A null currencyCode is allowed; it makes both selectors join two currency tables instead of
 * choosing one.
 */
class Rates(val context: Context, val currencyCode: String?) {
    fun getRawRows(): List<RateCardRowRaw> {
        // Matching is tried in the order AUD, USD, EUR, GBP. A code that differs from a resource
        // string only in letter case still matches, and any code matching none of them falls back
        // to the Australian table rather than failing.
        return if (currencyCode != null) {
            when {
                currencyCode.equals(context.resources.getString(R.string.aud), ignoreCase = true) -> getAusRawRows()
                currencyCode.equals(context.resources.getString(R.string.usd), ignoreCase = true) -> getRawUSDRows()
                currencyCode.equals(context.resources.getString(R.string.eur), ignoreCase = true) -> getRawEurRows()
                currencyCode.equals(context.resources.getString(R.string.gbp), ignoreCase = true) -> getRawGbpRows()
                else -> getAusRawRows()
            }
        } else {
            // With no currency, the Australian rows come first and the British rows follow, giving
            // 7 + 5 = 12 rows. The halves are only appended, not merged, so both start again at
            // 3000.
            val rawRows = arrayListOf<RateCardRowRaw>()
            val ausRawRows = getAusRawRows()
            rawRows.addAll(ausRawRows)

            val rawGbpRows = getRawGbpRows()
            rawRows.addAll(rawGbpRows)
            rawRows
        }
    }

    /**
     * Same selection rules as getRawRows, but over the TikTok tables. The null-currency case
     * yields the 7 Australian TikTok rows and then the 7 British ones, 14 in all.
     */
    fun getRawRowsForTikTok(): List<RateCardRowRaw> {
        return if (currencyCode != null) {
            when {
                currencyCode.equals(context.resources.getString(R.string.aud), ignoreCase = true) -> getAusRawRowsForTikTok()
                currencyCode.equals(context.resources.getString(R.string.usd), ignoreCase = true) -> getRawUSDRowsForTikTok()
                currencyCode.equals(context.resources.getString(R.string.eur), ignoreCase = true) -> getRawEurRowsForTikTok()
                currencyCode.equals(context.resources.getString(R.string.gbp), ignoreCase = true) -> getRawGbpRowsForTikTok()
                else -> getAusRawRowsForTikTok()
            }
        } else {
            val rawRows = arrayListOf<RateCardRowRaw>()
            val ausRawRows = getAusRawRowsForTikTok()
            rawRows.addAll(ausRawRows)

            val rawGbpRows = getRawGbpRowsForTikTok()
            rawRows.addAll(rawGbpRows)
            rawRows
        }
    }

    /**
     * Within this table each row starts where the previous one ended. Here 3000, 10000 with 75,
     * 150 is followed by 10000, 15000 with 150, 220, so the third and fourth values chain the same
     * way as the first two. The last row carries null in the second and fourth positions.
     */
    fun getLegacyAusRawRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 10000, 75, 150))
        add(RateCardRowRaw(10000, 15000, 150, 220))
        add(RateCardRowRaw(15000, 25000, 220, 320))
        add(RateCardRowRaw(25000, 50000, 320, 440))
        add(RateCardRowRaw(50000, 75000, 440, 560))
        add(RateCardRowRaw(75000, 100000, 560, 680))
        add(RateCardRowRaw(100000, null, 680, null))
    }

    // Aussie rate card
    fun getAusRawRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        // Same seven bands in the first two positions as the legacy table, with higher third and
        // fourth values: the first row goes from 75, 150 to 90, 180. This table serves AUD,
        // unrecognised codes and the first half of the null-currency result.
        add(RateCardRowRaw(3000, 10000, 90, 180))
        add(RateCardRowRaw(10000, 15000, 180, 250))
        add(RateCardRowRaw(15000, 25000, 250, 360))
        add(RateCardRowRaw(25000, 50000, 360, 490))
        add(RateCardRowRaw(50000, 75000, 490, 600))
        add(RateCardRowRaw(75000, 100000, 600, 700))
        add(RateCardRowRaw(100000, null, 700, null))
    }

    /**
     * TikTok tables use fewer, wider bands than the general ones and contain no row with null
     * values; the last row here ends at 5000000 with 5000, 10000.
     */
    fun getAusRawRowsForTikTok(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 25000, 150, 250))
        add(RateCardRowRaw(25000, 50000, 250, 400))
        add(RateCardRowRaw(50000, 100000, 400, 600))
        add(RateCardRowRaw(100000, 500000, 600, 1000))
        add(RateCardRowRaw(500000, 1000000, 1000, 2000))
        add(RateCardRowRaw(1000000, 3000000, 2000, 5000))
        add(RateCardRowRaw(3000000, 5000000, 5000, 10000))
    }

    fun getLegacyRawGbpRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 10000, 50, 100))
        add(RateCardRowRaw(10000, 25000, 100, 180))
        add(RateCardRowRaw(25000, 50000, 180, 250))
        add(RateCardRowRaw(50000, 100000, 250, 350))
        add(RateCardRowRaw(100000, null, 350, null))
    }

    // British rate card
    fun getRawGbpRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        // Five chained rows, fewer than the Australian seven. This table serves GBP and also forms
        // the second half of the null-currency result of getRawRows.
        add(RateCardRowRaw(3000, 10000, 65, 120))
        add(RateCardRowRaw(10000, 25000, 120, 200))
        add(RateCardRowRaw(25000, 50000, 200, 310))
        add(RateCardRowRaw(50000, 100000, 310, 430))
        add(RateCardRowRaw(100000, null, 430, null))
    }

    fun getRawGbpRowsForTikTok(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 25000, 100, 200))
        add(RateCardRowRaw(25000, 50000, 200, 400))
        add(RateCardRowRaw(50000, 100000, 400, 600))
        add(RateCardRowRaw(100000, 500000, 600, 1000))
        add(RateCardRowRaw(500000, 1000000, 1000, 1500))
        add(RateCardRowRaw(1000000, 3000000, 1500, 3000))
        add(RateCardRowRaw(3000000, 5000000, 3000, 5000))
    }

    fun getLegacyRawEurRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 20000, 60, 250))
        add(RateCardRowRaw(20000, 100000, 200, 500))
        add(RateCardRowRaw(100000, 250000, 450, 650))
        add(RateCardRowRaw(200000, 500000, 600, 1000))
        add(RateCardRowRaw(500000, null, 1000, null))
    }

    // Euro rate card
    fun getRawEurRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 20000, 60, 250))
        add(RateCardRowRaw(20000, 100000, 200, 500))
        add(RateCardRowRaw(100000, 250000, 450, 650))
        add(RateCardRowRaw(200000, 500000, 600, 1000))
        add(RateCardRowRaw(500000, null, 1000, null))
    }

    /**
     * Holds the same seven rows as getRawGbpRowsForTikTok. The two are separate lists, so editing
     * one leaves the other unchanged.
     */
    fun getRawEurRowsForTikTok(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 25000, 100, 200))
        add(RateCardRowRaw(25000, 50000, 200, 400))
        add(RateCardRowRaw(50000, 100000, 400, 600))
        add(RateCardRowRaw(100000, 500000, 600, 1000))
        add(RateCardRowRaw(500000, 1000000, 1000, 1500))
        add(RateCardRowRaw(1000000, 3000000, 1500, 3000))
        add(RateCardRowRaw(3000000, 5000000, 3000, 5000))
    }

    fun getLegacyRawUSDRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 25000, 100, 250))
        add(RateCardRowRaw(25000, 50000, 250, 400))
        add(RateCardRowRaw(50000, 100000, 400, 600))
        add(RateCardRowRaw(100000, 500000, 600, 1200))
        add(RateCardRowRaw(500000, 5000000, 1200, 5000))
    }

    /**
     * Compared with the legacy USD table, the inner boundaries rise (250 to 300, 400 to 500, 600
     * to 700, 1200 to 1400), and a sixth row starting at 5000000 with nulls is added.
     */
    fun getRawUSDRows(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        add(RateCardRowRaw(3000, 25000, 100, 300))
        add(RateCardRowRaw(25000, 50000, 300, 500))
        add(RateCardRowRaw(50000, 100000, 500, 700))
        add(RateCardRowRaw(100000, 500000, 700, 1400))
        add(RateCardRowRaw(500000, 5000000, 1400, 5000))
        add(RateCardRowRaw(5000000, null, 5000, null))
    }

    // American (USD) rate card
    fun getRawUSDRowsForTikTok(): List<RateCardRowRaw> = arrayListOf<RateCardRowRaw>().apply {
        // Reached only when the code matches the USD resource; the null-currency result of
        // getRawRowsForTikTok does not include these rows.
        add(RateCardRowRaw(3000, 25000, 150, 250))
        add(RateCardRowRaw(25000, 50000, 250, 350))
        add(RateCardRowRaw(50000, 100000, 350, 500))
        add(RateCardRowRaw(100000, 500000, 500, 1000))
        add(RateCardRowRaw(500000, 1000000, 1000, 2500))
        add(RateCardRowRaw(1000000, 3000000, 2500, 5000))
        add(RateCardRowRaw(3000000, 5000000, 5000, 10000))
    }
}
