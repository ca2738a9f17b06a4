/*
 * Interface of void, no-argument operations for the update flow; none of them returns a result to
 * the caller.
 */
package us.tallerio.zus.cam.ota.presenter;

public interface OtaPresenter {

	void checkUpdateCondition();

	void checkUpdateResult();

	void sendFirmware();

	void verifyOTAData();

	void setUpdate();

	void prepare();

	void detach();

	void restartBcam();

}
