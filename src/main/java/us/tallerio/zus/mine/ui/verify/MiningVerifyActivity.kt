/*
 * Shows the mining verification summary as one ID row plus one row per vehicle, all placed in
 * ll_layout. onCreate labels the ID and vehicle sections, then loadVerifyStatus fetches the user's
 * verification status once. On success, showVerifyStatus fills the ID row and adds a vehicle row
 * for each status entry through addVehicleVerification. On failure, showError marks the ID row and
 * every locally listed mining vehicle as UNVERIFIED.
 */
package us.tallerio.zus.mine.ui.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject
import mine.model.VehicleStatus
import mine.model.VehicleVerificationStatus
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.ui.widget.VerificationItem
import us.tallerio.zus.mine.ui.widget.verification.Verification
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MiningVerifyActivity : ZusActivity() {

    /**
     * Nullable injected field. loadVerifyStatus dereferences it with !!, so injection must happen
     * before onCreate reaches that call.
     */
    @JvmField
    @Inject
    var userManager: AccountService? = null
    @Inject
    lateinit var mVehicleManager: VehicleManager

    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, MiningVerifyActivity::class.java))
        }
    }

    /**
     * Fallback used when loading fails. No server status is available here, so every row shows
     * UNVERIFIED.
     */
    private fun showError() {
        findViewById<LinearLayout>(R.id.ll_layout)!!.run {
            visibility = View.VISIBLE
        }
        findViewById<VerificationItem>(R.id.item_id)!!.initIdVerification(Verification.UNVERIFIED)

        // Builds one row per vehicle from listMiningVehicle() and appends it to ll_layout.
        mVehicleManager.listMiningVehicle().forEach {
            VerificationItem(baseContext).apply {
                initVehicleVerification(it.id, it.name, Verification.UNVERIFIED)
                this@MiningVerifyActivity.findViewById<LinearLayout>(R.id.ll_layout)!!.addView(this)
            }
        }
    }

    private fun addVehicleVerification(statusDO: VehicleStatus) {
        // A status whose vehicleId has no local vehicle gets no row, so there can be fewer rows
        // than status entries.
        val vehicle = mVehicleManager.getVehicle(statusDO.vehicleId) ?: return
        VerificationItem(baseContext).apply {
            val v = vehicle.id
            val name = vehicle.name
            // Verification.format turns the raw status value into the widget's verification state.
            val verification = Verification.format(statusDO.status)
            initVehicleVerification(v, name, verification)
            this@MiningVerifyActivity.findViewById<LinearLayout>(R.id.ll_layout)!!.addView(this)
        }
    }

    private fun loadVerifyStatus() {
        // bindUntilEvent(STOP) disposes the subscription at onStop. onCreate is the only caller,
        // so the status is requested once per activity instance.
        userManager!!.miningManager.verifyStatus
                .compose(RxFactory.async())
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<VehicleVerificationStatus>() {
                    override fun onNext(t: VehicleVerificationStatus) {
                        showVerifyStatus(t)
                    }

                    override fun onError(e: Throwable) {
                        // The base observer's handling runs first, then the fallback rows are
                        // built.
                        super.onError(e)
                        showError()
                    }

                })
    }

    private fun showVerifyStatus(verifyStatusBO: VehicleVerificationStatus?) {

        verifyStatusBO?.run {
            findViewById<LinearLayout>(R.id.ll_layout)!!.run {
                visibility = View.VISIBLE
            }

            // tv_verify is only ever hidden here, never shown again, so otherwise it keeps its
            // layout visibility.
            if (verifyStatusBO.isAllVerified) {
                findViewById<TextView>(R.id.tv_verify)!!.run {
                    visibility = View.GONE
                }
            }

            findViewById<VerificationItem>(R.id.item_id)!!.initIdVerification(verifyStatusBO.idVerification)

            // Vehicle rows are appended in the order the status list returns them.
            verifyStatusBO.listVehicleStatus().forEach {
                addVehicleVerification(it)
            }
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * Both section titles are set before the load starts, so they show even if the request fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.mining_verification_title)
        findViewById<VerificationItem>(R.id.item_id)!!.initTitle(ResourceUtils.getString(R.string.mining_verification_id_title))
        findViewById<VerificationItem>(R.id.item_vehicle)!!.initTitle(ResourceUtils.getString(R.string.mining_verification_vehicle_title))
        loadVerifyStatus()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_mining_verify
    }
}
