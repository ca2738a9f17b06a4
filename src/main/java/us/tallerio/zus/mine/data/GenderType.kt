package us.tallerio.zus.mine.data

import androidx.annotation.StringRes
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * Genders for ID verification. The server keeps the code; the form shows the label.
 */
enum class GenderType(val code: String, @StringRes val labelRes: Int) {
    MALE("male", R.string.male),
    FEMALE("female", R.string.female);

    companion object {
        @JvmStatic
        fun listValues(): List<String> = values().map { ResourceUtils.getString(it.labelRes) }

        /**
         * The label of a stored code; a code of no gender here is shown as it is.
         */
        @JvmStatic
        fun formatGender(code: String?): String =
                values().firstOrNull { it.code == code }?.let { ResourceUtils.getString(it.labelRes) } ?: code.orEmpty()
    }
}
