/*
 * Wires SafetyCenterFragment's views through ButterKnife. inject resolves each required view by
 * id, casting those whose field types are narrower than View, and attaches the scan click handler.
 * reset clears the same nine fields. Any id missing from the inflated layout makes inject fail
 * instead of leaving a field null.
 */
package us.tallerio.zus.safety.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class SafetyCenterFragment$$ViewInjector<T extends SafetyCenterFragment>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		target.mViewOnTop = finder.findRequiredView(source, R.id.view_on_top, "field 'mViewOnTop'");
		target.mRvCheckItem = finder.castView(finder.findRequiredView(source, R.id.rv_check_item, "field 'mRvCheckItem'"), R.id.rv_check_item, "field 'mRvCheckItem'");
		View view;
		// The btn_scan view is both stored in mBtnScan and given the click listener, which is why
		// its description names the field and the method.
		view = finder.findRequiredView(source, R.id.btn_scan, "field 'mBtnScan' and method 'scan'");
		target.mBtnScan = finder.castView(view, R.id.btn_scan, "field 'mBtnScan'");
		// DebouncingOnClickListener ignores repeat clicks that arrive before the current one has
		// settled, so a rapid double tap reaches scan once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
						android.view.View clickedView
					) {
				target.scan();
			}
		});
		target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar_safety_center, "field 'mToolbar'"), R.id.toolbar_safety_center, "field 'mToolbar'");
		target.mViewCheckResultIndicator = finder.findRequiredView(source, R.id.view_check_result_indicator, "field 'mViewCheckResultIndicator'");
		target.mScanView = finder.castView(finder.findRequiredView(source, R.id.obd_scan_view, "field 'mScanView'"), R.id.obd_scan_view, "field 'mScanView'");
		target.mResultContainer = finder.findRequiredView(source, R.id.result_container, "field 'mResultContainer'");
		target.mSafetyCheckInfoView = finder.castView(finder.findRequiredView(source, R.id.safety_check_info_view, "field 'mSafetyCheckInfoView'"), R.id.safety_check_info_view, "field 'mSafetyCheckInfoView'");
		target.mToolBarLayout = finder.castView(finder.findRequiredView(source, R.id.tool_bar_layout, "field 'mToolBarLayout'"), R.id.tool_bar_layout, "field 'mToolBarLayout'");
	}

	/**
	 * Only the field references are cleared; the click listener set in inject stays on the button
	 * view.
	 */
	@Override
	public void reset(T target) {
		target.mViewOnTop = null;
		target.mRvCheckItem = null;
		target.mBtnScan = null;
		target.mToolbar = null;
		target.mViewCheckResultIndicator = null;
		target.mScanView = null;
		target.mResultContainer = null;
		target.mSafetyCheckInfoView = null;
		target.mToolBarLayout = null;
	}
}
