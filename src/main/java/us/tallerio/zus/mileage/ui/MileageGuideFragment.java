/*
 * Shows a three-page mileage guide whose action button turns mileage on for the user.
 * addGuidePages chooses the button text from the current subscription state and wires the click to
 * enableMileageAndNavigate. That method enables mileage in the user config, starts mileage on all
 * vehicles, and then either closes the page or asks the parent fragment to show the mileage main
 * page. The source argument read in onViewCreated decides which of those two exits is taken.
 */
package us.tallerio.zus.mileage.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;

import us.tallerio.zus.R;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.account.AccountManager;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.config.data.remote.model.UserConfig;
import us.tallerio.zus.subscription.data.SubscriptionRepository2;
import us.tallerio.zus.widgets.GuideView;

public class MileageGuideFragment extends BaseFragment {

    /**
     * Value of the "source" argument that makes a successful enable close this page instead of
     * navigating.
     */
    public static final String SOURCE_CHANNEL_SETTING = "CHANNEL_SETTING";
    /**
     * Null when the fragment has no arguments or no source entry. It is read only on button click,
     * so it is already set even though addGuidePages runs first.
     */
    private String source;

    /**
     * Field-injected collaborators: subscriptionManager sets the button label, userAccount enables
     * mileage, and vehicleInteractor starts mileage on all vehicles.
     */
    @Inject
    VehicleManager vehicleInteractor;
    @Inject
    AccountManager userAccount;
    @Inject
    SubscriptionRepository2 subscriptionManager;

    @InjectView(R.id.guide_view_mileage)
    GuideView mGuideViewMileage;

    @Override
    protected String getPageName() {
        return AnalyticsEvents.MILEAGE_GUIDE.getPageName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mileage_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addGuidePages();

        //根据不同的source区别不同的逻辑
        if(getArguments()!=null) {
            source = getArguments().getString("source");
        }
    }

    private void addGuidePages() {
        mGuideViewMileage.addPage(R.drawable.pic_mileage_purchase_1, R.string.purchase_mileage_page1_label,
                R.string.purchase_mileage_page1_desc);
        mGuideViewMileage.addPage(R.drawable.pic_mileage_purchase_2, R.string.purchase_mileage_page2_label,
                R.string.purchase_mileage_page2_desc);
        mGuideViewMileage.addPage(R.drawable.pic_mileage_purchase_3, R.string.purchase_mileage_page3_label,
                R.string.purchase_mileage_page3_desc);

        // Subscribed users see the start label and others see the purchase label; the same click
        // handler runs in both cases.
        int buttonTextRes =
                subscriptionManager.getSubscriptionInfo().isMileageSubscribed() ? R.string.purchase_mileage_btn_text_start :
                        R.string.purchase_mileage_btn_text;

        mGuideViewMileage.action(buttonTextRes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableMileageAndNavigate();
            }
        });
    }

    private void enableMileageAndNavigate() {
        userAccount.getUserConfigManager().enableMileage()
                .compose(RxSchedulers.<UserConfig>async())
                .compose(RxSchedulers.<UserConfig>waiting())
                .subscribe(new SimpleObserver<UserConfig>() {
                    @Override
                    public void onNext(@NonNull UserConfig userConfig) {
                        vehicleInteractor.startAllVehicleMileage();
                        Parrot.chirp(R.string.operation_successful);

                        // isEmpty guards against a null source before equals. Any other source,
                        // including none, falls through to parent navigation, which does nothing
                        // if the parent is not a MileageNavigator.
                        if(!TextUtils.isEmpty(source)&&source.equals(SOURCE_CHANNEL_SETTING)){
                            closePage();
                        }else {
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment instanceof MileageNavigator) {
                                ((MileageNavigator) parentFragment).navMileageMainPage();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        Parrot.chirp(R.string.common_error_message);
                    }
                });
    }
}
