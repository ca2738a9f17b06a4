package us.tallerio.zus.util

import android.text.method.ReplacementTransformationMethod

/**
 * Shows a VIN in capitals as it is typed; the text itself keeps what was entered.
 */
class VinTransformationMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        val LOWER = CharArray(26) { 'a' + it }
        val UPPER = CharArray(26) { 'A' + it }
    }
}
