/*
 * Reads and writes which screen the app opens on at startup, stored through the account service's
 * user DAO as either a StartupScreen enum name or one of two camera labels. Each reader starts
 * from the stored string, with empty read as Timeline, and maps it to an index, a display name or
 * a normalized value. Any error, including a name that is not an enum constant, falls back to
 * Timeline. The camera labels never select a tab: they launch a camera or add-device screen and
 * leave Timeline selected.
 */
package us.tallerio.zus.util

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ui.adapter.StartupScreen
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class StartupScreenUtil {
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Fills mUserManager during construction, so every method can use it right away.
     */
    init {
        ComponentProxy.instance.inject(this@StartupScreenUtil)
    }

    private fun getSPValueForStartup(): Single<String> =
        mUserManager.mUserDao.getStartupValue()
            .map { value -> if (value.isEmpty()) StartupScreen.Timeline.name else value }

    @Suppress("KotlinConstantConditions")
    fun getCustomStartupIndex(context: Context,
                              hasDC: Boolean? = null,
                              hasBC: Boolean? = null,
                              vehicleId: String?): Single<Int> =
        getSPValueForStartup().observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { startupValue ->
                when {
                    // Without a vehicle no camera screen is opened, even if a camera label is
                    // stored.
                    vehicleId.isNullOrEmpty() -> {
                        StartupScreen.Timeline.ordinal
                    }

                    // The returned index is Timeline either way; the label only chooses which
                    // activity opens: the camera screen when the device exists, or the add-device
                    // flow for that category.
                    startupValue == BACKUP_CAMERA_LABEL -> {
                        if (hasBC == true) {
                            BackupCameraActivity.start(context)
                        } else {
                            vehicleId.let {
                                AddDeviceActivity.start(context, it, DeviceCategory.BCAM)
                            }
                        }
                        StartupScreen.Timeline.ordinal
                    }

                    startupValue == DASH_CAM_LABEL -> {
                        if (hasDC == true) {
                            DCListActivity.start(context)
                        } else {
                            vehicleId.let {
                                AddDeviceActivity.start(context, it, DeviceCategory.DCAM)
                            }
                        }
                        StartupScreen.Timeline.ordinal
                    }

                    // valueOf throws for any string that is not a constant name, and onErrorReturn
                    // turns that into the Timeline index; when valueOf returns, the names match.
                    startupValue == StartupScreen.valueOf(startupValue).name -> {
                        StartupScreen.valueOf(startupValue).ordinal
                    }

                    else -> StartupScreen.Timeline.ordinal
                }
            }.onErrorReturn { StartupScreen.Timeline.ordinal }

    fun getCustomStartupShowName(): Single<String> {
        return getSPValueForStartup().map {
            when {
                it == BACKUP_CAMERA_LABEL -> ResourceUtils.getString(R.string.backup_camera)
                it == DASH_CAM_LABEL -> ResourceUtils.getString(R.string.add_category_dcam)
                it == StartupScreen.valueOf(it).name -> StartupScreen.valueOf(it).displayString
                else -> StartupScreen.Timeline.displayString
            }
        }.onErrorReturn { StartupScreen.Timeline.displayString }
    }

    fun getCustomStartupValue(): Single<String> {
        return getSPValueForStartup().map {
            when {
                it == BACKUP_CAMERA_LABEL -> BACKUP_CAMERA_LABEL
                it == DASH_CAM_LABEL -> DASH_CAM_LABEL
                it == StartupScreen.valueOf(it).name -> StartupScreen.valueOf(it).name
                else -> return@map StartupScreen.Timeline.name
            }
        }.onErrorReturn { StartupScreen.Timeline.name }
    }

    /**
     * The name is logged in lowercase but stored as given, with no check; unknown names later read
     * back as Timeline.
     */
    fun saveCustomStartup(name: String) {
        ModuleEvent("settings_default_screen_set_select").put("selection", name.lowercase(Locale.getDefault())).log()
        mUserManager.mUserDao.setStartupValue(name)
    }

    companion object {
        const val TAG = "StartUpScreenUtil"
        const val CUSTOM_STARTUP_KEY = "KEY_CUSTOM_STARTUP"
        const val BACKUP_CAMERA_LABEL = "Backup Camera"
        const val DASH_CAM_LABEL = "Dash Cam"

        val instance: StartupScreenUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StartupScreenUtil()
        }
    }

}
