package us.tallerio.zus.safety.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.dtc.DtcApi;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.safety.data.SafetyRepository;
import us.tallerio.zus.safety.data.model.SafetyIssue;
import us.tallerio.zus.safety.data.model.SafetyScanResult;
import us.tallerio.zus.safety.ui.adapter.SafetyCheckAdapter;
import us.tallerio.zus.safety.ui.animator.SafetyCenterRecyclerViewAnimator;

/** The safety scan: opening the scan screen scans the vehicle, lists its check items and keeps the result. */
@RunWith(RobolectricTestRunner.class)
public class SafetyScanCenterActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void scansTheVehicleAndKeepsTheResult() throws Exception {
        SafetyScanCenterActivity activity = Robolectric.buildActivity(SafetyScanCenterActivity.class).setup().get();
        SafetyRepository store = new SafetyRepository();
        SafetyScanResult saved = null;
        // The scan paces its items (a second a device, two seconds an item), so it takes a while.
        for (int i = 0; i < 1200 && saved == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            saved = store.getLastSafetyScanResult(vehicleId).blockingGet();
        }
        assertNotNull(saved);
        assertFalse(saved.getCheckItemList().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        assertTrue(list.getAdapter().getItemCount() >= saved.getCheckItemList().size());
        assertFalse(SafetyScanFragment.Companion.isScanning());
    }

    @Test
    public void keepsTheCommunityCodeCountItFetched() throws Exception {
        Robolectric.buildActivity(SafetyScanCenterActivity.class).setup();
        SafetyRepository store = new SafetyRepository();
        SafetyScanResult saved = null;
        for (int i = 0; i < 1200 && saved == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            saved = store.getLastSafetyScanResult(vehicleId).blockingGet();
        }
        assertNotNull(saved);
        assertEquals(DtcApi.INSTANCE.getIssueCodeCounts("").blockingGet().longValue(), saved.getCommunityIssueCodesCount());
    }

    @Test
    public void anIssueAddedUnderTheTopCardsIsInsertedBelowThem() {
        SafetyCheckAdapter adapter = new SafetyCheckAdapter(new ArrayList<>(), new ArrayList<>());
        // engine tips and rate us
        adapter.addTopItems(false, true, false, false);
        int[] inserted = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        SafetyIssue issue = new SafetyIssue(null);
        adapter.addItem(issue);
        assertEquals(2, inserted[0]);
        assertTrue(adapter.getItem(2) == issue);
    }

    @Test
    public void aRunningMoveGoesOnWhenLaterAnimationsAreRun() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {};
        SafetyCenterRecyclerViewAnimator animator = new SafetyCenterRecyclerViewAnimator();
        // slides up from 100 px below
        animator.animateMove(holder, 0, 300, 0, 200);
        animator.runPendingAnimations();
        float[] seen = new float[2];
        // a later layout runs the pending animations again while the move is halfway
        Choreographer.getInstance().postFrameCallbackDelayed(frameTime -> {
            seen[0] = view.getTranslationY();
            animator.runPendingAnimations();
            seen[1] = view.getTranslationY();
        }, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen[0] < 100f);
        assertEquals(seen[0], seen[1], 0f);
        assertEquals(0f, view.getTranslationY(), 0f);
    }

    @Test
    public void aRemovedRowIsTakenAwayWhenAnimationsEndBeforeTheyRun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new SafetyCenterRecyclerViewAnimator());
        List<String> rows = new ArrayList<>(List.of("a", "b", "c"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        rows.remove(0);
        adapter.notifyItemRemoved(0);
        // the layout queues the remove; the animations end before the next frame would run them
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.getItemAnimator().endAnimations();
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void aRowWhoseAnimationIsEndedStopsAndIsFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new SafetyCenterRecyclerViewAnimator());
        int[] rows = {3};
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows[0];
            }
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        View removed = list.getChildAt(0);
        View moved = list.getChildAt(1);
        rows[0]--;
        adapter.notifyItemRemoved(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // the removed row's fade has not started: ending it takes the row away at once
        list.getLayoutManager().endAnimation(removed);
        assertEquals(2, list.getChildCount());
        // the next row's slide up is ended halfway and stays at rest afterwards
        float[] seen = new float[2];
        Choreographer.getInstance().postFrameCallbackDelayed(frameTime -> {
            seen[0] = moved.getTranslationY();
            list.getLayoutManager().endAnimation(moved);
        }, 150);
        Choreographer.getInstance().postFrameCallbackDelayed(frameTime -> seen[1] = moved.getTranslationY(), 250);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen[0] > 0f);
        assertEquals(0f, seen[1], 0f);
    }

    @Test
    public void topCardsShownAgainReplaceTheOnesBefore() {
        SafetyScanCenterActivity activity = Robolectric.buildActivity(SafetyScanCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        SafetyCheckAdapter adapter = (SafetyCheckAdapter) list.getAdapter();
        // engine tips and rate us, shown for one scan result and again for the next
        for (int i = 0; i < 2; i++) {
            adapter.addTopItems(false, true, false, false);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        assertEquals(2, adapter.getItemCount());
    }
}
