/*
 * Fragment view contract for the send flow: send progress arrives as a float, verification as a
 * boolean, and the other steps as argument-free calls.
 */
package us.tallerio.zus.cam.ota.view;

import us.tallerio.base.view.BaseFragmentView;

public interface ISendFirmwareView extends BaseFragmentView {

    void updateSendProcess(float process);

    void updateUpdateProcess();

    void updateSendResult();

    void updateRestarting();

    void updateRestartSuccess();

    void showUnableUpdate();

    void startVerify();

    void updateVerifiedResult(boolean success);

    void showOTAFailedDialog();

	void updateOTASuccess();

}
