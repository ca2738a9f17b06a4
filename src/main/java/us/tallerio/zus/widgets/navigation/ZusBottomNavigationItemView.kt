/*
 * Builds one bottom-navigation tab from a Lottie icon and a title. The checked state scales both
 * by 1.15 and drives the selected state for the title's color list. The animation file and image
 * folder paths depend on whether the current skin is the light one; they are set in init and
 * applied again on every attach with the progress reset. All Lottie calls are posted to the icon
 * view's message queue, and a small dot badge is created on first demand and reused after that.
 */
package us.tallerio.zus.widgets.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TooltipCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import java.util.Locale
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.skin.SkinEnum

class ZusBottomNavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var dotView: View? = null

    /**
     * refreshDrawableState and isSelected let the ColorStateList on the title and the background
     * drawable reflect the checked state; setting the same value again does nothing.
     */
    var isChecked: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                val scaleValue = if (value) 1.15f else 1.0f
                titleView?.apply {
                    scaleX = scaleValue
                    scaleY = scaleValue
                }

                animationView?.apply {
                    scaleX = scaleValue
                    scaleY = scaleValue
                }
                refreshDrawableState()
                isSelected = value
            }
        }

    /**
     * Assigning a new path does not reload the animation. The new path is used at the next
     * onAttachedToWindow.
     */
    var fileName = ""
        set(value) {
            if (value != field) {
                field = value
            }
        }

    var assetsFolder = ""
        set(value) {
            if (value != field) {
                field = value
            }
        }

    private var animationView: LottieAnimationView? = null
    private var titleView: AppCompatTextView? = null

    /**
     * The text is mirrored to contentDescription and the tooltip. Because the title view is
     * excluded from accessibility, this container carries the label instead.
     */
    var title: String = ""
        set(value) {
            if (value != field) {
                field = value
                titleView?.text = value
                contentDescription = value
                TooltipCompat.setTooltipText(this, value)
            }
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.widget_item_bottom_navigation, this, true)

        animationView = findViewById(R.id.icon)
        titleView = findViewById<AppCompatTextView>(R.id.tvTitle).apply {
            ViewCompat.setImportantForAccessibility(
                this,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZusBottomNavigationItemView)

        typedArray.getString(3)?.let {
            title = it
        }

        val lottieName = typedArray.getString(1)

        val skinName = SkinUtils.getSkinName()

        // For example, a Lottie name "home" under the light skin becomes
        // "lottie/home_light/data.json" with images in "lottie/home_light/images".
        if (skinName == SkinEnum.Light.name.toLowerCase(Locale.ROOT)) {
            fileName = "lottie/${lottieName}_light/data.json"
            assetsFolder = "lottie/${lottieName}_light/images"
        } else {
            fileName = "lottie/$lottieName/data.json"
            assetsFolder = "lottie/$lottieName/images"
        }

        postLottieAction {
            it.imageAssetsFolder = assetsFolder
            it.setAnimation(fileName)
        }

        // Without a color attribute, the title falls back to the skin's bottom-bar color state
        // list.
        val colorStateList = typedArray.getColorStateList(
            4
        ) ?: SkinUtils.getColorStateList(R.color.color_bottom_main)

        titleView?.setTextColor(colorStateList)

        if (typedArray.getBoolean(
                2,
                false
            )
        ) {
            showDot(true)
        }

        typedArray.recycle()

        background = SkinUtils.getDrawable(R.drawable.bottom_navigation_item_background)
    }

    /**
     * The action runs later on the UI thread through the icon's post. If the icon view was not
     * found, it is silently dropped.
     */
    private fun postLottieAction(action: (LottieAnimationView) -> Unit) {
        animationView?.let { view ->
            view.post { action.invoke(view) }
        }
    }

    /**
     * Also stores the dot in dotView and adds it to this layout, so showDot creates it at most
     * once.
     */
    private fun createDot(): View = View(context).apply {
        val dotSize = ResourceUtils.getDimen(R.dimen.dp_8)
        layoutParams = ConstraintLayout.LayoutParams(dotSize, dotSize).apply {
            animationView?.let {
                val animationViewId = it.id
                topToTop = animationViewId
                bottomToBottom = animationViewId
                startToStart = animationViewId
                endToEnd = animationViewId
            }

            // The dot is constrained to all four edges of the icon, and the biases place it toward
            // the icon's upper right corner.
            horizontalBias = 0.74f

            verticalBias = 0.16f
        }

        setBackgroundResource(R.drawable.shap_oval_f00)
        // The raised elevation draws the dot above the icon.
        elevation = 1f

        dotView = this

        this@ZusBottomNavigationItemView.addView(this)
    }

    fun endBottomLottie() {
        postLottieAction {
            // Progress is reset before cancelling, so the icon returns to its first frame.
            it.progress = 0f
            it.cancelAnimation()
        }
    }

    fun startBottomLottie() {
        postLottieAction {
            // This guard keeps a running animation from restarting when the tab is reselected.
            if (!it.isAnimating) {
                it.playAnimation()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-applying the paths on each attach picks up any change to fileName or assetsFolder and
        // starts the icon from frame 0.
        postLottieAction {
            it.imageAssetsFolder = assetsFolder
            it.setAnimation(fileName)
            it.progress = 0f
        }
    }

    fun showDot(isShow: Boolean) {
        if (isShow) {
            (dotView ?: createDot()).visibility = View.VISIBLE
        } else {
            dotView?.visibility = View.GONE
        }
    }
}
