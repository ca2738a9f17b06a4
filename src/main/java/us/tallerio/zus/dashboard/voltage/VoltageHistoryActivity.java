/*
 * Shows a vehicle's voltage history, or a purchase screen when the battery subscription and the
 * vehicle's hardware do not allow it. onCreate reads an optional data type and vehicle id from
 * notice data in the intent. It then observes subscription info on the main thread and cancels the
 * current vehicle's "ZUS_WARNING" notices. Each emission goes to handleSubscription, which picks a
 * screen. The three show methods keep one of three lazily created fragments visible in
 * R.id.container by adding or showing it and hiding the others.
 */
package us.tallerio.zus.dashboard.voltage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;

import com.google.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.notice.NoticeExtras;
import us.tallerio.zus.app.notice.NoticeIntents;
import us.tallerio.zus.app.notice.NoticeManager;
import us.tallerio.zus.app.notice.data.NoticeData;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.VoltageHistoryFragment;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;
import us.tallerio.zus.subscription.data.SubscriptionRepository2;
import us.tallerio.zus.subscription.data.model.SubscriptionInfo;
import us.tallerio.zus.subscription.ui.PaymentFragment;
import us.tallerio.zus.subscription.ui.VoltagePurchaseFragment;

public class VoltageHistoryActivity extends BaseActivity {

    /**
     * Each fragment is created at most once by its show method and reused after that.
     */
    private Fragment paymentFragment;
    private Fragment purchaseFragment;
    private Fragment voltageFragment;

    /**
     * Both stay null unless the intent carries notice data. They are captured when the voltage
     * fragment is first created.
     */
    private String vehicleId;
    private DataType dataType;

    /**
     * Despite its name, this supplies the current Vehicle, which is used for the hardware checks
     * and for cancelling notices.
     */
    @Inject CurrentVehicleProvider subscriptionProvider;

    @Inject SubscriptionRepository2 subscriptionRepository;

    /**
     * The intent carries no notice data, so dataType and vehicleId stay null when the activity is
     * started this way.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, VoltageHistoryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeData noticeData = NoticeIntents.getNoticeData(getIntent());
        if (noticeData != null) {
            Serializable serializable = NoticeExtras.getSerializableObject(noticeData.getExtra());
            // The extra is cast straight to DataType, so any other Serializable type there throws
            // ClassCastException.
            if (serializable != null) {
                dataType = (DataType) serializable;
            }
            vehicleId = noticeData.getVehicleId();
        }
        // Every emission re-runs handleSubscription, so the visible screen can switch if the
        // subscription info changes while the activity is alive.
        subscriptionRepository.getSubscriptionInfoAsync()
                .observeOn(AndroidSchedulers.mainThread())
                .map(SubscriptionInfo::isBatterySubscribed)
                .compose(bindToDestroy())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        handleSubscription(aBoolean);
                    }
                });

        // Uses the current vehicle's id, not the vehicleId read from the notice data.
        NoticeManager.getInstance().cancelWithTag(subscriptionProvider.get().getId(), "ZUS_WARNING");
    }

    private void handleSubscription(boolean isSubscribed) {
        // Emissions that arrive once the activity is finishing or destroyed are dropped, so no
        // fragment transaction runs then.
        if (!isDestroyed() && !isFinishing()) {
            if (isSubscribed) {
                showVoltage();
            } else {
                // Without a subscription, voltage is still shown when the vehicle has no general
                // charger, or has a general Zus or an OBD Pro. Only a vehicle with a general
                // charger and neither of the other two gets the purchase screen.
                Vehicle vehicle = subscriptionProvider.get();
                if (!vehicle.hasGeneralCharger()) {
                    showVoltage();
                } else if (vehicle.hasGeneralZus()) {
                    showVoltage();
                } else if (vehicle.hasGeneraOBDPro()) {
                    showVoltage();
                } else {
                    showPurchase();
                }
            }
        }
    }

    /**
     * Nothing is written to outState and super is not called, so no activity or fragment state is
     * saved for recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * On the first call the fragment is built from the dataType and vehicleId current at that
     * moment; later calls reuse it unchanged.
     */
    public void showVoltage() {
        if (voltageFragment == null) {
            voltageFragment = VoltageHistoryFragment.createWithType(dataType, vehicleId);
            addFragment(voltageFragment);
        } else {
            showFragment(voltageFragment);
        }

        if (paymentFragment != null) {
            hideFragment(paymentFragment);
        }

        if (purchaseFragment != null) {
            hideFragment(purchaseFragment);
        }
    }

    /**
     * Follows the same pattern as showVoltage: create or show the payment fragment, then hide
     * whichever of the other two exist.
     */
    public void showPayment() {
        if (paymentFragment == null) {
            paymentFragment = new PaymentFragment();
            addFragment(paymentFragment);
        } else {
            showFragment(paymentFragment);
        }

        if (voltageFragment != null) {
            hideFragment(voltageFragment);
        }
        if (purchaseFragment != null) {
            hideFragment(purchaseFragment);
        }
    }

    public void showPurchase() {
        if (purchaseFragment == null) {
            purchaseFragment = new VoltagePurchaseFragment();
            addFragment(purchaseFragment);
        } else {
            showFragment(purchaseFragment);
        }

        if (voltageFragment != null) {
            hideFragment(voltageFragment);
        }
        if (paymentFragment != null) {
            hideFragment(paymentFragment);
        }
    }

    private void addFragment(Fragment fragment) {
        // The fragment is added and shown in one transaction. commitAllowingStateLoss lets the
        // commit proceed even after the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    private void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .hide(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action bar can be absent, for example under a theme without one. The title and up
        // arrow are set again on each resume.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.voltage_history_feature_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getTrackerPageName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voltage_history;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated leaves the options menu empty.
        return true;
    }

}
