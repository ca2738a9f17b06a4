/*
 * Keeps a single-choice selection over a vertical list of child views, marking one child selected
 * and tracking its index. setItemViews replaces the children and makes each one a click target.
 * Clicks and setSelection then move the selected flag from the old child to the new one.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads

class SelectionGroup @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * -1 means nothing is selected; getChildAt returns null for it, so the deselect steps do
     * nothing.
     */
    private var selectedIndex = -1

    init {
        orientation = VERTICAL
    }

    override fun onClick(v: View) {
        getChildAt(selectedIndex)?.isSelected = false
        selectedIndex = indexOfChild(v)
        v.isSelected = true
    }

    fun setItemViews(views: List<View>, hasDefaultSelection: Boolean) {
        // The InLayout variants skip a layout pass per change, so a single requestLayout runs at
        // the end.
        removeAllViewsInLayout()
        selectedIndex = -1
        if (views.isNotEmpty()) {
            views.forEach { view ->
                addViewInLayout(view, -1, view.layoutParams)
                view.setOnClickListener(this)
            }
            if (hasDefaultSelection) {
                selectedIndex = 0
                views[0].isSelected = true
            }
        }
        requestLayout()
    }

    fun getSelection(): Int = selectedIndex

    /**
     * The selected indices; one at most, as a single choice is kept.
     */
    fun getSelectedItemIndex(): List<Int> = if (selectedIndex >= 0) listOf(selectedIndex) else emptyList()

    /**
     * The index is not range-checked: an index with no child is stored but marks nothing.
     */
    fun setSelection(index: Int) {
        getChildAt(selectedIndex)?.isSelected = false
        selectedIndex = index
        getChildAt(index)?.isSelected = true
    }

}
