/*
 * Lists the selectable UI languages, each with a numeric code, a name in its own script, a Locale
 * and a string resource id. The codes 1 to 15 are each used once but do not follow declaration
 * order, so ordinal differs from code. Lookups must compare code, and reordering entries does not
 * change any code.
 */
package us.tallerio.zus.app.data.model

import androidx.annotation.StringRes
import java.util.Locale
import us.tallerio.zus.R

enum class Language(val code: Int,
                    val displayName: String,
                    val locale: Locale,
                    @StringRes val content: Int) {


    /**
     * ENGLISH is declared first but has code 2, while SIMPLE_CHINESE has code 1.
     */
    ENGLISH(2, "English", Locale.US, R.string.language_english),
    /**
     * The Chinese entries use the Locale constants for zh_CN and zh_TW.
     */
    SIMPLE_CHINESE(1, "简体中文", Locale.SIMPLIFIED_CHINESE, R.string.language_chinese_simplified),
    TRADITIONAL_CHINESE(3, "繁體中文", Locale.TRADITIONAL_CHINESE, R.string.language_chinese_traditional),
    /**
     * Languages without a ready-made Locale constant, such as Dutch, are built from explicit
     * language and country codes.
     */
    DUTCH(7, "Nederland", Locale("nl", "NL"), R.string.language_dutch),
    FRENCH(5, "Français", Locale.FRANCE, R.string.language_french),
    GERMAN(4, "Deutsch", Locale.GERMANY, R.string.language_german),
    HUNGARY(12, "Magyar", Locale("hu", "HU"), R.string.language_hungarian),
    ITALY(10, "Italiano", Locale.ITALY, R.string.language_italian),
    JAPAN(11, "日本語", Locale.JAPAN, R.string.language_japanese),
    KOREA(6, "한국어", Locale.KOREA, R.string.language_korea),
    POLISH(13, "Polski", Locale("pl", "PL"), R.string.language_polish),
    Portuguese(14, "Português", Locale("pt", "PT"), R.string.language_portuguese),
    RUSSIAN(8, "P\u0443\u0441\u0441\u043a\u0438\u0439", Locale("ru", "RU"), R.string.language_russian),
    SPANISH(9, "Español", Locale("es", "ES"), R.string.language_spanish),
    SWEDISH(15, "Svenska", Locale("sv", "SE"), R.string.language_swedish);


}
