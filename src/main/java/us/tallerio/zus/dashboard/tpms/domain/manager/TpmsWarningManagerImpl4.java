/*
 * Turns a vehicle's TPMS tire frames into tire warning notifications, raising each warning only
 * when it newly appears on a tire. Vehicle callbacks call setupTpms, which binds the vehicle's
 * general TPMS device and settings and restarts one RxJava pipeline. In that pipeline, frames are
 * filtered on an io thread and pushed into tireHelper. They are then expanded to the changed
 * tires' items and reduced to newly active warnings, which are handed to tpmsWarningNotifier on
 * the main thread. The per-tire warning sets are shared with the io thread that clears them on
 * settings changes, so their lookups, updateWarnings and clearWarnings take the instance lock.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager;

import app.tpms.RefreshableTpmsSettings;
import app.tpms.TireWarningPresenter;
import app.tpms.TpmsSettings;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import app.tire.TireInfoItem;
import us.tallerio.base.rx.RxVoid;
import us.tallerio.zus.app.domain.device.TpmsDevice;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager;
import us.tallerio.zus.rxjava.observer.CancellableObserver;
import us.tallerio.zus.rxjava.observer.LogErrorObserver;

public class TpmsWarningManagerImpl4 implements RefreshableTpmsSettings, TpmsSettings.SettingsChangeListener {

    /**
     * Per tire index, the warnings already present in an earlier frame. updateWarnings drops a
     * warning from here once a frame no longer shows it, so it can fire again when it returns.
     */
    private final SparseArray<Set<TireWarning>> activeWarnings = new SparseArray<>();
    /**
     * Per tire index, the just-once warnings already notified. Only clearWarnings empties these,
     * so such a warning stays silent until refreshNotifyCounter runs.
     */
    private final SparseArray<Set<TireWarning>> notifiedOnceWarnings = new SparseArray<>();

    /**
     * Publish subjects keep no past signal, so each emission ends only the takeUntil subscriptions
     * attached at that moment.
     */
    private final Subject<RxVoid> vehicleRemoveSubject = PublishSubject.create();
    private final Subject<RxVoid> tireFrameCancelSubject = PublishSubject.create();

    private Vehicle vehicle;
    private TpmsDevice tpmsDevice;
    private TpmsSettings tpmsConfigManager;

    /**
     * Written through startWarning and stopWarning and read by the pipeline filter on an io
     * thread, hence volatile.
     */
    private volatile boolean warningEnabled = false;

    @Inject
    TireInfoManager tireHelper;

    @Inject
    TireWarningPresenter tpmsWarningNotifier;

    /**
     * tireHelper and tpmsWarningNotifier are set by field injection after construction, so neither
     * may be used here.
     */
    @Inject
    TpmsWarningManagerImpl4() {
    }

    private void subscribeTireFrames() {
        // Ends the previous pipeline first. The new takeUntil subscribes after this signal and is
        // not stopped by it.
        cancelTireFrameSubscription();

        // While warnings are stopped, frames are dropped before updateTireFrame, so tireHelper
        // also misses those frames.
        tpmsDevice.tireFrameUpdatesWithCalibrate()
                .observeOn(Schedulers.io())
                .takeUntil(tireFrameCancelSubject)
                .filter(this::isWarningEnabled)
                .filter(TireFrameDO::isFrameAvailable)
                .filter(TireFrameDO::hasTireChanged)
                .doOnNext(this::updateTireFrame)
                .flatMap(this::getChangedTires)
                .map(TpmsWarningManagerImpl4::replaceHolyWarnings)
                .doOnNext(this::updateWarnings)
                .filter(TpmsWarningManagerImpl4::hasDisplayableWarnings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancellableObserver<TireInfoItem>() {
                    @Override
                    public void onNext(@NonNull TireInfoItem tireInfoItem) {
                        List<TireWarning> all = tireInfoItem.getWarnings();

                        // A just-once warning is notified the first time per tire and skipped
                        // afterward. Other warnings go out every time they reach here, which
                        // updateWarnings limits to their first appearance.
                        Set<TireWarning> notifiedWarnings = getNotifiedOnceWarnings(tireInfoItem.getTireIndex());
                        for (TireWarning warning : all) {
                            if (warning.justOnceWarning()) {
                                if (notifiedWarnings.contains(warning)) {
                                    continue;
                                }
                                notifiedWarnings.add(warning);
                            }
                            tpmsWarningNotifier.onTireWarningNotified(tpmsConfigManager, getVehicleId(), tireInfoItem, warning);
                        }
                    }
                });
    }

    private void removeActiveWarning(int index, TireWarning warning) {
        getActiveWarnings(index).remove(warning);
    }

    private void notifyVehicleRemoved() {
        vehicleRemoveSubject.onNext(RxVoid.INSTANCE);
    }

    private void cancelTireFrameSubscription() {
        tireFrameCancelSubject.onNext(RxVoid.INSTANCE);
    }

    /**
     * Creates an empty set on first use. It is called only from within updateWarnings, which holds
     * the instance lock.
     */
    private Set<TireWarning> getActiveWarnings(int index) {
        Set<TireWarning> warnings = activeWarnings.get(index);
        if (warnings == null) {
            warnings = new HashSet<>();
            activeWarnings.put(index, warnings);
        }
        return warnings;
    }

    /**
     * Lazily creates the tire's set under the instance lock, which clearWarnings also takes.
     */
    private synchronized Set<TireWarning> getNotifiedOnceWarnings(int index) {
        Set<TireWarning> warnings = notifiedOnceWarnings.get(index);
        if (warnings == null) {
            warnings = new HashSet<>();
            notifiedOnceWarnings.put(index, warnings);
        }
        return warnings;
    }

    private String getVehicleId() {
        return tpmsDevice.getVehicleId();
    }

    /**
     * Does nothing without a general TPMS device. Otherwise it rebinds the device and settings,
     * reinitializes both helpers and restarts the pipeline, so every call restarts it.
     */
    private void setupTpms() {
        if (vehicle.hasGeneralTpms()) {
            tpmsDevice = (TpmsDevice) vehicle.getDeviceManager().getGeneralTpms();
            tpmsConfigManager = vehicle.getVehicleConfigManager().getTpmsConfigManager();
            tireHelper.init(tpmsConfigManager);
            tpmsWarningNotifier.init();
            subscribeTireFrames();
        }
    }

    /**
     * Resets both sets, so every current warning counts as new on the next changed frame and
     * just-once warnings can fire again.
     */
    private synchronized void clearWarnings() throws Exception {
        activeWarnings.clear();
        notifiedOnceWarnings.clear();
    }

    private boolean isWarningEnabled(TireFrameDO tireFrame) throws Exception {
        return warningEnabled;
    }

    private void updateTireFrame(TireFrameDO frame) throws Exception {
        tireHelper.updateTireFrame(frame);
    }

    /**
     * Example: if only indexes 1 and 3 of the clockwise list changed, items 1 and 3 are emitted. A
     * frame with all tires changed emits every item tireHelper lists.
     */
    private ObservableSource<TireInfoItem> getChangedTires(TireFrameDO tireFrame) throws Exception {
        if (tireFrame.isAllTireChanged()) {
            return Observable.fromIterable(tireHelper.listTireInfoItem());
        }

        List<TireInfoItem> items = new ArrayList<>();
        for (int i = 0; i < tireFrame.getTireListClockwise().size(); i++) {
            if (tireFrame.isTireChanged(i)) {
                items.add(tireHelper.getTireInfoItem(i));
            }
        }
        return Observable.fromIterable(items);
    }

    /**
     * When both holy variants are present, only the high one is replaced because of the else
     * branch.
     */
    private static TireInfoItem replaceHolyWarnings(TireInfoItem tireInfoItem) throws Exception {
        // Holy pressure warnings are reported as plain high or low pressure warnings
        if (tireInfoItem.getWarnings().contains(TireWarning.WARNING_HOLY_HIGH_PRESSURE)) {
            tireInfoItem.getWarnings().remove(TireWarning.WARNING_HOLY_HIGH_PRESSURE);
            tireInfoItem.getWarnings().add(TireWarning.WARNING_HIGH_PRESSURE);
        } else if (tireInfoItem.getWarnings().contains(TireWarning.WARNING_HOLY_LOW_PRESSURE)) {
            tireInfoItem.getWarnings().remove(TireWarning.WARNING_HOLY_LOW_PRESSURE);
            tireInfoItem.getWarnings().add(TireWarning.WARNING_LOW_PRESSURE);
        }

        return tireInfoItem;
    }

    /**
     * Rewrites the item's warning list in place so it holds only new warnings. Example: with
     * active {WARNING_LOW_PRESSURE} and a frame of [WARNING_LOW_PRESSURE, WARNING_HIGH_PRESSURE],
     * WARNING_LOW_PRESSURE is removed from the list and WARNING_HIGH_PRESSURE becomes active and
     * alone passes on. An identical next frame then leaves an empty list.
     */
    private synchronized void updateWarnings(TireInfoItem tireInfoItem) throws Exception {
        List<TireWarning> all = tireInfoItem.getWarnings();

        // Forgets active warnings this frame no longer reports, checking only the types returned
        // by valuesWithoutHolyAndLost.
        for (TireWarning warning : TireWarning.valuesWithoutHolyAndLost()) {
            if (all.contains(warning)) {
                continue;
            }

            removeActiveWarning(tireInfoItem.getTireIndex(), warning);
        }

        Set<TireWarning> activeWarnings = getActiveWarnings(tireInfoItem.getTireIndex());
        for (TireWarning warning : activeWarnings) {
            all.remove(warning);
        }

        // What remains is new; marking it active suppresses it in later frames until it
        // disappears.
        for (TireWarning warning : all) {
            addActiveWarning(tireInfoItem.getTireIndex(), warning);
        }
    }

    /**
     * Items with nothing new, or carrying WARNING_LOST, produce no notification.
     */
    private static boolean hasDisplayableWarnings(TireInfoItem tireInfoItem) throws Exception {
        return tireInfoItem.getWarnings().size() > 0 && !tireInfoItem.getWarnings().contains(TireWarning.WARNING_LOST);
    }

    private void addActiveWarning(int index, TireWarning warning) {
        getActiveWarnings(index).add(warning);
    }

    @Override
    public void onPostVehicleAdded() {
        setupTpms();
    }

    @Override
    public void onSettingsChanged() {
        refreshNotifyCounter();
    }

    @Override
    public void onVehicleAdd(@NonNull Vehicle vehicle, boolean fromRestore) {
        this.vehicle = vehicle;
        // Each distinct device count reruns setupTpms, which lets a TPMS device attached after the
        // vehicle be picked up. The stream lasts until onVehicleRemove.
        vehicle.getDeviceManager().deviceCountChanges()
                .distinctUntilChanged()
                .takeUntil(vehicleRemoveSubject)
                .subscribe(new CancellableObserver<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer deviceCount) {
                        setupTpms();
                    }
                });
    }

    @Override
    public void onVehicleRemove(@NonNull Vehicle vehicle) {
        // Stops the tire-frame pipeline and then the device-count subscription, so no later count
        // change can restart it.
        cancelTireFrameSubscription();
        notifyVehicleRemoved();
    }

    @Override
    public void refreshNotifyCounter() {
        // empty() completes at once, so clearWarnings runs on an io thread rather than the
        // caller's thread, and any exception it throws goes to LogErrorObserver.
        Observable.empty()
                .subscribeOn(Schedulers.io())
                .doOnComplete(this::clearWarnings)
                .subscribe(new LogErrorObserver());
    }

    @Override
    public void startWarning() {
        warningEnabled = true;
    }

    @Override
    public void stopWarning() {
        warningEnabled = false;
    }
}
