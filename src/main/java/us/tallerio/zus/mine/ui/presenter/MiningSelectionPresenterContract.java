/*
 * Actions for the mining selection screen: storing a mining config, loading mining data and
 * sending a verification email.
 */
package us.tallerio.zus.mine.ui.presenter;

import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity;

public interface MiningSelectionPresenterContract {
  void setMiningData(MiningSelectionConfigEntity.MiningConfig miningConfig);

  void getMiningData();

  void sendVerifyEmail();
}
