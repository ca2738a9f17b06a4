/*
 * Gives a skinnable button a rounded background that follows its enabled state, and each
 * constructor hands off to initBackground, which builds the state list once.
 */
package us.tallerio.zus.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import skin.support.widget.SkinCompatButton
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R

class GeneralBottomButton : SkinCompatButton {

  constructor(context: Context?) : super(context) {
    initBackground(null, 0)
  }

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    initBackground(attrs, 0)
  }

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initBackground(attrs, defStyleAttr)
  }

  /**
   * Both drawables share a 4dp corner radius and take their colors from the current skin when the
   * button is created.
   */
  private fun initBackground(attrs: AttributeSet?, defStyleAttr: Int) {
    val stateDrawable = StateListDrawable()
    val stateEnabled = intArrayOf(android.R.attr.state_enabled)
    val enabledDrawable = GradientDrawable().apply {
      setColor(SkinUtils.getColor(R.color.default_button))
      cornerRadius = DisplayUtils.dp2pxFloat(4f)
    }
    stateDrawable.addState(stateEnabled, enabledDrawable)

    // A StateListDrawable uses the first matching entry, so this match-all entry must come after
    // the enabled one, where it then applies only when the button is disabled.
    val disabledState = StateSet.WILD_CARD
    val disabledDrawable = GradientDrawable().apply {
      setColor(SkinUtils.getColor(R.color.disabled_button))
      cornerRadius = DisplayUtils.dp2pxFloat(4f)
    }
    stateDrawable.addState(disabledState, disabledDrawable)
    background = stateDrawable
  }
}
