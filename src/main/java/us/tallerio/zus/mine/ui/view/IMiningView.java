/*
 * Callbacks a mining screen implements to show its selection config, confirm a saved selection,
 * prompt about an unverified or sent email, and report errors.
 */
package us.tallerio.zus.mine.ui.view;

import us.tallerio.base.view.BaseActivityView;
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity;

public interface IMiningView extends BaseActivityView {

    void showMiningData(MiningSelectionConfigEntity data);

    void showSetMiningSuccess(MiningSelectionConfigEntity select);

    void showEmailUnverifiedDialog(String email);

    void showEmailSendDialog(String email);

    void showError();
}
