/*
 * Builds a DeviceRegistration describing this install for a given user. The init block injects
 * PushPreferenceRepo, copies the stored device token, and fills in push type, user id, device
 * details and the installation id. It then applies the time zone, locale and app info. The
 * installation id is loaded lazily from the repo, or generated as a random UUID and saved back
 * when absent or blank.
 */
package us.tallerio.zus.app.data.model

import android.text.TextUtils
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import us.tallerio.base.BaseTallerioApplication
import us.tallerio.db.model.DeviceRegistration
import us.tallerio.util.DeviceUtils
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.push.PushPreferenceRepo

/**
 * The constructor is private, so instances are created only through Factory.create.
 */
class InstallationManager private constructor(user_id: String) {

    /**
     * On the first read, the getter locks on the class and loads the stored id. If the stored id
     * is null or blank, it generates a UUID and persists it. Nested locking on the same class
     * object in saveInstallationId is reentrant, so it does not deadlock.
     */
    var installationId: String? = null
        get() {
            if (field == null) {
                synchronized(InstallationManager::class.java) {
                    field = mZusPushPreferenceRepo.installationId
                    if (field == null || field!!.isBlank()) {
                        field = UUID.randomUUID().toString()
                        saveInstallationId(field!!)
                    }
                }
            }

            return field
        }

    @Inject
    lateinit var mZusPushPreferenceRepo: PushPreferenceRepo

    val installationDO: DeviceRegistration = DeviceRegistration()

    companion object Factory {
        fun create(user_id: String): InstallationManager {
            return InstallationManager(user_id)
        }
    }

    init {
        // Injection must come first, because reading the lateinit mZusPushPreferenceRepo before it
        // is set throws UninitializedPropertyAccessException.
        ComponentProxy.instance.inject(this)

        val deviceToken = mZusPushPreferenceRepo.deviceToken
        // With an empty or null token, deviceToken keeps whatever default DeviceRegistration has.
        if (!TextUtils.isEmpty(deviceToken)) {
            installationDO.deviceToken = deviceToken
        }

        installationDO.pushType = "fcm"
        installationDO.userId = user_id
        installationDO.deviceType = "android"
        installationDO.amplitudeDeviceId = DeviceUtils.getDeviceID(BaseTallerioApplication.instance)
        // Reading installationId here triggers the lazy load, so a fresh install creates and
        // persists its id during construction.
        installationDO.installationId = installationId
        installationDO.systemModelName = DeviceUtils.getDisplayName()
        installationDO.systemSoftwareVersion = DeviceUtils.getOSVersion()

        applyTimeZone()
        applyLocale()
        applyAppInfo()
    }

    /**
     * 保存 installationId
     *
     * @param newInstallationId 最新的 installationId
     */
    private fun saveInstallationId(newInstallationId: String) {
        synchronized(InstallationManager::class.java) {
            mZusPushPreferenceRepo.installationId = newInstallationId
            installationId = newInstallationId
        }
    }


    /**
     * 应用 Locale 信息
     */
    private fun applyLocale() {
        val locale = Locale.getDefault()
        var lang = locale.language
        val country = locale.country
        if (TextUtils.isEmpty(lang)) {
            return
        }

        // Java Locale can report the legacy codes iw, in and ji; these are mapped to he, id and
        // yi. For example, Indonesian/Indonesia becomes "id-ID".
        if (lang == "iw") {
            lang = "he"
        }

        if (lang == "in") {
            lang = "id"
        }

        if (lang == "ji") {
            lang = "yi"
        }

        if (!TextUtils.isEmpty(country)) {
            // Locale.US keeps the formatting independent of the device locale, giving values such
            // as "en-US". Without a country, the bare language such as "en" is kept.
            lang = String.format(Locale.US, "%s-%s", lang, country)
        }

        if (!TextUtils.isEmpty(lang)) {
            installationDO.localeIdentifier = lang
        }
    }

    /**
     * 应用时区
     */
    private fun applyTimeZone() {
        val timeZone = TimeZone.getDefault()
        val timeZoneId = timeZone.id

        // Only region-style ids with a slash after the first character, such as
        // "America/New_York", or exactly "GMT" are kept; an id like "GMT+08:00" leaves the
        // timezone unset.
        if (timeZoneId.indexOf('/') > 0 || timeZoneId == "GMT") {
            installationDO.timezone = timeZoneId
        }
    }

    /**
     * 获取当前应用信息
     *
     */
    private fun applyAppInfo() {
        // All lookups run before any assignment, so a failure such as a missing package leaves
        // appIdentifier, appName and appVersion unset, and the exception is discarded.
        try {
            val context = ZusApplication.context
            val packageName = context.packageName

            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = packageInfo.versionName
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appName = packageManager.getApplicationLabel(applicationInfo).toString()

            if (!TextUtils.isEmpty(packageName)) {
                // The package name is stored lower-cased using the default locale.
                installationDO.appIdentifier = packageName.toLowerCase(Locale.getDefault())
            }

            if (!TextUtils.isEmpty(appName)) {
                installationDO.appName = appName
            }

            if (!TextUtils.isEmpty(version)) {
                installationDO.appVersion = version
            }
        } catch (throwable: Throwable) {
        }
    }
}
