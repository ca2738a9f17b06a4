/*
 * Single-method interface that takes a FirmwareInfo; implementations decide how the download runs.
 */
package us.tallerio.zus.cam.ota.presenter;

import us.tallerio.zus.cam.data.FirmwareInfo;

public interface FirmwareDownloader {
	void downloadFirmware(FirmwareInfo firmwareInfo);
}
