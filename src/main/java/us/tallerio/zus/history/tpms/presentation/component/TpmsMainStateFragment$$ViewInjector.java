/*
 * Binds the four views of the tire main-state fragment. inject looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target. reset nulls the same
 * fields, so the target holds no views afterwards.
 */
package us.tallerio.zus.history.tpms.presentation.component;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TpmsMainStateFragment$$ViewInjector<T extends TpmsMainStateFragment> implements ButterKnife.Injector<T> {

	@Override public void inject(final butterknife.ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		// The quoted string names the field in the error raised when the layout has no view with
		// this id.
		view = finder.findRequiredView(source, R.id.connectionTireMainState, "field 'mConnectionStateView'");
		target.mConnectionStateView = finder.castView(view, R.id.connectionTireMainState, "field 'mConnectionStateView'");
		view = finder.findRequiredView(source, R.id.descTireMainState, "field 'mDescView'");
		target.mDescView = finder.castView(view, R.id.descTireMainState, "field 'mDescView'");
		view = finder.findRequiredView(source, R.id.timeTireMainState, "field 'mTimeTextView'");
		target.mTimeTextView = finder.castView(view, R.id.timeTireMainState, "field 'mTimeTextView'");
		view = finder.findRequiredView(source, R.id.tv_loading_dots, "field 'mTvLoadingDots'");
		target.mTvLoadingDots = finder.castView(view, R.id.tv_loading_dots, "field 'mTvLoadingDots'");
	}

	@Override public void reset(T target) {
		target.mConnectionStateView = null;
		target.mDescView = null;
		target.mTimeTextView = null;
		target.mTvLoadingDots = null;
	}
}
