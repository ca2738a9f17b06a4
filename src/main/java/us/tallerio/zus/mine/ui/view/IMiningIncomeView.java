/*
 * Declares the callbacks a mining income screen implements so its presenter can show the first or
 * refreshed income list, append further pages, and report yesterday's income, a countdown summary,
 * the balance, a claim's result, and general, load-more or network errors.
 */
package us.tallerio.zus.mine.ui.view;

import androidx.annotation.Nullable;

import java.util.List;

import us.tallerio.base.view.BaseActivityView;
import us.tallerio.zus.mine.entity.BalanceDetail;
import us.tallerio.zus.mine.entity.MiningIncomeEntity;
import us.tallerio.zus.mine.entity.MiningSummary;

public interface IMiningIncomeView extends BaseActivityView {
    void showIncome(@Nullable List<MiningIncomeEntity> incomes, boolean hasMore, boolean isRefresh);

    void showMoreIncome(List<MiningIncomeEntity> income, boolean hasMore);

    void showIncomeYesterday(double income);

    void showCountdownTime(MiningSummary summary);

    void showBalance(double balance);

    void claimSuccess(BalanceDetail mining);

    void claimFailed();

    void showError();

    void loadMoreError();

    void showNetworkError();
}
