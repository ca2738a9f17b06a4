/*
 * Maps data-layer abstractions to concrete classes for Dagger. Each abstract @Binds method tells a
 * component that installs this module to meet a request for its return type with an instance of
 * its parameter type. Dagger never calls these methods and never instantiates this abstract class.
 * At compile time it checks that each parameter type is assignable to its return type and can
 * itself be built from the graph.
 */
package us.tallerio.zus.di.binds;

import dagger.Binds;
import dagger.Module;

import app.event.EventTracker;
import app.event.EventTrackerImpl;

import us.tallerio.zus.account.data.AccountRepository;
import us.tallerio.zus.account.data.UserRepositoryImpl;
import us.tallerio.zus.app.data.CommonDataSource;
import us.tallerio.zus.app.data.CommonRepo;
import us.tallerio.zus.app.data.DeviceDataSource;
import us.tallerio.zus.app.data.DeviceRepositoryImpl;
import us.tallerio.zus.app.data.VehicleDataSource;
import us.tallerio.zus.app.data.VehicleListRepository;
import us.tallerio.zus.app.data.VehicleRepository;
import us.tallerio.zus.app.data.VehicleSyncSource;
import us.tallerio.zus.config.user.data.UserConfigRepository;
import us.tallerio.zus.config.user.data.UserConfigRepository2;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepository;
import us.tallerio.zus.history.voltage.data.VoltageHistoryRepositoryImpl;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepository;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeRepositoryImpl;
import us.tallerio.zus.mileage.data.MileageRepository;
import us.tallerio.zus.mileage.data.MileageRepositoryImpl;
import us.tallerio.zus.mileage.data.PurposeRepository;
import us.tallerio.zus.mileage.data.PurposeRepositoryImpl;
import us.tallerio.zus.safety.data.SafetyRepository;
import us.tallerio.zus.safety.data.SafetyScanStore;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepositoryImpl;
import us.tallerio.zus.timeline.data.TimelineDataSource;
import us.tallerio.zus.timeline.data.TimelineRepository;

/**
 * No method carries a scope annotation, so each implementation class's own scope decides whether
 * callers share one instance. An unscoped implementation yields a fresh object for every
 * injection.
 */
@Module
public abstract class DataBindsModule {

    @Binds
    abstract CommonDataSource bindCommonRepo(CommonRepo impl);

    @Binds
    abstract DeviceDataSource bindAppRepo(DeviceRepositoryImpl impl);

    /**
     * Dagger keys a binding by its return type only, so the method name plays no part in
     * resolution: an injection site asking for EventTracker receives an EventTrackerImpl.
     */
    @Binds
    abstract EventTracker bindCommonSource(EventTrackerImpl impl);

    @Binds
    abstract MileageRepository bindMileageRepo(MileageRepositoryImpl impl);

    @Binds
    abstract PurposeRepository bindMileageHistoryRepo(PurposeRepositoryImpl impl);

    @Binds
    abstract SafetyScanStore bindSafetyRepo(SafetyRepository impl);

    @Binds
    abstract SubscriptionRepository bindSubscriptionRepo(SubscriptionRepositoryImpl impl);

    @Binds
    abstract VehicleSyncSource bindAppDataSource(VehicleListRepository impl);

    @Binds
    abstract TimelineDataSource bindTimelineRepo(TimelineRepository impl);

    /**
     * A constructor that declares a UserConfigRepository parameter is handed a
     * UserConfigRepository2. Code that names UserConfigRepository2 directly gets the same class
     * through that class's own binding, not through this one.
     */
    @Binds
    abstract UserConfigRepository bindUserConfigRepo(UserConfigRepository2 impl);

    @Binds
    abstract AccountRepository bindAccountRepo(UserRepositoryImpl impl);

    @Binds
    abstract VehicleDataSource bindAppLocalRepo(VehicleRepository impl);

    @Binds
    abstract VoltageHistoryRepository bindVoltageHistoryRepo(VoltageHistoryRepositoryImpl impl);

    @Binds
    abstract VoltageRealtimeRepository bindVoltageRealtimeRepo(VoltageRealtimeRepositoryImpl impl);

}
