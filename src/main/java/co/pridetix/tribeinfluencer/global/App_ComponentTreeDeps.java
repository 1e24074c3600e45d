/*
 * Declares an empty package-private class with no fields or methods.
 */
package co.pridetix.tribeinfluencer.global;

class App_ComponentTreeDeps {}
