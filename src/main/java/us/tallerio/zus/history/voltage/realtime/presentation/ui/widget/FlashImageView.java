/*
 * Image view that switches between two drawables, a normal image and a flash image, whose resource
 * ids come from its FlashImageView XML attributes. Construction reads both ids and shows the
 * normal image. showFlash swaps in the flash image and starts an animation through
 * ViewAnimationHelper. showNormal clears any running animation before restoring the normal image.
 */
package us.tallerio.zus.history.voltage.realtime.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;

public class FlashImageView extends AppCompatImageView {

    @DrawableRes
    private int normalImageRes;
    @DrawableRes
    private int flashImageRes;

    public FlashImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public FlashImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public FlashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlashImageView);
        // A value of -1 marks an attribute that was not set in XML; the matching show method then
        // leaves the view unchanged.
        normalImageRes = ta.getResourceId(1, -1);
        flashImageRes = ta.getResourceId(0, -1);
        ta.recycle();

        showNormal();
    }

    /**
     * The image is set before the animation starts, so the animation runs on the flash image.
     */
    public void showFlash() {
        if (flashImageRes != -1) {
            setImageResource(flashImageRes);
            startFlashAnimation();
        }
    }

    public void showNormal() {
        if (normalImageRes != -1) {
            stopFlashAnimation();
            setImageResource(normalImageRes);
        }
    }

    private void startFlashAnimation() {
        ViewAnimationHelper.animateFlash(this);
    }

    private void stopFlashAnimation() {
        this.clearAnimation();
    }
}
