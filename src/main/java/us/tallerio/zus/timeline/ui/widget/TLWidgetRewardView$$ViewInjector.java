/*
 * Binds a TLWidgetRewardView's icon and text views: inject finds the required views
 * img_mining_icon and tv_mining_content in source, casts them to ImageView and TextView and stores
 * them in the target's fields, and reset sets both fields back to null.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLWidgetRewardView$$ViewInjector<T extends TLWidgetRewardView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImgMiningIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_mining_icon, "field 'mImgMiningIcon'"), R.id.img_mining_icon, "field 'mImgMiningIcon'");
        target.mTvMiningContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_mining_content, "field 'mTvMiningContent'"), R.id.tv_mining_content, "field 'mTvMiningContent'");
    }

    @Override
    public void reset(T target) {
        target.mImgMiningIcon = null;
        target.mTvMiningContent = null;
    }
}
