/*
 * Declares an empty class with no members or behaviour.
 */
package co.pridetix.tribeinfluencer.v2.viewmodels

class EditBioViewModel
