package us.tallerio.util

object CollectionUtils {

    /** True for null and for an empty collection. */
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()
}
