/*
 * Holds four optional corner coordinates and converts them to and from JSON through the shared
 * gson instance, with a fixed default layout and an all-null empty value. createConfig never
 * throws on malformed input and falls back to the empty config. toStringConfig writes JSON only
 * when all four corners are set, so a partial config is never serialized.
 */
package config2

import com.google.gson.JsonSyntaxException
import timber.log.Timber
import us.tallerio.zus.util.gson

class GuideLineConfig(var bottomLeft: Coordinate? = null,
                      var bottomRight: Coordinate? = null,
                      var topLeft: Coordinate? = null,
                      var topRight: Coordinate? = null) {

    /**
     * True as soon as any one corner is missing; toStringConfig uses it to refuse serialization.
     */
    private val hasNullCorner: Boolean
        get() = bottomLeft == null || bottomRight == null || topLeft == null || topRight == null

    override fun equals(other: Any?): Boolean {
        if (other !is GuideLineConfig) return false

        return bottomLeft == other.bottomLeft && bottomRight == other.bottomRight && topLeft == other.topLeft && topRight == other.topRight
    }

    /**
     * Folds the four corners with the 31 multiplier, counting a null corner as 0, so configs that
     * are equal in equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = bottomLeft?.hashCode() ?: 0
        result = 31 * result + (bottomRight?.hashCode() ?: 0)
        result = 31 * result + (topLeft?.hashCode() ?: 0)
        result = 31 * result + (topRight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GuideLineConfig{" +
                "bottomLeft=" + bottomLeft +
                ", bottomRight=" + bottomRight +
                ", topLeft=" + topLeft +
                ", topRight=" + topRight +
                '}'.toString()
    }

    fun toStringConfig(): String {
        // A config missing any corner is logged and returned as an empty string instead of JSON.
        return if (!hasNullCorner) gson.toJson(this) else {
            Timber.e("toStringConfig", "has null")
            ""
        }
    }

    companion object {
        fun createConfig(config: String?): GuideLineConfig {
            return try {
                // Gson returns null for null or empty input, so those cases also give the empty
                // config.
                gson.fromJson(config, GuideLineConfig::class.java) ?: getEMPTY()
            } catch (e: JsonSyntaxException) {
                getEMPTY()
            }

        }

        /**
         * The top corners sit closer together than the bottom ones, at 0.375 and 0.625 against
         * 0.25 and 0.75, and the shape is symmetric about x 0.5.
         */
        fun getDEFAULT(): GuideLineConfig {
            return GuideLineConfig(bottomLeft = Coordinate(0.25, 1.0),
                    bottomRight = Coordinate(0.75, 1.0),
                    topLeft = Coordinate(0.375, 0.6),
                    topRight = Coordinate(0.625, 0.6))
        }

        fun getEMPTY(): GuideLineConfig {
            return GuideLineConfig()
        }
    }

}
