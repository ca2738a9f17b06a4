// Stand-in for skin-support 4.0 (skin.support): AppCompatSpinner whose resources follow the loaded skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SkinCompatSpinner extends AppCompatSpinner implements SkinCompatSupportable {

    private final SkinCompatViewHelper skinHelper;

    public SkinCompatSpinner(Context context) {
        super(context);
        skinHelper = SkinCompatViewHelper.load(this, null, 0);
    }

    public SkinCompatSpinner(Context context, int mode) {
        super(context, mode);
        skinHelper = SkinCompatViewHelper.load(this, null, 0);
    }

    public SkinCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = SkinCompatViewHelper.load(this, attrs, android.R.attr.spinnerStyle);
    }

    public SkinCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper = SkinCompatViewHelper.load(this, attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
