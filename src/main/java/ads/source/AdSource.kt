package ads.source

/**
 * Where an ad page comes from: the app's own pages carry the type "internal".
 */
object AdSource {
    private const val INTERNAL = "internal"

    fun isInternalAd(type: String?): Boolean = INTERNAL == type
}
