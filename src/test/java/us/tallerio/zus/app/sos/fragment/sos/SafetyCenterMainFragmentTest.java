package us.tallerio.zus.app.sos.fragment.sos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.sos.activity.insurance.AutoInsuranceActivity;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.widgets.FixedEasyRefreshLayout;

/**
 * The safety center tab: without location permission it asks for it; once granted it shows the
 * location block. A saved car insurance policy shows as a card on the tab once it refreshes.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterMainFragmentTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void asksForLocationPermissionUntilGranted() throws Exception {
        Start.signIn();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        SafetyCenterMainFragment fragment = new SafetyCenterMainFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.needLocationPermission).getVisibility());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.locationLayout).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host.pause().resume();
        settle();
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.needLocationPermission).getVisibility());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.locationLayout).getVisibility());
    }

    @Test
    public void aSavedInsurancePolicyShowsAsACardWhenTheTabRefreshes() throws Exception {
        Start.signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", StartupScreen.Safety)).setup();
        Start.settle();

        AutoInsuranceActivity.Companion.starterNewProfile((Activity) main.get());
        AutoInsuranceActivity policy = Robolectric.buildActivity(AutoInsuranceActivity.class,
                shadowOf(main.get()).getNextStartedActivityForResult().intent).setup().get();
        Start.settle();
        ((TextView) policy.findViewById(R.id.auto_complete_edit_company)).setText("Safe Auto");
        ((TextView) policy.findViewById(R.id.item_insurance_profile_expiration_date).findViewById(R.id.value)).setText("12/31/2030");
        policy.findViewById(R.id.btn_save).performClick();
        Start.waitFor(policy::isFinishing);

        SafetyCenterMainFragment tab = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SafetyCenterMainFragment) tab = (SafetyCenterMainFragment) f;
        }
        View root = tab.requireView();
        ((FixedEasyRefreshLayout) root.findViewById(R.id.refresh_layout)).autoRefresh();
        Start.waitFor(() -> root.findViewById(R.id.tv_company_name) != null && root.findViewById(R.id.tv_company_name).isShown());
        assertEquals("Safe Auto", ((TextView) root.findViewById(R.id.tv_company_name)).getText().toString());
        main.pause().stop().destroy();
    }
}
