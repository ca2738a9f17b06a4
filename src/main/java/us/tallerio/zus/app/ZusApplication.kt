package us.tallerio.zus.app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import app.locale.LocaleContextWrapper
import app.event.EventSyncer
import app.injection2.ReminderLifecycleCallback
import app.sync.AppConfigSync
import com.facebook.FacebookSdk
import io.realm.Realm
import io.realm.RealmConfiguration
import java.util.Locale
import javax.inject.Inject
import skin.support.SkinCompatManager
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.base.data.sync.SyncScheduler
import us.tallerio.base.keep.KeepAliveManager
import us.tallerio.base.data.sync.SyncManager
import us.tallerio.db.migration.MigrationRunner
import us.tallerio.zus.AppBuildInfo
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ad.AdMobManager
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.IAppManager
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.app.tool.AppStateWatcher
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.Parrot
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.di.component.AppComponent
import us.tallerio.zus.di.component.ZusComponentImpl
import us.tallerio.zus.galnedex.sync.LastParkingSyncTask
import us.tallerio.zus.mileage.data.sync.DataUploadTask
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.profile.LanguageChangeReceiver
import us.tallerio.zus.skin.SkinInflater
import us.tallerio.zus.util.LanguageUtil

/**
 * The app's Application: builds the app-wide component, injects itself, and starts the app-wide
 * services before any screen is created.
 */
class ZusApplication : BaseTallerioApplication() {

    @Inject
    lateinit var mAppManager: IAppManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mCommonDao: CommonDataSource

    /**
     * The application context in the language the user picked; onLanguageChanged replaces it.
     */
    public override lateinit var context: Context

    override val locale: Locale
        get() = LanguageUtil.customLocale

    override fun injectComponent() {
        super.injectComponent()
        zusComponent = ZusComponentImpl.create()
        zusComponent.inject(this)
    }

    override fun onCreate() {
        // Taken before any screen applies the picked language to the process default.
        originLocale = Locale.getDefault()
        KeepAliveManager.appCreateTime = System.currentTimeMillis()
        app = this
        context = this
        // Every store reads and writes the default Realm. Its schema version is the newest
        // migration's; MigrationRunner brings an older one up to it.
        Realm.init(this)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .schemaVersion(81100)
                .migration(MigrationRunner())
                .build())
        super.onCreate()
        context = LocaleContextWrapper.wrap(this, locale)

        // Views are skinned through this inflater, so it is set up before any view is built.
        SkinCompatManager.withoutActivity(this).addInflater(SkinInflater())
        Parrot.init(this)
        ZusImageLoader.init(this)
        LoadingManager.initialize(this)
        MileageHelper.reBuild()

        // init drops earlier listeners, so the listeners are added after it.
        AppStateTools.INSTANCE.init(this)
        AppStateTools.INSTANCE.addAppStateCallback(ReminderLifecycleCallback())
        AppStateWatcher.INSTANCE.init(this)
        ComponentProxy.init()
        BleStateManager.INSTANCE.init(this)
        WifiCheckerHolder.get().init(this)

        mAppManager.appInit(isDebuggable)
        mAppManager.appInitAsync()
        mCommonDao.refreshToken()

        // init cancels every earlier job, so schedule follows it.
        SyncManager.init(this)
        SyncManager.getInstance().schedule()
        SyncScheduler.setOneTimeTask(EventSyncer())
                .setOneTimeTask(AppConfigSync())
                .addPeriodTask(DataUploadTask())
                .addPeriodTask(LastParkingSyncTask())
                .schedule()

        MapsSetup.init(this)
        AdMobManager.init(this)
        // Reads the application id and client token from the manifest's meta-data.
        FacebookSdk.sdkInitialize(this)
    }

    companion object {

        private lateinit var app: ZusApplication

        /**
         * Set in injectComponent, before any screen or service is created.
         */
        lateinit var zusComponent: AppComponent
            private set

        private lateinit var originLocale: Locale

        @JvmStatic
        fun getInstance(): ZusApplication = app

        fun getContext(): Context = app.context

        // The same context for callers that read it as a property.
        val context: Context
            @JvmName("appContext") get() = app.context

        @JvmStatic
        fun isDebuggable(): Boolean = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        // The same flag for callers that read it as a property.
        val isDebuggable: Boolean
            @JvmName("debuggable") get() = isDebuggable()

        @JvmStatic
        fun isAppTeam(): Boolean = AppBuildInfo.APP_TEAM

        @JvmStatic
        fun isAFans(): Boolean = AppBuildInfo.A_FANS

        fun isSensorEnabled(): Boolean = AppBuildInfo.SENSOR_ENABLED

        /**
         * The device's locale when the app started, whatever language the user picked in the app.
         */
        fun getOriginLocale(): Locale = originLocale

        /**
         * Applies a newly picked language to the application context, and tells the open screens
         * that listen for it (LanguageChangeReceiver) to recreate themselves in it.
         */
        fun onLanguageChanged() {
            app.context = LocaleContextWrapper.wrap(app, app.locale)
            app.sendBroadcast(Intent(LanguageChangeReceiver.ACTION_UPDATE_LANGUAGE))
        }
    }
}
