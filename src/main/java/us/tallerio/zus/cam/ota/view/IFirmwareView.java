/*
 * Activity view contract for the download screen: progress arrives as an int, and the failure call
 * receives a FirmwareInfo.
 */
package us.tallerio.zus.cam.ota.view;

import us.tallerio.base.view.BaseActivityView;
import us.tallerio.zus.cam.data.FirmwareInfo;

public interface IFirmwareView extends BaseActivityView {

	void showDownloadStart();

	void showDownloadProgress(int progress);

	void showDownloadSuccess();

	void showDownloadFailed(FirmwareInfo firmwareInfo);

	void showDownloadStopped();

	void updateView();

}
