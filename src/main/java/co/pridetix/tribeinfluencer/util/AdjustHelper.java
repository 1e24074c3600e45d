/*
 * Declares an empty public class with no fields or methods.
 */
package co.pridetix.tribeinfluencer.util;

public class AdjustHelper {
}
