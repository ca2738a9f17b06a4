/*
 * Income screen actions: refreshing history from a time, loading more, resetting the last time and
 * claiming.
 */
package us.tallerio.zus.mine.ui.presenter;

public interface MiningIncomePresenterContract {
  void refreshIncomeHistory(long fromTime);

  void getIncomeHistoryWithBalance();

  void resetLastTime(long time);

  void claim();

  void getIncomeHistoryMore();
}
