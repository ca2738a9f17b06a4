/*
 * Binds a HotTextLayout's two text views: inject finds the required views tv_main and tv_hot in
 * source, casts each to TextView and stores them in mTvMain and mTvHot, and reset sets both fields
 * back to null.
 */
package us.tallerio.zus.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class HotTextLayout$$ViewInjector<T extends HotTextLayout> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.mTvMain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_main, "field 'mTvMain'"), R.id.tv_main, "field 'mTvMain'");
        target.mTvHot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'"), R.id.tv_hot, "field 'mTvHot'");
    }

    @Override
    public void reset(T target) {
        target.mTvMain = null;
        target.mTvHot = null;
    }
}
