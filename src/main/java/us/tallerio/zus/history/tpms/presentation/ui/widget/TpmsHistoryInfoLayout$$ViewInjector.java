/*
 * Binds the seven views of the history info layout. inject finds each required view by id inside
 * the source, casts it to the field's declared type and assigns it on the target. It fails with
 * the quoted field description when a view is missing. reset nulls every one of those fields
 * again.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TpmsHistoryInfoLayout$$ViewInjector<T extends TpmsHistoryInfoLayout> implements ButterKnife.Injector<T> {

	@Override public void inject(final butterknife.ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
		target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
		view = finder.findRequiredView(source, R.id.tv_percent, "field 'mTvPercent'");
		target.mTvPercent = finder.castView(view, R.id.tv_percent, "field 'mTvPercent'");
		view = finder.findRequiredView(source, R.id.tv_range_start, "field 'mTvRangeStart'");
		target.mTvRangeStart = finder.castView(view, R.id.tv_range_start, "field 'mTvRangeStart'");
		view = finder.findRequiredView(source, R.id.tv_range_end, "field 'mTvRangeEnd'");
		target.mTvRangeEnd = finder.castView(view, R.id.tv_range_end, "field 'mTvRangeEnd'");
		view = finder.findRequiredView(source, R.id.tv_accurate_icon, "field 'mTvAccurateIcon'");
		target.mTvAccurateIcon = finder.castView(view, R.id.tv_accurate_icon, "field 'mTvAccurateIcon'");
		// The id and field names must match the layout resource and the layout class's field names
		// exactly, since both are referenced here by name.
		view = finder.findRequiredView(source, R.id.tv_accurate_algorthm, "field 'mTvAccurateAlgorthm'");
		target.mTvAccurateAlgorthm = finder.castView(view, R.id.tv_accurate_algorthm, "field 'mTvAccurateAlgorthm'");
		view = finder.findRequiredView(source, R.id.layout_high_low, "field 'mLayoutHighLow'");
		target.mLayoutHighLow = finder.castView(view, R.id.layout_high_low, "field 'mLayoutHighLow'");
	}

	/**
	 * After reset the target's view fields are null, so its setters throw until inject runs again.
	 */
	@Override public void reset(T target) {
		target.mTvTitle = null;
		target.mTvPercent = null;
		target.mTvRangeStart = null;
		target.mTvRangeEnd = null;
		target.mTvAccurateIcon = null;
		target.mTvAccurateAlgorthm = null;
		target.mLayoutHighLow = null;
	}
}
