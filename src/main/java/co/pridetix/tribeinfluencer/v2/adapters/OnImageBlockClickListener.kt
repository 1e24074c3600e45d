/*
 * Callbacks for taps on a filled image block, passed with its index, or on an empty block.
 */
package co.pridetix.tribeinfluencer.v2.adapters

import co.pridetix.tribeinfluencer.v2.business.PortfolioDatabaseModel

interface OnImageBlockClickListener {
    fun onImageClicked(portfolioDatabaseModel: PortfolioDatabaseModel?, index: Int)
    fun onEmptyBlockClicked()
}
