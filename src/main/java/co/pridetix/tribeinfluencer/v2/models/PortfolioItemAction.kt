/*
 * Names the portfolio edit actions, each carrying its lowercase wire string in value.
 */
package co.pridetix.tribeinfluencer.v2.models

enum class PortfolioItemAction(val value: String) {
    DELETE("delete"), ADD("add"), REPLACE("replace"), REORDER("reorder")
}
