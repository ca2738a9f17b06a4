/*
 * Animated device scan screen. start() takes which of four device kinds are present, builds one
 * group of scan items per present device, and runs a timed intro that spins and fades in a car
 * image and four step markers. From three seconds on, a chain of runnables on one Handler walks
 * through the groups and their items, inserting each item at the top of a list and polling it
 * until it stops checking, while the current group's marker is scaled up. When every group is
 * done, the listener is told; reset() cancels everything pending and restores the hidden starting
 * state.
 */
package us.tallerio.zus.safety.ui.widget.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.safety.data.model.SafetyCheckItemRaw;

public class SCScanView extends FrameLayout {

    /**
     * These are filled by ButterKnife.inject in initView. The *Bg views are the step markers that
     * get enabled, activated and scaled, and the plain ImageViews are their icons.
     */
    @InjectView(R.id.iv_car) ImageView mIvCar;
    @InjectView(R.id.tv_status) ScanStatusTextView mTvStatus;
    @InjectView(R.id.step_item_obd_bg) View mStepItemObdBg;
    @InjectView(R.id.step_item_obd) ImageView mStepItemObd;
    @InjectView(R.id.step_item_zus_bg) View mStepItemZusBg;
    @InjectView(R.id.step_item_zus) ImageView mStepItemZus;
    @InjectView(R.id.step_item_tpms_bg) View mStepItemTpmsBg;
    @InjectView(R.id.step_item_tpms) ImageView mStepItemTpms;
    @InjectView(R.id.step_item_bcam_bg) View mStepItemBcamBg;
    @InjectView(R.id.step_item_bcam) ImageView mStepItemBcam;
    @InjectView(R.id.rv_scan) RecyclerView mRvScan;

    /**
     * Rebuilt on every start() and kept only so reset() can cancel it.
     */
    private AnimatorSet startAnimatorSet;
    private AlphaAnimation carBlinkAnimation;

    /**
     * Groups in scan order OBD, ZUS, TPMS, BCAM, holding only present devices. start() appends to
     * it and reset() clears it.
     */
    private List<Pair<DeviceType, List<ScanItem>>> deviceGroups = new ArrayList<>();
    private ScanItemAdapter scanItemAdapter;
    private OnScanListener scanListener;

    /**
     * Cursors of the step runnables: groupIndex selects the group in deviceGroups and itemIndex
     * selects the item inside it. Both return to 0 on reset.
     */
    private int groupIndex; // refer to the index of last scanning group
    private int itemIndex; // refer to the index of last scanning item
    /**
     * Every scale animator made by createScaleAnimator is kept here so reset() can cancel it.
     * Entries stay until reset() clears the list.
     */
    private List<Animator> runningAnimators = new ArrayList<>();

    /**
     * True from start() until finishScan() or reset(). onStart() checks it to decide whether to
     * resume the blink.
     */
    private boolean running = false;

    public SCScanView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SCScanView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SCScanView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root adds the layout's views as children, which must exist
        // before inject looks them up by id.
        inflate(getContext(), R.layout.view_sc_scan, this);
        ButterKnife.inject(this);

        // Fades the car between full and half opacity, 800 ms each way, reversing until the
        // animation is cleared.
        carBlinkAnimation = new AlphaAnimation(1, 0.5f);
        carBlinkAnimation.setDuration(800);
        carBlinkAnimation.setRepeatMode(Animation.REVERSE);
        carBlinkAnimation.setRepeatCount(Animation.INFINITE);
        carBlinkAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        scanItemAdapter = new ScanItemAdapter();
        mRvScan.setAdapter(scanItemAdapter);
        ((DefaultItemAnimator) mRvScan.getItemAnimator()).setSupportsChangeAnimations(false);
        // Consuming every touch keeps the user from scrolling the list.
        mRvScan.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // groupStepper finds the marker for a group through these tags with findViewWithTag.
        mStepItemObdBg.setTag(DeviceType.OBD);
        mStepItemZusBg.setTag(DeviceType.ZUS);
        mStepItemTpmsBg.setTag(DeviceType.TPMS);
        mStepItemBcamBg.setTag(DeviceType.BCAM);
    }

    /**
     * deviceGroups is appended to, not cleared, so reset() has to run between two calls or the
     * groups repeat.
     */
    public void start(boolean hasOBD, boolean hasZUSCam, boolean hasTPMS, boolean hasBCAM) {
        running = true;

        if (hasOBD) {
            mStepItemObdBg.setEnabled(true);
        } else {
            mStepItemObdBg.setEnabled(false);
        }

        if (hasZUSCam) {
            mStepItemZusBg.setEnabled(true);
        } else {
            mStepItemZusBg.setEnabled(false);
        }

        if (hasTPMS) {
            mStepItemTpmsBg.setEnabled(true);
        } else {
            mStepItemTpmsBg.setEnabled(false);
        }

        if (hasBCAM) {
            mStepItemBcamBg.setEnabled(true);
        } else {
            mStepItemBcamBg.setEnabled(false);
        }

        // Each present device adds one group, in this fixed order. If no device is present, the
        // list stays empty and groupStepper posts the finish after 500 ms without stepping.
        if (hasOBD) {
            List<ScanItem> scanItems = ScanItem.from(SafetyCheckItemRaw.filterByType(DeviceType.OBD));
            deviceGroups.add(Pair.create(DeviceType.OBD, scanItems));
        }

        if (hasZUSCam) {
            List<ScanItem> scanItems = ScanItem.from(SafetyCheckItemRaw.filterByType(DeviceType.ZUS));
            deviceGroups.add(Pair.create(DeviceType.ZUS, scanItems));
        }

        if (hasTPMS) {
            List<ScanItem> scanItems = ScanItem.from(SafetyCheckItemRaw.filterByType(DeviceType.TPMS));
            deviceGroups.add(Pair.create(DeviceType.TPMS, scanItems));
        }

        if (hasBCAM) {
            List<ScanItem> scanItems = ScanItem.from(SafetyCheckItemRaw.filterByType(DeviceType.BCAM));
            deviceGroups.add(Pair.create(DeviceType.BCAM, scanItems));
        }

        // Timeline in ms: the car rotates from -90 to 0 over 0–500 and fades in over 0–700. The
        // icons fade in for 200 ms each, starting at 500, 600, 700 and 800. The markers fade in at
        // 1500, 1900, 2300 and 2700, and an absent device's icon dims to 0.4 at the same moment.
        startAnimatorSet = new AnimatorSet();
        Animator carRotateAnimator = ObjectAnimator.ofFloat(mIvCar, "rotation", -90, 0).setDuration(500);
        Animator carShowAnimator = ObjectAnimator.ofFloat(mIvCar, "alpha", 0, 1).setDuration(700);
        Animator stepObdAppearAnimator = ObjectAnimator.ofFloat(mStepItemObd, "alpha", 0, 1).setDuration(200);
        stepObdAppearAnimator.setStartDelay(500);
        Animator stepZusAppearAnimator = ObjectAnimator.ofFloat(mStepItemZus, "alpha", 0, 1).setDuration(200);
        stepZusAppearAnimator.setStartDelay(600);
        Animator stepTpmsAppearAnimator = ObjectAnimator.ofFloat(mStepItemTpms, "alpha", 0, 1).setDuration(200);
        stepTpmsAppearAnimator.setStartDelay(700);
        Animator stepBcamAppearAnimator = ObjectAnimator.ofFloat(mStepItemBcam, "alpha", 0, 1).setDuration(200);
        stepBcamAppearAnimator.setStartDelay(800);
        Animator bgObdAppearAnimator = ObjectAnimator.ofFloat(mStepItemObdBg, "alpha", 0, 1).setDuration(200);
        bgObdAppearAnimator.setStartDelay(1500);
        Animator stepObdHideAnimator = ObjectAnimator.ofFloat(mStepItemObd, "alpha", 1, 0.4f).setDuration(200);
        stepObdHideAnimator.setStartDelay(1500);
        Animator bgZusAppearAnimator = ObjectAnimator.ofFloat(mStepItemZusBg, "alpha", 0, 1).setDuration(200);
        bgZusAppearAnimator.setStartDelay(1900);
        Animator stepZusHideAnimator = ObjectAnimator.ofFloat(mStepItemZus, "alpha", 1, 0.4f).setDuration(200);
        stepZusHideAnimator.setStartDelay(1900);
        Animator bgTpmsAppearAnimator = ObjectAnimator.ofFloat(mStepItemTpmsBg, "alpha", 0, 1).setDuration(200);
        bgTpmsAppearAnimator.setStartDelay(2300);
        Animator stepTpmsHideAnimator = ObjectAnimator.ofFloat(mStepItemTpms, "alpha", 1, 0.4f).setDuration(200);
        stepTpmsHideAnimator.setStartDelay(2300);
        Animator bgBcamAppearAnimator = ObjectAnimator.ofFloat(mStepItemBcamBg, "alpha", 0, 1).setDuration(200);
        bgBcamAppearAnimator.setStartDelay(2700);
        Animator stepBcamHideAnimator = ObjectAnimator.ofFloat(mStepItemBcam, "alpha", 1, 0.4f).setDuration(200);
        stepBcamHideAnimator.setStartDelay(2700);

        // Every animator is added with with(), so all of them start together and only the start
        // delays set the order.
        AnimatorSet.Builder animatorAddingBuilder = startAnimatorSet.play(carRotateAnimator)
                .with(carShowAnimator)
                .with(stepObdAppearAnimator)
                .with(bgObdAppearAnimator)
                .with(stepZusAppearAnimator)
                .with(bgZusAppearAnimator)
                .with(stepTpmsAppearAnimator)
                .with(bgTpmsAppearAnimator)
                .with(stepBcamAppearAnimator)
                .with(bgBcamAppearAnimator);
        // Dimming animators are attached only for absent devices, so present devices keep
        // full-opacity icons.
        if (!hasOBD) {
            animatorAddingBuilder.with(stepObdHideAnimator);
        }
        if (!hasZUSCam) {
            animatorAddingBuilder.with(stepZusHideAnimator);
        }
        if (!hasTPMS) {
            animatorAddingBuilder.with(stepTpmsHideAnimator);
        }
        if (!hasBCAM) {
            animatorAddingBuilder.with(stepBcamHideAnimator);
        }
        startAnimatorSet.start();

        mIvCar.startAnimation(carBlinkAnimation);
        // All posts go through handler, so reset() drops any that have not run yet.
        handler.postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                String status = "Detecting Devices";
                mTvStatus.updateStatus(status);
            }
        }, 1100);
        // At 3000 ms the last marker fade (2700 + 200) has ended, and scanning starts with the
        // first group.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvStatus.updateStatus("Scanning");
                handler.post(groupStepper);
            }
        }, 3000);
    }

    public void setOnScanListener(OnScanListener scanListener) {
        this.scanListener = scanListener;
    }

    /**
     * Resetting on detach stops the handler chain and the animators from working on views of a
     * detached screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    /**
     * Only the blink is stopped; the handler chain keeps running. onStart() resumes the blink
     * while running is true.
     */
    public void onStop() {
        mIvCar.clearAnimation();
    }

    public void onStart() {
        if (running) {
            mIvCar.startAnimation(carBlinkAnimation);
        }
    }

    /**
     * Drops pending posts, cancels the intro set and any scale animator still running, forgets all
     * of them, then puts every view back to its look before start().
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        if (startAnimatorSet != null) {
            startAnimatorSet.cancel();
        }
        for (Animator animator : runningAnimators) {
            if (animator.isRunning()) {
                animator.cancel();
                animator.removeAllListeners();
            }
        }
        runningAnimators.clear();
        mIvCar.clearAnimation();

        // start() animates the rotation from an explicit -90, so this value does not carry into
        // the next run.
        mIvCar.setRotation(90);
        mIvCar.setAlpha(0);
        mTvStatus.clearStatus();
        mStepItemObd.setAlpha(0f);
        mStepItemObdBg.setAlpha(0f);
        // Markers return to enabled and not activated; start() then enables or disables each one
        // per device.
        mStepItemObdBg.setEnabled(true);
        mStepItemObdBg.setActivated(false);

        mStepItemZus.setAlpha(0f);
        mStepItemZusBg.setAlpha(0f);
        mStepItemZusBg.setEnabled(true);
        mStepItemZusBg.setActivated(false);

        mStepItemTpms.setAlpha(0f);
        mStepItemTpmsBg.setAlpha(0f);
        mStepItemTpmsBg.setEnabled(true);
        mStepItemTpmsBg.setActivated(false);

        mStepItemBcam.setAlpha(0f);
        mStepItemBcamBg.setAlpha(0f);
        mStepItemBcamBg.setEnabled(true);
        mStepItemBcamBg.setActivated(false);

        mStepItemObdBg.setScaleX(1f);
        mStepItemObdBg.setScaleY(1f);
        mStepItemZusBg.setScaleX(1f);
        mStepItemZusBg.setScaleY(1f);
        mStepItemTpmsBg.setScaleX(1f);
        mStepItemTpmsBg.setScaleY(1f);
        mStepItemBcamBg.setScaleX(1f);
        mStepItemBcamBg.setScaleY(1f);

        // Clearing the list and the cursors lets the next start() begin from group 0 with an empty
        // list.
        scanItemAdapter.clearItems();
        deviceGroups.clear();
        running = false;

        itemIndex = 0;
        groupIndex = 0;
    }

    /**
     * Leaves the list and the groups in place, so the scanned items stay visible until reset().
     */
    private void finishScan() {
        running = false;
        mIvCar.clearAnimation();
        if (scanListener != null) {
            scanListener.onScanFinish();
        }
    }

    public boolean isRunning() {
        return running;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Scan step stuff
    ///////////////////////////////////////////////////////////////////////////

    private Animator createScaleAnimator(final View view, float from, float to, long duration, final Runnable startAction) {
        // Animates a uniform scale from 'from' to 'to'. startAction runs when the animation
        // starts, and the steppers use it to flip the activated state. The caller must call
        // start(); registering the animator here lets reset() cancel it.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startAction != null) {
                    startAction.run();
                }
            }
        });
        runningAnimators.add(animator);
        return animator;
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view. Every step runnable runs there, one after another.
     */
    private Handler handler = new Handler();

    /**
     * Step device groups step by step.
     * If all groups are scanned, perform scan finish task.
     */
    private Runnable groupStepper = new Runnable() {
        // Runs once per group plus one final time. Example with OBD and TPMS: the first call
        // raises OBD, the second raises TPMS and lowers OBD, and the third lowers TPMS and posts
        // the finish after 500 ms.
        @Override
        public void run() {
            if (groupIndex >= deviceGroups.size()) {
                handler.postDelayed(finishRunnable, 500);
            } else {
                final View currentStepView = findViewWithTag(deviceGroups.get(groupIndex).first);

                // current step scale up
                createScaleAnimator(currentStepView, 1f, 1.125f, 200, new Runnable() {
                    @Override
                    public void run() {
                        currentStepView.setActivated(true);
                    }
                }).start();

                itemIndex = 0;
                handler.post(itemStepper);
            }

            // previous step scale down
            if (groupIndex > 0) {
                final View previousStepView = findViewWithTag(deviceGroups.get(groupIndex - 1).first);
                createScaleAnimator(previousStepView, 1.125f, 1f, 200, new Runnable() {
                    @Override
                    public void run() {
                        previousStepView.setActivated(false);
                    }
                }).start();
            }
        }
    };

    /**
     * Step scan items step by step.
     */
    private Runnable itemStepper = new Runnable() {
        // Adds the current item to the top of the list and hands it to itemChecker, which advances
        // itemIndex. Once the group is out of items, groupIndex moves on and groupStepper runs
        // after 100 ms.
        @Override
        public void run() {
            List<ScanItem> currentScanItems = deviceGroups.get(groupIndex).second;
            if (itemIndex >= currentScanItems.size()) {
                groupIndex++;
                handler.postDelayed(groupStepper, 100);
                return;
            }

            scanItemAdapter.addItem(currentScanItems.get(itemIndex));
            mRvScan.scrollToPosition(0);
            handler.postDelayed(itemChecker, 100);
        }
    };

    /**
     * Check single item status in item stepper.
     */
    private Runnable itemChecker = new Runnable() {
        // Polls the current item every 100 ms while isChecking() is true, rebinding the top row
        // each time so it reflects the item's current icon and texts. Each item therefore takes at
        // least 200 ms. Example: three items already done at their first poll take 600 ms, plus
        // 100 ms to reach the next group.
        @Override
        public void run() {
            List<ScanItem> currentScanItems = deviceGroups.get(groupIndex).second;
            if (itemIndex >= currentScanItems.size()) {
                itemIndex++;
                handler.postDelayed(itemStepper, 100);
                return;
            }

            ScanItem currentScanItem = currentScanItems.get(itemIndex);
            if (currentScanItem.isChecking()) {
                scanItemAdapter.refreshTopItem();
                handler.postDelayed(itemChecker, 100);
            } else {
                itemIndex++;
                handler.postDelayed(itemStepper, 100);
            }
        }
    };

    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finishScan();
        }
    };

    /**
     * Called when every group has been stepped through. It is not called when reset() cuts a scan
     * short.
     */
    public interface OnScanListener {
        void onScanFinish();
    }
}
