package us.tallerio.zus.safety.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.sos.activity.profile.RSAProfileActivity;
import us.tallerio.zus.app.sos.fragment.sos.SafetyCenterMainFragment;
import us.tallerio.zus.safety.data.SafetyRepository;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/**
 * Safety settings: the scan switch is kept per vehicle, and the rows open the screens they name; a
 * roadside-assistance card saved from here is listed, here and on the Safety tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void keepsTheScanSwitchAndOpensTheLookUpAndHistory() {
        SafetyCenterSettingActivity activity = Robolectric.buildActivity(SafetyCenterSettingActivity.class).setup().get();
        String vehicleId = activity.presenter.getVehicleId();
        assertNotNull(vehicleId);
        SwitchItemView scanSwitch = activity.findViewById(R.id.switch_enable_scan_available);
        assertFalse(scanSwitch.isChecked());

        scanSwitch.getSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new SafetyRepository().getScanAvailableEnable(vehicleId));

        activity.findViewById(R.id.btn_search_issue_code).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafetyCenterSearchCodeActivity.class.getName(), next.getComponent().getClassName());
        activity.findViewById(R.id.btn_issues_history).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IssuesHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSavedRoadsideCardIsListedHereAndOnTheSafetyTab() throws Exception {
        SafetyCenterSettingActivity hub = Robolectric.buildActivity(SafetyCenterSettingActivity.class).setup().get();
        hub.findViewById(R.id.add_rsa_profile).performClick();
        Intent add = shadowOf(hub).getNextStartedActivityForResult().intent;
        RSAProfileActivity profile = Robolectric.buildActivity(RSAProfileActivity.class, add).setup().get();
        ((TextView) profile.findViewById(R.id.auto_complete_edit_company)).setText("Road Help");
        ((RightEditableItemView) profile.findViewById(R.id.item_rsa_profile_member_number)).setValue("RH-4471");
        ((RightEditableItemView) profile.findViewById(R.id.item_rsa_profile_service_phone_number)).setValue("5550199");
        ((RightEditableItemView) profile.findViewById(R.id.item_rsa_profile_expiration_date)).findViewById(R.id.value).performClick();
        DatePickerDialog expiry = (DatePickerDialog) ShadowDialog.getLatestDialog();
        expiry.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 31);
        expiry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.btn_save).performClick();
        Start.waitFor(profile::isFinishing);

        shadowOf(hub).receiveResult(add, shadowOf(profile).getResultCode(), null);
        RecyclerView cards = hub.findViewById(R.id.recycler_view);
        Start.waitFor(() -> cards.getAdapter().getItemCount() > 0 && cards.getVisibility() == View.VISIBLE);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cards.getVisibility());

        // The Safety tab shows the card too.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SafetyCenterMainFragment tab = new SafetyCenterMainFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView tabCards = tab.requireView().findViewById(R.id.recyclerView);
        Start.waitFor(() -> tabCards.getAdapter() != null && tabCards.getAdapter().getItemCount() > 0);
        tabCards.measure(0, 0);
        tabCards.layout(0, 0, 1080, tabCards.getMeasuredHeight());
        assertEquals("RH-4471", ((TextView) tabCards.getChildAt(0).findViewById(R.id.txt_member_number)).getText().toString());
    }
}
