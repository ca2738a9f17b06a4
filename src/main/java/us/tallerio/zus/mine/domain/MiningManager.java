package us.tallerio.zus.mine.domain;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import app.galnedex.UserSessionCallback;
import io.reactivex.Maybe;
import io.reactivex.Single;
import mine.model.IncomeItem;
import mine.model.PersonalInfoWrapper;
import mine.model.StoragePowerWrapper;
import mine.model.VehicleInfoWrapper;
import mine.model.VehicleVerificationStatus;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;
import us.tallerio.zus.mine.data.model.WalletBO;
import us.tallerio.zus.mine.entity.BalanceDetail;
import us.tallerio.zus.mine.entity.MiningBalanceList;
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity;
import us.tallerio.zus.mine.entity.MiningSummary;
import us.tallerio.zus.mine.entity.WalletList;
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalDetailModel;
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalInfoModel;

/**
 * The user's mining account: selection and config, income and balance, ID and vehicle
 * verification, wallets and withdrawals. Told of login and logout as a user session callback.
 */
public interface MiningManager extends UserSessionCallback {

    Single<WalletBO> addWallet(HashMap<String, String> map);

    Single<BalanceDetail> claim();

    Single<WalletBO> editWalletNameOrAddress(HashMap<String, String> map, @Nullable String id);

    Single<MiningBalanceList> getBalanceUnified();

    Single<PersonalInfoWrapper> getIDVerify(String userId);

    Single<MiningSummary> getIncomeMore(long timestamp, int countPerPage);

    Single<BalanceDetail> getIncomeWithBalance(int countPerPage);

    Single<List<IncomeItem>> getMiningHistory4Timeline(long from, long to);

    Single<List<MiningRewardDO>> getMiningReward4Timeline(long from, long to);

    Single<MiningSelectionConfigEntity> getMiningSelectionData();

    Single<MiningSummary> getStatementWithCurrencyType(long timestamp, int countPerPage, String currencyType);

    Maybe<StoragePowerWrapper> getStorage();

    Single<VehicleInfoWrapper> getVehicleVerify(String vehicleId);

    Single<VehicleVerificationStatus> getVerifyStatus();

    Single<WalletList> getWalletList();

    Single<WithdrawalInfoModel> getWithdrawalInfo(String currencyType);

    boolean isNeedSyncMining();

    Single<PersonalInfoWrapper> postIdVerify(VerifyIDDO verifyID);

    Single<VehicleInfoWrapper> postVehicleVerify(VerifyVehicleDO vehicleDO);

    Single<MiningSelectionConfigEntity> setMiningConfig(MiningSelectionConfigEntity.MiningConfig config);

    Single<WithdrawalDetailModel> withdrawal(String walletId, HashMap<String, String> amount);
}
