/*
 * Shows a vehicle's receipts in a swipeable pager with one tab per year, the current year and the
 * one before, and controls who may add a receipt. onCreate takes the vehicle id from the intent or
 * from the current vehicle provider, and finishes at once if there is none. Premium status comes
 * from an intent extra or, when that extra is missing, arrives asynchronously from the
 * subscription repository. The upload menu action opens AddReceiptActivity through resultLauncher
 * for premium users and shows the upgrade dialog for everyone else. An OK result from that screen
 * refreshes the first page.
 */
package us.tallerio.zus.receipt.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import javax.inject.Inject
import app.buildconfig.base.FragmentLauncher
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.receipt.add.AddReceiptActivity
import us.tallerio.zus.receipt.list.adapter.ReceiptFragmentAdapter
import us.tallerio.zus.receipt.list.fragment.ReceiptListFragment
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.DateUtils
import us.tallerio.zus.widgets.indicators.CustomTabLayout

class ReceiptListActivity : ZusActivity(R.layout.activity_receipt_list) {

    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Built on first access: if the current year is Y, the array is [Y, Y - 1], so index 0 is
     * always the current year.
     */
    private val years: Array<Int> by lazy(YearsProvider)
    private var cachedVehicleId: String? = null
    private var premium = false
    /**
     * Results from AddReceiptActivity are routed to onStarterResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = starterLauncher {
        onStarterResult(result = it)
    }

    /**
     * Queries the provider only while the cache is still null, so a provider that returns null is
     * asked again on the next call.
     */
    private fun currentVehicleId(): String? {
        if (cachedVehicleId == null) {
            cachedVehicleId = mCurrentVehicleProvider.get()?.id
        }

        return cachedVehicleId
    }

    private fun isMileageSubscribed(it: SubscriptionState): Boolean = it.isMileageSubscribed

    /**
     * Cancelled or failed results leave the list as it is; if page 0 is not a ReceiptListFragment,
     * the cast yields null and nothing happens.
     */
    private fun onStarterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Reload the first page (current year) after a receipt was added
            (FragmentLauncher.findViewPagerFragment(supportFragmentManager, 0) as? ReceiptListFragment)
                ?.refresh()
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.receipts)

        // An empty extra is treated the same as a missing one and falls back to the current
        // vehicle.
        val vehicleId = intent.getStringExtra(INTENT_KEY_VEHICLE_ID)
            .let { if (it.isNullOrEmpty()) currentVehicleId() else it }

        // Without a vehicle there is nothing to list, so the activity closes before any view
        // setup.
        if (vehicleId == null) {
            finish()
            return
        }

        // An explicit extra wins and the repository is not queried. Otherwise premium stays false
        // until the subscription result arrives, so an early tap on upload shows the upgrade
        // dialog.
        if (intent.hasExtra(INTENT_KEY_PREMIUM)) {
            premium = intent.getBooleanExtra(INTENT_KEY_PREMIUM, premium)
        } else {
            // Premium here means the mileage subscription flag, delivered on the main thread where
            // onOptionsItemSelected reads it.
            mSubscriptionDao.getSubscriptionInfo()
                .compose(bindToDestroy())
                .compose(RxFactory.waiting<SubscriptionState>())
                .map(::isMileageSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {
                        premium = t
                    }
                })
        }

        // Each tab shows its year and is tagged with its index, matching the page positions used
        // by ReceiptFragmentAdapter.
        findViewById<CustomTabLayout>(R.id.tabLayout)
            .addTabs(years.mapIndexed { index, i -> findViewById<CustomTabLayout>(R.id.tabLayout).newTab(i.toString(), index) }
                .toTypedArray())
        findViewById<CustomTabLayout>(R.id.tabLayout).viewPager = findViewById(R.id.viewPager)

        // The adapter gets the same years array, so tab i and page i always show the same year.
        findViewById<ViewPager2>(R.id.viewPager).adapter = ReceiptFragmentAdapter(vehicleId, years, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        // Turns the settings menu's save item into an icon-only upload button.
        menu.findItem(R.id.action_save).apply {
            title = ""
            icon = SkinUtils.getDrawable(R.drawable.ic_upload_receipt)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            if (premium) {
                AddReceiptActivity.starter(resultLauncher, this, 1)
            } else {
                UpgradeToPremiumDialog.show(this, 6041220334221L)
            }

            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    companion object Launcher {
        private const val INTENT_KEY_VEHICLE_ID = "vehicle_id"
        private const val INTENT_KEY_PREMIUM = "index"
        fun getCurrentYear() = DateUtils.getGregorianCalendar().get(Calendar.YEAR)

        /**
         * Both extras are optional; if either is omitted, onCreate falls back to the current
         * vehicle or to the subscription lookup.
         */
        fun starter(context: Context, vehicleId: String? = null, isPremium: Boolean? = null) {
            context.startActivity(Intent(context, ReceiptListActivity::class.java).apply {
                vehicleId?.let { putExtra(INTENT_KEY_VEHICLE_ID, it) }
                isPremium?.let { putExtra(INTENT_KEY_PREMIUM, it) }
            })
        }
    }

    // Current year and the year before, one tab each
    private object YearsProvider : () -> Array<Int> {
        override fun invoke(): Array<Int> = getCurrentYear().let { arrayOf(it, it - 1) }
    }
}
