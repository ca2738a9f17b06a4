/*
 * Binds the label and content TextViews of a TopLabelView from tv_top_label and tv_content. Both
 * lookups are required, so a layout missing either id fails in inject. reset nulls both fields
 * again.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TopLabelView$$ViewInjector<T extends TopLabelView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_top_label, "field 'mTvTopLabel'");
        target.mTvTopLabel = (TextView) finder.castView(view, R.id.tv_top_label, "field 'mTvTopLabel'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    }

    @Override public void reset(T target) {
        target.mTvTopLabel = null;
        target.mTvContent = null;
    }
}
