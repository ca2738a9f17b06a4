/*
 * Picks a support channel when show() runs. It loads the common config, reduces it to one flag,
 * and then does one of three things: opens a call dialog, shows an offline notice, or opens the
 * Zendesk request screen. Injection runs in init, so both repositories are set before show() can
 * use them. The title and number in the call dialog come from the debug preference repo when its
 * override is on; otherwise they come from a string resource and a fixed number. The support-hours
 * check uses the device clock at the moment the config result arrives.
 */
package us.tallerio.zus.cam.domain

import androidx.appcompat.app.AlertDialog
import io.reactivex.Single
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.AppConfig
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.debug.DebugPreferenceRepo
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.PhoneDialer
import us.tallerio.zus.util.RegionUtil
import us.tallerio.zus.util.ZendeskHelper

class CustomerSupportDialog(private val activity: ZusActivity) {

    @Inject
    lateinit var mCommonRepo: CommonDataSource
    @Inject
    lateinit var mDebugPreferenceRepo: DebugPreferenceRepo

    init {
        // Fills both lateinit fields. Reading either field before this point would throw
        // UninitializedPropertyAccessException, so running it in init makes every instance usable
        // as soon as it is built.
        ComponentProxy.getInstance().inject(this)
    }

    fun show() {
        getCustomerSupportEnabled()
            .compose(activity.bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    // Phone support needs both the region check and the config flag. If either is
                    // false, the user goes to the Zendesk request screen instead, for example a
                    // user outside the region while the flag is true.
                    if (RegionUtil.isAmericaUser(activity) && result) {
                        // Outside support hours the user only gets an offline notice with a
                        // dismiss button, and there is no fallback to Zendesk on this path.
                        if (isWithinSupportHours()) {
                            AlertDialog.Builder(activity)
                                .setTitle(getSupportTitle())
                                .setMessage(R.string.customer_support_message)
                                .setPositiveButton(R.string.customer_support_call) { _, _ ->
                                    PhoneDialer.call(activity, getSupportNumber())
                                }
                                .setNegativeButton(R.string.cancel, null)
                                .show()

                        } else {
                            AlertDialog.Builder(activity)
                                .setTitle(R.string.customer_support_offline_title)
                                .setMessage(R.string.customer_support_offline_message)
                                .setPositiveButton(R.string.got_it, null)
                                .show()
                        }
                    } else {
                        ZendeskHelper(activity).openSendARequestActivity()
                    }
                }
            })
    }

    private fun getSupportTitle(): String {
        // When the debug override is on, the title is a hard-coded English string that embeds the
        // override number, in place of the localized title.
        return if (mDebugPreferenceRepo.isBcamSupportNumberEnable) {
            "Customer Support: ${mDebugPreferenceRepo.bcamSupportNumber}"
        } else {
            ResourceUtils.getString(R.string.customer_support_title)
        }
    }

    private fun getSupportNumber(): String {
        // Checks the same flag as getSupportTitle, so the number shown in the title always matches
        // the number that gets dialed.
        return if (mDebugPreferenceRepo.isBcamSupportNumberEnable) {
            mDebugPreferenceRepo.bcamSupportNumber
        } else {
            "+12025550100"
        }
    }

    /**
     * Open Monday to Friday while HOUR_OF_DAY is 10 through 16 inclusive, in the default time
     * zone. Wednesday 16:59 returns true, while Wednesday 17:00, Wednesday 9:59 and any Saturday
     * return false.
     */
    private fun isWithinSupportHours(): Boolean {
        val cal = Calendar.getInstance(Locale.getDefault())
        if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && cal[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY) {
            val hour = cal[Calendar.HOUR_OF_DAY]
            if (10 <= hour && hour <= 16) {
                return true
            }
        }

        return false
    }

    private fun getCustomerSupportEnabled(): Single<Boolean> {
        return mCommonRepo.getCommonConfig()
            .map(AppConfig::isBcamCustomerSupportEnabled)
    }
}
