/*
 * Strips dots from a property name and lowercases its first character, e.g. "Brief.Name" becomes
 * "briefName". An empty name fails require with IllegalArgumentException.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case

class TransformPropertyNameUseCase {
    fun transformPropertyName(propertyName: String): String {
        require(propertyName.isNotEmpty()) { "Property name can't be empty" }
        val propertyNameWithoutDot = propertyName.replace(".", "")
        val firstChar = propertyNameWithoutDot.substring(0, 1).lowercase()
        val restOfTheString = propertyNameWithoutDot.substring(1, propertyNameWithoutDot.length)
        return firstChar + restOfTheString
    }
}
