/*
 * Settings sub-screen with four support rows. Each handler is package-private so the ButterKnife
 * injector in the same package can call it. The how-it-works row opens its page through
 * AppNavigator without tracking. The other three rows first log their analytics event and then
 * open a fixed web page inside the app, titled with a localized string.
 */
package us.tallerio.zus.profile;

import android.os.Bundle;

import butterknife.OnClick;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.util.UrlOpener;

public class SettingOthersActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.support_others);
    }

    @OnClick(R.id.setting_others_how_zus_works)
    void contactUsClicked() {
        new AppNavigator(this).openHowItWorks();
    }

    @OnClick(R.id.setting_others_privacy_policy)
    void privatePolicyClicked() {
        AnalyticsEvents.Settings.privacyPolicy.track();
        // Tracks before opening, so the event is logged even if opening the page fails.
        UrlOpener.openUrlInApp(this, "https://www.company.example/pages/privacy-policy", getString(R.string.support_private_policy));
    }

    @OnClick(R.id.setting_others_term_of_service)
    void termOfServiceClicked() {
        AnalyticsEvents.Settings.termsOfService.track();
        UrlOpener.openUrlInApp(this, "https://www.company.example/pages/terms-of-service", getString(R.string.support_term_of_service));
    }

    @OnClick(R.id.setting_others_acknowledgments)
    void AcknowledgmentsClicked() {
        AnalyticsEvents.Settings.acknowledgments.track();
        UrlOpener.openUrlInApp(this, "https://help.company.example/hc/en-us/articles/223461387-Acknowledgements", getString(R.string.support_acknowledgements));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_others;
    }

    public String getTrackerPageName() {
        return null;
    }
}
