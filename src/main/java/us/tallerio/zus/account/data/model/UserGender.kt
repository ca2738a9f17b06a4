/*
 * Maps the one-letter gender codes to their display strings; parseGender returns null for null or
 * any unmatched code, compared case-sensitively.
 */
package us.tallerio.zus.account.data.model

import androidx.annotation.StringRes
import us.tallerio.zus.R

enum class UserGender(val label:String, @StringRes val displayRes:Int) {
    MALE("m", R.string.male),
    FEMALE("f", R.string.female),
    OTHER("o", R.string.other)
    ;

    companion object {
        fun parseGender(str: String?): UserGender? =
                values().find { it.label == str }
    }
}
