package us.tallerio.zus.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.data.model.Language;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.base.WebViewActivity;
import us.tallerio.zus.profile.LanguageSettingActivity;
import us.tallerio.zus.profile.SupportActivity;
import us.tallerio.zus.skin.SkinPersonalizationActivity;
import us.tallerio.zus.widgets.DrawerItemView;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;
import us.tallerio.zus.util.LanguageUtil;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;

/**
 * General settings: units saved to the account, the language picked (open screens are recreated
 * in it), the skin, the start page, the promotional offer notices, the support page's terms, and
 * the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    // A picked language stays in LanguageUtil and the JVM's default locale, which the next tests
    // would read.
    private final java.util.Locale locale = java.util.Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        BackendServer.stop();
        LanguageUtil.setCustomLanguage(null);
        java.util.Locale.setDefault(locale);
    }

    private static int speedIndex(UnitActivity screen) {
        return screen.getUserManager().getUserConfigManager().getUserConfig().getSpeedUnit().getIndex();
    }

    @Test
    public void aPickedUnitIsSavedOrPutBackWhenTheSaveFails() throws Exception {
        UnitActivity screen = Robolectric.buildActivity(UnitActivity.class).setup().get();
        int before = speedIndex(screen);
        RadioButton mph = screen.findViewById(R.id.generalUnitMPH);
        RadioButton kmh = screen.findViewById(R.id.generalUnitKMH);
        assertTrue((before == 0 ? mph : kmh).isChecked());

        (before == 0 ? kmh : mph).performClick();
        String saved = app.getString(R.string.successful);
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(1 - before, speedIndex(screen));
        // A screen opened later shows the saved unit.
        UnitActivity again = Robolectric.buildActivity(UnitActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(before == 0 ? R.id.generalUnitKMH : R.id.generalUnitMPH)).isChecked());

        // With the backend gone the save fails: the stored unit is checked again.
        BackendServer.stop();
        (before == 0 ? mph : kmh).performClick();
        String failed = app.getString(R.string.save_failed);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals(1 - before, speedIndex(screen));
        assertTrue((before == 0 ? kmh : mph).isChecked());
    }

    @Test
    public void aPickedLanguageIsKeptAndTheHomeRestartsInIt() throws Exception {
        ActivityController<GeneralSettingActivity> open = Robolectric.buildActivity(GeneralSettingActivity.class).setup();
        GeneralSettingActivity shown = open.get();
        LanguageSettingActivity screen = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.content);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int french = java.util.Arrays.asList(Language.values()).indexOf(Language.FRENCH);
        list.findViewHolderForAdapterPosition(french).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Language.FRENCH, LanguageUtil.INSTANCE.getLanguageOrEnglish());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The settings screen that was open is recreated in the new language.
        assertNotSame(shown, open.get());
        // The general settings show the picked language.
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        assertEquals("Français", ((us.tallerio.zus.widgets.itemview.RightSummaryItemView)
                general.findViewById(R.id.generalLanguageItem)).getSummary().toString());
    }

    @Test
    public void aPickedSkinIsKeptAndTheHomeRestartsInIt() throws Exception {
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        // A long press on the appearance row opens the palette.
        general.findViewById(R.id.ll_skin_appearance).performLongClick();
        Intent palette = shadowOf(app).getNextStartedActivity();
        assertEquals(SkinPersonalizationActivity.class.getName(), palette.getComponent().getClassName());
        Robolectric.buildActivity(SkinPersonalizationActivity.class, palette).setup();
        ViewGroup tabs = general.findViewById(R.id.ctl_appearance_switch);
        try {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                View tab = tabs.getChildAt(i);
                if (tab instanceof TextView && app.getString(R.string.light).contentEquals(((TextView) tab).getText())) {
                    tab.performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("light", SkinPreference.getInstance().getSkinName());
            Intent home = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            // A screen opened now is light: its page, its bar's title, a card row and a text whose
            // layout names no colour.
            GeneralSettingActivity light = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
            assertEquals(app.getColor(R.color.page_title_or_tab_bar_background_light),
                    ((ColorDrawable) light.getWindow().getDecorView().getBackground()).getColor());
            ViewGroup bar = light.findViewById(R.id.baseToolbar);
            TextView title = null;
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof TextView) title = (TextView) bar.getChildAt(i);
            }
            assertEquals(app.getString(R.string.drawer_general_settings), title.getText().toString());
            assertEquals(app.getColor(R.color.normal_text_or_icon_light), title.getCurrentTextColor());
            assertEquals(app.getColor(R.color.card_background_light),
                    ((ColorDrawable) light.findViewById(R.id.generalLanguageItem).getBackground()).getColor());
            TextView label = (TextView) ((ViewGroup) light.findViewById(R.id.ll_skin_appearance)).getChildAt(0);
            assertEquals(app.getColorStateList(R.color.theme_text_secondary_light).getDefaultColor(), label.getCurrentTextColor());
        } finally {
            SkinCompatManager.getInstance().loadSkin("", null, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
        }
    }

    @Test
    public void aPickedStartPageIsMarkedAndTheHomeOpensOnIt() throws Exception {
        StartupScreenSettingActivity screen = Robolectric.buildActivity(StartupScreenSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.mileage).performClick();
        ConstraintLayout.LayoutParams check = (ConstraintLayout.LayoutParams) screen.findViewById(R.id.iv_check).getLayoutParams();
        assertEquals(R.id.mileage, check.topToTop);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pages = home.findViewById(R.id.viewPager);
        waitFor(() -> pages.getCurrentItem() == StartupScreen.Mileage.ordinal());
        assertEquals(StartupScreen.Mileage.ordinal(), pages.getCurrentItem());
    }

    @Test
    public void thePromotionalOfferSwitchIsSavedToTheAccount() throws Exception {
        Activity menu = Robolectric.buildActivity(EmailNotificationSettingActivity.class).setup().get();
        menu.findViewById(R.id.notificationSettingItem).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationsSettingActivity.class.getName(), next.getComponent().getClassName());
        NotificationsSettingActivity screen = Robolectric.buildActivity(NotificationsSettingActivity.class, next).setup().get();
        SwitchItemView offers = screen.findViewById(R.id.item_promotional_offer);
        boolean before = offers.isChecked();

        offers.findViewById(R.id.btn_switch).performClick();
        String saved = app.getString(R.string.successful);
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
        assertEquals(!before, screen.mUserManager.getUserConfigManager().getUserConfig().isPromotionalOfferNotificationEnable());
        NotificationsSettingActivity again = Robolectric.buildActivity(NotificationsSettingActivity.class).setup().get();
        assertEquals(!before, ((SwitchItemView) again.findViewById(R.id.item_promotional_offer)).isChecked());
    }

    @Test
    public void theSupportPageOpensTheTermsInTheInAppWebPage() throws Exception {
        Activity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // The row the user sees is the one the screen binds.
        DrawerItemView terms = support.findViewById(R.id.mTermsService);
        assertEquals(app.getString(R.string.support_term_of_service), terms.getTitle());
        terms.performClick();
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getDataString(), page[0].getDataString().contains("terms-of-service"));
        assertEquals(app.getString(R.string.support_term_of_service), page[0].getStringExtra("title"));
    }

    @Test
    public void theProfileShowsTheUnpaidAccountAndSendsTheVerificationMail() throws Exception {
        String email = AccountApi.INSTANCE.getUserDetail().blockingGet().email;
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        TextView shown = profile.findViewById(R.id.tvUserEmail);
        waitFor(() -> email.equals(shown.getText().toString()));
        assertEquals(email, shown.getText().toString());

        // Billing answers unpaid: the premium row offers the upgrade and opens its page.
        RightArrowItemView premium = profile.findViewById(R.id.item_premium);
        waitFor(() -> app.getString(R.string.upgrade_to_premium_user).equals(((TextView) premium.findViewById(R.id.txt_title)).getText().toString()));
        assertEquals(app.getString(R.string.upgrade_to_premium_user), ((TextView) premium.findViewById(R.id.txt_title)).getText().toString());
        premium.performClick();
        assertEquals(MileageSubscriptionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The not-yet-verified address gets its mail; a second ask says it is verified.
        profile.findViewById(R.id.tv_verify_email).performClick();
        String sent = app.getString(R.string.send_email_successful_msg, email);
        waitFor(() -> sent.equals(dialogText()));
        assertEquals(sent, dialogText());
        profile.findViewById(R.id.tv_verify_email).performClick();
        String verified = app.getString(R.string.email_has_been_verified);
        waitFor(() -> verified.equals(dialogText()));
        assertEquals(verified, dialogText());
    }

    @Test
    public void theProfileStopsWaitingWhenTheSubscriptionCannotBeSynced() throws Exception {
        // The stored subscription still answers; only the sync fails.
        BackendServer.stop();
        ProfileSettingActivity profile = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        waitFor(() -> profile.findViewById(R.id.asshole_container) == null);
        assertNull(profile.findViewById(R.id.asshole_container));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : String.valueOf(((MaterialDialog) dialog).getContentView().getText());
    }
}
