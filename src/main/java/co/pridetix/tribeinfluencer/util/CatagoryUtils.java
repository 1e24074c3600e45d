/*
 * Sorts a list of brief filters by label.
 */
package co.pridetix.tribeinfluencer.util;

import co.pridetix.tribeinfluencer.models.BriefFilter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CatagoryUtils {

    /**
     * Sorts the caller's list in place and returns that same list. String.compareTo is
     * case-sensitive, so "Zoo" sorts before "art".
     */
    public static List<BriefFilter> sortCategories(List<BriefFilter> briefFilters) {
        Collections.sort(briefFilters, new CategorySort());
        return briefFilters;
    }

    public static class CategorySort implements Comparator<BriefFilter> {
        @Override
        public int compare(BriefFilter categories, BriefFilter categories1) {
            // A null label on either side compares as the text "null".
            return String.valueOf(categories.getLabel()).compareTo(String.valueOf(categories1.getLabel()));
        }

    }
}
