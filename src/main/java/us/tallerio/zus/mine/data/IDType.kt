package us.tallerio.zus.mine.data

import androidx.annotation.StringRes
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

/**
 * Kinds of identity document for ID verification. The server keeps the code; the form shows the
 * label.
 */
enum class IDType(val code: String, @StringRes val labelRes: Int) {
    PASSPORT("passport", R.string.id_type_passport),
    ID_CARD("id_card", R.string.id_type_id_card),
    DRIVER_LICENSE("driver_license", R.string.id_type_driver_license);

    companion object {
        @JvmStatic
        fun listValues(): List<String> = values().map { ResourceUtils.getString(it.labelRes) }

        /**
         * The label of a stored code; a code of no type here is shown as it is.
         */
        @JvmStatic
        fun formatIDType(code: String?): String =
                values().firstOrNull { it.code == code }?.let { ResourceUtils.getString(it.labelRes) } ?: code.orEmpty()
    }
}
