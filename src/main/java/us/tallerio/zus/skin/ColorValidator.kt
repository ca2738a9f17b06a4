package us.tallerio.zus.skin

/**
 * Checks a colour typed on the palette screen: "#RRGGBB" or "#AARRGGBB" in hex digits.
 */
object ColorValidator {

    private val pattern = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})")

    fun validate(color: String): Boolean = pattern.matches(color)
}
