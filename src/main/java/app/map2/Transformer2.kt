package app.map2

/**
 * Converts one value into another, such as the SDK's map types into a map library's.
 */
fun interface Transformer2<F, T> {
    fun transform(from: F): T
}
