/*
 * Activity view contract with one argument-free call and one that takes a string resource ID.
 */
package us.tallerio.zus.cam.ota.view;

import androidx.annotation.StringRes;

import us.tallerio.base.view.BaseActivityView;

public interface IPrepareView extends BaseActivityView {
	void noNeedUpdate();

	void dialogNotice(@StringRes int resId);
}
