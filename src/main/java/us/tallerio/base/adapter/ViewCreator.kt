/*
 * Builds a view of type T for a given context.
 */
package us.tallerio.base.adapter

import android.content.Context
import android.view.View

interface ViewCreator<T : View> {
    fun createView(context: Context): T
}
