/*
 * Custom frame that inflates one car layout into itself and drives its two TransitionImageView
 * children: the base car image and a foreground overlay stacked on it. Every method looks its
 * child up by id on each call and forwards drawable and colour resource ids to that child's
 * skin-aware setters, which do the actual drawing and transitions. The overlay alone has its
 * visibility managed here, keyed on whether a drawable id of 0 is passed.
 */
package us.tallerio.zus.dashboard.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import us.tallerio.zus.R
import us.tallerio.zus.widgets.transition.TransitionImageView

class CarFrameGroupView : FrameLayout {

    /**
     * Each constructor inflates the same layout; a null context makes the !! throw a
     * NullPointerException before inflation.
     */
    constructor(context: Context?) : super(context!!) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_car_frame_groupview, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_car_frame_groupview, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_car_frame_groupview, this)
    }


    /**
     * Both drawable and colour pairs go to the base car image; the transition between them is
     * handled by TransitionImageView.
     */
    fun resetTransitionDrawable(@DrawableRes firstDrawableID: Int, firstColorID: Int, @DrawableRes secondDrawableID: Int, secondColorId: Int) {
        findViewById<TransitionImageView>(R.id.tiv_tire_car).resetTransitionDrawableSkin(firstDrawableID, firstColorID, secondDrawableID, secondColorId)
    }


    /**
     * Colour ids are fixed at 0 for the overlay's transition.
     */
    fun resetTransitionDrawableForeground(@DrawableRes firstDrawableID: Int, @DrawableRes secondDrawableID: Int) {
        findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).resetTransitionDrawableSkin(firstDrawableID, 0, secondDrawableID, 0)
    }


    fun setDrawableID(@DrawableRes drawableID: Int, colorRes: Int) {
        findViewById<TransitionImageView>(R.id.tiv_tire_car).setDrawableIDSkin(drawableID, colorRes)
    }


    /**
     * An id of 0 hides the overlay and sets no drawable, so setDrawableIDForeground(0, c) keeps
     * the old drawable but GONE; any other id shows the overlay first, and visibility is written
     * only when it differs.
     */
    fun setDrawableIDForeground(@DrawableRes drawableID: Int, colorRes: Int) {
        if (drawableID == 0) {
            if (findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).visibility != View.GONE) {

                findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).visibility = View.GONE
            }

        } else {
            if (findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).visibility != View.VISIBLE) {
                findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).visibility = View.VISIBLE
            }
            findViewById<TransitionImageView>(R.id.tiv_tire_car_foreground).setDrawableIDSkin(drawableID, colorRes)
        }

    }
}
