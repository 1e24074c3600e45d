package co.pridetix.tribeinfluencer.models

/**
 * Marks a model whose class and field names must survive shrinking, because Gson and Java
 * serialization find its fields by name.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepClass
