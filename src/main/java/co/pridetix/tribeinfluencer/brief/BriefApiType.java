package co.pridetix.tribeinfluencer.brief;

/**
 * Lists the seven kinds of brief feed a request can be made for.
 */
public enum BriefApiType {
    BROWSE, RECENT, FAVOURITE, SEARCH, CATEGORY, INVITE_ONLY, BRAND_FANS
}
