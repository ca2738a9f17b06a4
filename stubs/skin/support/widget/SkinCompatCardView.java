// Stand-in for skin-support 4.0 (skin.support): CardView whose resources follow the loaded skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SkinCompatCardView extends CardView implements SkinCompatSupportable {

    private final SkinCompatViewHelper skinHelper;

    public SkinCompatCardView(Context context) {
        super(context);
        skinHelper = SkinCompatViewHelper.load(this, null, 0);
    }

    public SkinCompatCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = SkinCompatViewHelper.load(this, attrs, androidx.cardview.R.attr.cardViewStyle);
    }

    public SkinCompatCardView(Context context, AttributeSet attrs, int defStyleAttr) {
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
