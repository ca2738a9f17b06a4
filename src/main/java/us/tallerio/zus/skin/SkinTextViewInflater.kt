/*
 * A skin-framework inflater hook that builds a plain TextView for the "TextView" tag and returns
 * null for every other name, including a null one.
 */
package us.tallerio.zus.skin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import skin.support.app.SkinLayoutInflater

class SkinTextViewInflater : SkinLayoutInflater {

    override fun createView(context: Context, name: String?, attrs: AttributeSet): View? {
        return when (name) {
            "TextView" -> TextView(context, attrs)
            else -> null
        }
    }
}
