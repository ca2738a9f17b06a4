/*
 * Shows a form for verifying a vehicle's plate number, VIN and two photos, and submits it.
 * onCreate looks up the vehicle from the intent id and closes the screen if there is none.
 * Otherwise it wires the four input widgets into a shared list and sets them to the unverified
 * state before loading any saved data. Submitting checks every widget, asks for confirmation, then
 * posts the collected values. The server's reply refills the form and is broadcast as a
 * VerifyVehicleEvent on the default EventBus.
 */
package us.tallerio.zus.mine.ui.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.dialog.MiningDialogs
import mine.model.VehicleInfoWrapper
import us.tallerio.db.model.mine.VerifyVehicleDO
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bind.obdpro.BindObdProScannerActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.domain.MiningManager
import us.tallerio.zus.mine.entity.VerifyPhotoItem
import us.tallerio.zus.mine.ui.event.VerifyVehicleEvent
import us.tallerio.zus.mine.ui.widget.verification.Verifiable
import us.tallerio.zus.mine.ui.widget.verification.Verification
import us.tallerio.zus.mine.ui.widget.verification.VerificationAddPhoto
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText
import us.tallerio.zus.mine.ui.widget.verification.VerificationScanEditText
import us.tallerio.zus.mine.ui.widget.verification.VerifyTextView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.UrlOpener
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

class MiningVerifyVehicleActivity : ZusActivity(R.layout.activity_mining_verify_vehicle) {
    @Inject
    lateinit var mVehicleManager: VehicleManager
    @Inject
    lateinit var mUserManager: AccountService
    @Inject
    lateinit var mMiningManager: MiningManager

    private var vehicleId: String? = null

    // Filled in initView, once the layout has been inflated
    private val verifications: ArrayList<Verifiable<*, *>> = ArrayList()

    /**
     * Stops at the first widget whose checkInvalid returns true, so widgets later in the list are
     * not checked on that pass. With an empty list, before initView runs, this is true.
     */
    private val isValid: Boolean
        get() {
            for (verifiable in verifications) {
                if (verifiable.checkInvalid()) {
                    return false
                }
            }
            return true
        }

    /**
     * Fetches any saved verification for vehicleId off the main thread, tied to the activity
     * lifecycle and with a waiting indicator. onNext hands the result to fillVerifyVehicle; errors
     * go to CancellableObserver's default handling.
     */
    private fun loadVerifyVehicle() {
        mMiningManager.getVehicleVerify(vehicleId)
            .compose(RxFactory.async())
            .compose(bindToLifecycle())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<VehicleInfoWrapper>() {
                override fun onNext(result: VehicleInfoWrapper) {
                    fillVerifyVehicle(result)
                }
            })
    }

    /**
     * Reads the same four widgets that initView registers, so a new field must be added both here
     * and to the verifications list.
     */
    private fun collectVerifyVehicle(): VerifyVehicleDO {
        val verifyVehicleDO = VerifyVehicleDO()
        verifyVehicleDO.vehicleId = vehicleId
        verifyVehicleDO.carPlateNumber = findViewById<VerificationEditText>(R.id.licensePlateNumberEditText).value
        verifyVehicleDO.vin = findViewById<VerificationScanEditText>(R.id.vinCodeEditText).value
        verifyVehicleDO.frontPhoto = findViewById<VerificationAddPhoto>(R.id.vehicleFrontAddPhoto).value
        verifyVehicleDO.detailPhoto = findViewById<VerificationAddPhoto>(R.id.vehicleDetailAddPhoto).value
        return verifyVehicleDO
    }

    /**
     * Uses the same async, lifecycle and waiting chain as loadVerifyVehicle, but success also
     * notifies other screens through the EventBus.
     */
    private fun postVerifyVehicle(verifyVehicleDO: VerifyVehicleDO) {
        mMiningManager.postVehicleVerify(verifyVehicleDO)
            .compose(RxFactory.async())
            .compose(bindToLifecycle())
            .compose(RxFactory.waiting())
            .subscribe(object : CancellableObserver<VehicleInfoWrapper>() {
                override fun onNext(result: VehicleInfoWrapper) {
                    fillVerifyVehicle(result)
                    // The event carries the state from the server's reply rather than a locally
                    // assumed one, so listeners see what the server decided.
                    EventBus.getDefault().post(VerifyVehicleEvent(result.verification, vehicleId!!))
                }

                override fun onError(e: Throwable) {
                    // The base handling runs first, and the generic failure toast is shown after
                    // it.
                    super.onError(e)

                    ToastUtils.show(R.string.failed)
                }
            })
    }

    /**
     * Field values are overwritten only when the wrapper is not empty. The verification state is
     * applied in every case, so an empty reply still updates the widgets and the button
     * visibility.
     */
    private fun fillVerifyVehicle(verifyVehicleBO: VehicleInfoWrapper) {
        val verification: Verification = verifyVehicleBO.verification
        if (verifyVehicleBO.isNotEmpty()) {
            findViewById<VerificationEditText>(R.id.licensePlateNumberEditText).value = verifyVehicleBO.carPlateNumber
            findViewById<VerificationScanEditText>(R.id.vinCodeEditText).value = verifyVehicleBO.vin
            findViewById<VerificationAddPhoto>(R.id.vehicleFrontAddPhoto).setValue(VerifyPhotoItem.createVehicleFront(verifyVehicleBO))
            findViewById<VerificationAddPhoto>(R.id.vehicleDetailAddPhoto).setValue(VerifyPhotoItem.createVehicleHandheld(verifyVehicleBO))
        }

        updateVerificationState(verification)
    }

    /**
     * Visibility by state: UNVERIFIED hides the status text and leaves the submit button
     * unchanged. Any other state shows the status text and hides the button. VERIFY_FAILED then
     * shows the button again so the user can resubmit.
     */
    private fun updateVerificationState(verification: Verification) {
        for (verifiable in verifications) {
            verifiable.setVerificationState(verification)
        }

        if (verification === Verification.UNVERIFIED) {
            findViewById<VerifyTextView>(R.id.verifyTextView).visibility = View.GONE
        } else {
            findViewById<VerifyTextView>(R.id.verifyTextView).visibility = View.VISIBLE
            findViewById<VerifyTextView>(R.id.verifyTextView).showVerification(verification)
            findViewById<AppCompatButton>(R.id.submitButton).visibility = View.GONE
        }

        // This must follow the if/else above; placed earlier, the else branch would hide the
        // button again for VERIFY_FAILED.
        if (verification === Verification.VERIFY_FAILED) {
            findViewById<AppCompatButton>(R.id.submitButton).visibility = View.VISIBLE
        }
    }

    /**
     * The order of the list is the order in which isValid checks the widgets.
     */
    private fun initView() {
        Collections.addAll(verifications,
            findViewById<VerificationEditText>(R.id.licensePlateNumberEditText),
            findViewById<VerificationScanEditText>(R.id.vinCodeEditText),
            findViewById<VerificationAddPhoto>(R.id.vehicleFrontAddPhoto),
            findViewById<VerificationAddPhoto>(R.id.vehicleDetailAddPhoto)
        )
        findViewById<VerificationScanEditText>(R.id.vinCodeEditText).setIconClick {
            UrlOpener.openUrl(activity, ResourceUtils.getString(R.string.url_vehicle_vin_help), ResourceUtils.getString(R.string.app_name))
        }
        findViewById<VerificationScanEditText>(R.id.vinCodeEditText).setScanViewClick {
            // The result comes back in onActivityResult under REQUEST_CODE_SCAN.
            startActivityForResult(Intent(this, BindObdProScannerActivity::class.java), REQUEST_CODE_SCAN)
        }
        // Both photo widgets start with items built from null, before any server data arrives;
        // bindTarget then attaches them to this activity.
        findViewById<VerificationAddPhoto>(R.id.vehicleFrontAddPhoto).setValue(VerifyPhotoItem.createVehicleFront(null))
        findViewById<VerificationAddPhoto>(R.id.vehicleDetailAddPhoto).setValue(VerifyPhotoItem.createVehicleHandheld(null))
        findViewById<VerificationAddPhoto>(R.id.vehicleFrontAddPhoto).bindTarget(this)
        findViewById<VerificationAddPhoto>(R.id.vehicleDetailAddPhoto).bindTarget(this)

        // Puts the form into its editable starting state while loadVerifyVehicle is still running.
        updateVerificationState(Verification.UNVERIFIED)

        findViewById<AppCompatButton>(R.id.submitButton).setOnClickListener { submit() }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the scanner request is handled here; cancelled scans and other
        // request codes go to the superclass.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_CODE_SCAN) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        if (data != null) {
            // If the scanner returned no "rawResult" extra, the VIN field is set to null.
            val vin: String? = data.getStringExtra("rawResult")
            findViewById<VerificationScanEditText>(R.id.vinCodeEditText).value = vin
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.mining_verification_vehicle_title)
        vehicleId = intent.getStringExtra(INTENT_VEHICLE_ID)
        val vehicle = mVehicleManager.getVehicle(vehicleId)
        // Without a stored vehicle there is nothing to verify or name, so the screen closes before
        // any view setup or loading.
        if (vehicle == null) {
            finish()
            return
        }

        findViewById<TextView>(R.id.vehicleNameTextView).text = ResourceUtils.getString(R.string.verify_name, vehicle.name.orEmpty())
        initView()
        loadVerifyVehicle()
    }

    fun submit() {
        // An invalid form does nothing here. A valid one is posted only after the user confirms
        // the warning dialog, and the values are read at that moment.
        if (isValid) {
            MiningDialogs.showSubmitWarningDialog(this) { _, _ ->
                postVerifyVehicle(collectVerifyVehicle())
            }
        }
    }

    companion object Starter {
        private const val INTENT_VEHICLE_ID = "vehicle_id"

        /**
         * Must match the code checked in onActivityResult.
         */
        private const val REQUEST_CODE_SCAN = 1

        fun start(context: Context, vehicleId: String?) {
            val intent = Intent(context, MiningVerifyVehicleActivity::class.java)
            intent.putExtra(INTENT_VEHICLE_ID, vehicleId)
            // Starts the activity in a new task so a non-activity Context can launch it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
