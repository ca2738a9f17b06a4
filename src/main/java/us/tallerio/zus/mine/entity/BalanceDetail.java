/*
 * Wraps a possibly null ClaimBalance and answers balance, claimable amount, generation time and
 * claim state. When no data is held it returns 0, an empty string or claimed=true.
 */
package us.tallerio.zus.mine.entity;

import mine.model.ClaimBalance;

public class BalanceDetail {

    private ClaimBalance detail;

    public BalanceDetail(ClaimBalance claimBalance) {
        detail = claimBalance;
    }

    long getCountdownMillis() {
        // A countdown is given only while something is still claimable today, and a null detail
        // also reports claimed. Otherwise the value is scaled by 1000, so claimCountdown 90 gives
        // 90000.
        if (detail == null || isTodayClaimed() || detail.claimToken == 0) {
            return 0;
        }

        return detail.claimCountdown * 1000L;
    }

    public double getBalance() {
        if (detail == null) {
            return 0d;
        }
        return detail.balance;
    }

    public double getClaimToken() {
        if (detail == null) {
            return 0d;
        }
        return detail.claimToken;
    }

    public String getTokenGenerateTime() {
        if (detail == null) {
            return "";
        }
        return detail.tokenGenerateTime;
    }

    public boolean isTodayClaimed() {
        if (detail == null) {
            return true;
        }
        return detail.todayClaimed;
    }
}
