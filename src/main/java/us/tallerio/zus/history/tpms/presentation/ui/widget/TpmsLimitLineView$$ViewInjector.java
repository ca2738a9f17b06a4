/*
 * Binds the text field of TpmsLimitLineView. inject finds the required view with id tv_limit_text,
 * casts it to TextView and stores it in mTvLimitText, and reset sets that field back to null.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TpmsLimitLineView$$ViewInjector<T extends us.tallerio.zus.history.tpms.presentation.ui.widget.TpmsLimitLineView> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_limit_text, "field 'mTvLimitText'");
		target.mTvLimitText = (TextView) finder.castView(view, R.id.tv_limit_text, "field 'mTvLimitText'");
	}

	@Override public void reset(T target) {
		target.mTvLimitText = null;
	}
}
