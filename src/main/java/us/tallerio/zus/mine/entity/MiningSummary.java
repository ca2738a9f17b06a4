/*
 * Combines a page of income transactions with a BalanceDetail attached later through
 * setBalanceDetail, plus a device-activity flag set by the caller. Balance, countdown, yesterday's
 * income and claim state delegate to the BalanceDetail and fall back to 0 or claimed=true until it
 * is set. The income list converts each Transaction into a MiningIncomeEntity.
 */
package us.tallerio.zus.mine.entity;

import java.util.ArrayList;
import java.util.List;

import app.transaction.model.Transaction;
import app.util.ListUtil;
import mine.model.IncomePage;

public class MiningSummary {

    private IncomePage miningData;
    private boolean hasAnyDeviceActive = false;
    private BalanceDetail balanceDetail;

    public MiningSummary(IncomePage incomePage) {
        this.miningData = incomePage;
    }

    /**
     * Dereferences miningData directly, so call it only after the null check in getIncomeList.
     */
    private List<Transaction> getIncomeRecords() {
        return miningData.records;
    }

    public double getBalance() {
        if (balanceDetail == null) {
            return 0d;
        }
        return balanceDetail.getBalance();
    }

    /**
     * Returns 0 both when no detail is attached and when BalanceDetail finds nothing left to claim
     * today.
     */
    public long getCountdownTime() {
        if (balanceDetail == null) {
            return 0;
        }
        return balanceDetail.getCountdownMillis();
    }

    public List<MiningIncomeEntity> getIncomeList() {
        List<MiningIncomeEntity> list = new ArrayList<>();

        if (miningData == null) {
            return list;
        }

        if (ListUtil.isListEmpty(getIncomeRecords())) {
            return list;
        }

        for (Transaction transaction : getIncomeRecords()) {
            list.add(new MiningIncomeEntity(transaction));
        }

        return list;
    }

    /**
     * Yesterday's income is read from the claimable token amount.
     */
    public double getIncomeYesterday() {
        if (balanceDetail == null) {
            return 0d;
        }
        return balanceDetail.getClaimToken();
    }

    public long getLastTime() {
        if (miningData == null) {
            return 0;
        }
        return miningData.lastTime;
    }

    public boolean isHasAnyDeviceActive() {
        return hasAnyDeviceActive;
    }

    /**
     * Reports claimed when no detail is attached, matching BalanceDetail's own null case.
     */
    public boolean isTodayClaimed() {
        if (balanceDetail == null) {
            return true;
        }
        return balanceDetail.isTodayClaimed();
    }

    public void setBalanceDetail(BalanceDetail balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public void setHasAnyDeviceActive(boolean hasAnyDeviceActive) {
        this.hasAnyDeviceActive = hasAnyDeviceActive;
    }
}
