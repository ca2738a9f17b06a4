// Stand-in for skin-support 4.0 (skin.support): ConstraintLayout whose resources follow the loaded skin.
package skin.support.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatViewHelper;

public class SkinCompatConstraintLayout extends ConstraintLayout implements SkinCompatSupportable {

    private final SkinCompatViewHelper skinHelper;

    public SkinCompatConstraintLayout(Context context) {
        super(context);
        skinHelper = SkinCompatViewHelper.load(this, null, 0);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = SkinCompatViewHelper.load(this, attrs, 0);
    }

    public SkinCompatConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
