/*
 * Fills VerificationLayout's title text, verification text, child container and icon from the
 * inflated layout by id. Each lookup fails with the field's description if the view is missing or
 * has the wrong type. reset nulls the same four fields, and no click handlers are bound here.
 */
package us.tallerio.zus.mine.ui.widget.verification;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class VerificationLayout$$ViewInjector<T extends VerificationLayout> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_verify, "field 'mTvVerify'");
        target.mTvVerify = finder.castView(view, R.id.tv_verify, "field 'mTvVerify'");
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
        view = finder.findRequiredView(source, R.id.img_icon, "field 'mImgIcon'");
        target.mImgIcon = finder.castView(view, R.id.img_icon, "field 'mImgIcon'");
    }

    @Override public void reset(T target) {
        target.mTvTitle = null;
        target.mTvVerify = null;
        target.mContainer = null;
        target.mImgIcon = null;
    }
}
