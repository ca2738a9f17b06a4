/*
 * Binds the guide view of SafetyCenterAddDeviceFragment through ButterKnife. inject looks the view
 * up by id and fails if it is absent, and reset nulls the field so the fragment drops the view.
 */
package us.tallerio.zus.safety.ui;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class SafetyCenterAddDeviceFragment$$ViewInjector<T extends us.tallerio.zus.safety.ui.SafetyCenterAddDeviceFragment>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		target.mGuideViewFirstScan = finder.castView(finder.findRequiredView(source, R.id.guide_view_first_scan, "field 'mGuideViewFirstScan'"), R.id.guide_view_first_scan, "field 'mGuideViewFirstScan'");
	}

	@Override
	public void reset(T target) {
		target.mGuideViewFirstScan = null;
	}
}
