/*
 * A wallet information row with a title, a value text, an optional right arrow and an optional
 * bottom divider, configured from XML attributes when it is built. The divider is inflated as a
 * second child and pinned to the bottom; callers then set the value text and its line limit.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.item_view_wallet_information.view.*
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class WalletInfoItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var divider: View? = null

  init {
    // All are read before recycle.
    context.obtainStyledAttributes(attrs, R.styleable.WalletInfoItemView).also {
      val showTopDivider = it.getBoolean(R.styleable.WalletInfoItemView_walletShowTopDivider, true)
      val rightArrowVisibility = it.getBoolean(R.styleable.WalletInfoItemView_walletRightArrowVisible, true)
      val dividerLeftMargin = it.getDimension(R.styleable.WalletInfoItemView_walletDividerLeftMargin, 0f)
      val title = it.getString(R.styleable.WalletInfoItemView_walletTitle)
      it.recycle()
      LayoutInflater.from(context).inflate(R.layout.item_view_wallet_information, this, true)
      if (showTopDivider) {
        // A margin of 0, whether unset or given, becomes 16dp; any other value is truncated to
        // whole pixels, so 20.7 becomes 20.
        val dividerLeftMarginTemp = if (dividerLeftMargin == 0f) DisplayUtils.dp2px(16f) else dividerLeftMargin.toInt()
        addDivider(dividerLeftMarginTemp)
      }

      if (!rightArrowVisibility) {
        ivArrow.visibility = View.GONE
      }

      tvTitle.text = title
    }
  }

  private fun addDivider(dividerLeftMarginInt: Int) {
    LayoutInflater.from(context).inflate(R.layout.item_divider, this)
    // Index 1 holds the divider only if the layout inflated before it added exactly one child.
    divider = this.getChildAt(1)
    // LayoutParams here is FrameLayout.LayoutParams, which carries the gravity that pins the
    // divider to the bottom.
    val dividerLayoutParams = divider?.layoutParams as LayoutParams
    dividerLayoutParams.leftMargin = dividerLeftMarginInt
    dividerLayoutParams.gravity = Gravity.BOTTOM
    divider?.layoutParams = dividerLayoutParams
  }

  fun setInformationText(text: String) {
    tvInformation.text = text
  }

  fun setMaxLines(maxLines: Int) {
    // Values below 1 are ignored and 1 keeps the layout's own line settings; for example, 3 turns
    // off single-line mode and caps the text at three lines.
    if (maxLines < 1) return
    if (maxLines > 1) {
      tvInformation.isSingleLine = false
      tvInformation.maxLines = maxLines
    }
  }
}
