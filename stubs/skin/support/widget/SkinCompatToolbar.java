// Stand-in for skin-support 4.0 (skin.support): the AppCompat Toolbar, whose background, title
// colour and navigation icon's tint follow the loaded skin.
package skin.support.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SkinCompatToolbar extends Toolbar implements SkinCompatSupportable {

    private final SkinCompatViewHelper skinHelper;

    public SkinCompatToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinHelper = SkinCompatViewHelper.load(this, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
        if (skinHelper != null) {
            skinHelper.onSetNavigationIcon(icon);
        }
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
    }
}
