package us.tallerio.zus.timeline.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.timeline.data.entity.TLEntity

/**
 * Basic ViewHolder for all TL Item
 */
abstract class TLViewHolder<T : TLEntity> : BaseRecyclerHolder<T> {
  constructor(view: View) : super(view)
  constructor(parent: ViewGroup, layoutRes: Int) : super(parent, layoutRes)

  private val lazySpannableBuilder by lazy { SpannableStringBuilder() }

  /**
   * Every call returns the same builder for this holder, so text from an earlier bind remains
   * until the caller clears it.
   */
  protected val spannableBuilder: SpannableStringBuilder
    get() = lazySpannableBuilder

  /**
   * The screen that shows the list, or null when the adapter was given none.
   */
  protected fun lifecycleOwner(): LifecycleOwner? = baseView
}
