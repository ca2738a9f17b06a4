/*
 * Binds the pick-date dialog's wheel picker and confirm text. It wires a click on that text to
 * clickOK through a listener that drops rapid repeat clicks, and reset clears both fields.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TpmsHistoryDateDialog$$ViewInjector<T extends TpmsHistoryDateDialog> implements ButterKnife.Injector<T> {

	@Override public void inject(final butterknife.ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.loopView, "field 'mLoopView'");
		target.mLoopView = finder.castView(view, R.id.loopView, "field 'mLoopView'");
		// One lookup serves both the field and the click binding, so a missing view fails with a
		// message naming both.
		view = finder.findRequiredView(source, R.id.textView, "field 'mTextView' and method 'clickOK'");
		target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override public void doClick(
					android.view.View clicked
				) {
					target.clickOK();
				}
			});
	}

	@Override public void reset(T target) {
		target.mLoopView = null;
		target.mTextView = null;
	}
}
