/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package co.pridetix.tribeinfluencer;

public class DataBindingTriggerClass {
}
