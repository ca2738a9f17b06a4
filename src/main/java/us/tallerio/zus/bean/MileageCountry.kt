/*
 * Fixed set of supported countries, each with a code and a display name.
 */
package us.tallerio.zus.bean

enum class MileageCountry(val countryCode: String, val countryName: String) {
    US("US", "United States"),
    UK("UK", "United Kingdom"),
    AU("AU", "Australia"),
    CA("CA", "Canada"),
    NZ("NZ", "New Zealand"),
    CUSTOM("CUSTOM", "Custom");

    companion object {
        /**
         * Matches codes exactly and case-sensitively, so "uk" returns null, as does any unknown
         * code.
         */
        fun getCountryName(code: String): String? {
            return values().firstOrNull { it.countryCode == code }?.countryName
        }
    }
}
