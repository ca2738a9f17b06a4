package diff

/**
 * areItemsTheSame asks whether both stand for the same item, areContentsTheSame whether their data
 * also match.
 */
interface Diffable {
    /**
     * compare the contents
     */
    fun areContentsTheSame(another: Diffable): Boolean
    /**
     * compare if this is the same item
     */
    fun areItemsTheSame(another: Diffable): Boolean
}
