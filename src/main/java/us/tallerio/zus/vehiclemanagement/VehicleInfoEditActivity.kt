/*
 * Runs the add-or-edit form for one vehicle. onCreate calls loadVehicle, which fetches the
 * vehicle, falls back to a local copy, or leaves the form empty. populateViews then fills the
 * fields, seeds the spinner subjects, binds focus handlers and starts validation last. Focusing
 * year, make, model or trim asks the presenter for choices, which come back through the init*Data
 * callbacks. Save copies every field into vehicleBO and passes it to VehicleManager, while
 * loadedBO keeps the loaded values so a combined stream can enable the save button, and
 * saveEnabled decides whether leaving first asks to save.
 */
package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatImageView
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ToastUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.api.common.exception.handle.ErrorCode
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.data.model.VehicleDOWrapper
import us.tallerio.zus.app.data.model.VehicleInfo
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.app.ui.MainActivity
import us.tallerio.zus.app.ui.event.UpdateVehicleAvatarEvent
import us.tallerio.zus.app.ui.event.UpdateVehicleNameEvent
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bind.obdpro.BindObdProScannerActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.data.TimelineDataSource
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.VinTransformationMethod
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditContract
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditPresenter
import us.tallerio.zus.vehiclemanagement.data.NameValuePair
import us.tallerio.zus.vehiclemanagement.data.TrimVin
import us.tallerio.zus.widgets.AutoCompleteEditText
import us.tallerio.zus.widgets.AutoHideHintEditText
import us.tallerio.zus.widgets.CommonInfoEditView
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.NumberEditText
import us.tallerio.zus.widgets.itemview.SectionItemView
import app.userconfig.UserConfigRepository
import app.camera.ImagePicker

class VehicleInfoEditActivity : ZusActivity(R.layout.activity_vehicle_info_edit), VehicleInfoEditContract.View {

    /**
     * Entry points that pass the vehicle id and mode as the "vehicle_id" and "mode" extras. Only a
     * mode equal to "add", ignoring case, counts as add mode, and any other mode, including null,
     * edits.
     */
    companion object Launcher {

        fun start(context: Context, vehicleId: String?, modeKey: String?) {
            val starter = Intent(context, VehicleInfoEditActivity::class.java)
            starter.putExtra("vehicle_id", vehicleId)
            starter.putExtra("mode", modeKey)
            context.startActivity(starter)
        }

        /**
         * Request code for startActivityForResult; a successful edit sets RESULT_OK before this
         * screen finishes.
         */
        const val REQUEST_EDIT_VEHICLE = 1001

        fun startActivityForResult(activity: AppCompatActivity, vehicleId: String?, modeKey: String?) {
            val starter = Intent(activity, VehicleInfoEditActivity::class.java)
            starter.putExtra("vehicle_id", vehicleId)
            starter.putExtra("mode", modeKey)
            activity.startActivityForResult(starter, REQUEST_EDIT_VEHICLE)
        }

        /**
         * Opens the edit form only when the vehicle lacks a positive year, a make or a model. For
         * example, a year of 0 with make and model set still opens it, while all three filled
         * returns at once.
         */
        fun startForNotYearMakeModel(context: Context, vehicleBO: VehicleDOWrapper) {
            if (vehicleBO.year > 0 && vehicleBO.make.isNullOrEmpty().not() && vehicleBO.model.isNullOrEmpty().not()) {
                return
            }

            val starter = Intent(context, VehicleInfoEditActivity::class.java)
            starter.putExtra("vehicle_id", vehicleBO.id)
            starter.putExtra("mode", "edit")
            context.startActivity(starter)
        }

        /**
         * Width and height passed to ImagePicker for both camera and album avatars.
         */
        private const val IMAGE_SIZE = 256
    }

    @Inject lateinit var mVehicleManager: VehicleManager
    @Inject lateinit var mTimelineDao: TimelineDataSource
    @Inject lateinit var mCommonDao: CommonDataSource
    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    @Inject lateinit var mUserConfigManager: UserConfigRepository
    @Inject lateinit var presenter: VehicleInfoEditPresenter

    /**
     * Behavior subjects replay their latest value, so the combined validation stream gets a
     * spinner value as soon as it subscribes; populateViews seeds each one before validation
     * binds.
     */
    private val primaryUseSubject = BehaviorSubject.create<String>()
    /**
     * Internal so that OwnershipSpinnerListener can push the selected pair's value into it.
     */
    internal val ownershipStatusSubject = BehaviorSubject.create<String>()
    private val ownershipLengthSubject = BehaviorSubject.create<String>()
    /**
     * Becomes true once an avatar is picked. A PublishSubject replays nothing, so
     * bindFormValidation emits false after subscribing, or combineLatest would never fire.
     */
    private val dirtySubject = PublishSubject.create<Boolean>()

    /**
     * Null until a photo or logo is picked; it is set on the vehicle at save and sent in the
     * avatar update event.
     */
    private var avatarFile: File? = null
    /**
     * Mirrors the save button's enabled state, and confirmExit reads it as the sign of unsaved
     * changes.
     */
    private var saveEnabled: Boolean = false

    /**
     * The loaded vehicle; its isMine flag decides whether the avatar can be changed in edit mode.
     */
    private var currentVehicle: Vehicle? = null
    /**
     * Wrapper whose fields save() overwrites from the form. It is null for a new vehicle until
     * getOrCreateVehicleBO makes one.
     */
    private var vehicleBO: VehicleDOWrapper? = null
    /**
     * Copy of the loaded field values, kept apart from vehicleBO so that save does not change it.
     */
    private var loadedBO: VehicleDOWrapper? = null

    /**
     * Copies the ten fields that hasChanges compares. The avatar is not copied, since an avatar
     * change is tracked through dirtySubject instead.
     */
    private fun snapshotOf(bo: VehicleDOWrapper): VehicleDOWrapper {
        val copy = VehicleDOWrapper()
        copy.nickName = bo.nickName
        copy.vin = bo.vin
        copy.year = bo.year
        copy.make = bo.make
        copy.model = bo.model
        copy.odometerCurrentInUnit = bo.odometerCurrentInUnit
        copy.trim = bo.trim
        copy.primaryUse = bo.primaryUse
        copy.ownershipStatus = bo.ownershipStatus
        copy.ownershipLength = bo.ownershipLength
        return copy
    }

    // Set when the presenter moved focus itself, so that the next focus event skips reloading
    private var ignoreYearFocus: Boolean = false
    private var ignoreMakeFocus: Boolean = false
    private var ignoreModelFocus: Boolean = false
    private var ignoreTrimFocus: Boolean = false

    /**
     * Returns 0 for null, empty or non-numeric text, e.g. "" or "12a", so a blank year field is
     * saved as year 0.
     */
    private fun parseIntOrZero(maybeNumber: String?): Int {
        return maybeNumber?.toIntOrNull() ?: 0
    }

    /**
     * Returns true when it takes over saving. A nickname containing "Unnamed" together with a
     * non-empty make opens a dialog: yes renames the vehicle to its make, no keeps the name, and
     * both then save. It returns false otherwise, so save() calls saveVehicle itself and the
     * vehicle is never saved twice.
     */
    private fun confirmUnnamedVehicle(vehicleBO: VehicleDOWrapper): Boolean {
        val nickName = vehicleBO.nickName
        val make = vehicleBO.make
        if (nickName != null && nickName.contains("Unnamed") && make != null && make.isNotEmpty()) {
            DialogFactory.create(this)
                    .title(R.string.tips)
                    .content(String.format(resources.getString(R.string.save_vehicle_detail_desc), nickName, make))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive { dialog, _ ->
                        vehicleBO.nickName = make
                        saveVehicle(vehicleBO)
                        dialog.dismiss()
                    }.onNegative { dialog, _ ->
                        saveVehicle(vehicleBO)
                        dialog.dismiss()
                    }.show()
            return true
        } else {
            return false
        }
    }

    /**
     * Adds or updates depending on the mode, logs the matching submit event and stays subscribed
     * only until the activity is destroyed.
     */
    private fun saveVehicle(vehicleBO: VehicleDOWrapper) {
        val single = if (isAddMode()) mVehicleManager.addToStore(this, vehicleBO.vehicleDO)
        else mVehicleManager.updateToStore(this, vehicleBO.vehicleDO)

        if (isAddMode()) ModuleEvent("settings_add_vehicle_submit").log()
        else ModuleEvent("settings_edit_vehicle_submit").log()

        single.compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Vehicle>() {
                    // vehicleBO here is the parameter, so the posted name is the one just saved,
                    // already renamed if the dialog chose yes.
                    override fun onNext(result: Vehicle) {
                        ToastUtils.show(R.string.successful)

                        // A new vehicle becomes the selected one, gets its welcome entry and the
                        // main screen opens.
                        if (isAddMode()) {
                            ModuleEvent("settings_add_vehicle_success").log()

                            mVehicleManager.switchToVehicle(result.id)

                            mTimelineDao.setWelcomeByVehicleId(result.id)
                            MainActivity.start(this@VehicleInfoEditActivity)
                        } else {
                            ModuleEvent("settings_edit_vehicle_success").log()
                            // The second event argument is true only when the edited vehicle is
                            // the one CurrentVehicleProvider returns.
                            if (result.id == mCurrentVehicleProvider.get()?.id) {
                                EventBus.getDefault().post(UpdateVehicleAvatarEvent(avatarFile?.absolutePath, true))
                                EventBus.getDefault().post(UpdateVehicleNameEvent(vehicleBO.nickName, true))
                            } else {
                                EventBus.getDefault().post(UpdateVehicleAvatarEvent(avatarFile?.absolutePath, false))
                                EventBus.getDefault().post(UpdateVehicleNameEvent(vehicleBO.nickName, false))
                            }

                            // Lets a caller that used startActivityForResult know the edit went
                            // through.
                            setResult(Activity.RESULT_OK)
                            supportFinishAfterTransition()
                        }
                    }

                    override fun onUnhandledError(throwable: Throwable) {
                        ToastUtils.show(R.string.save_failed)
                    }

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        // A NOT_OWNER error shows the same tip a non-owner sees when tapping the
                        // avatar, instead of the general failure toast.
                        handler.addCase(ErrorCode.NOT_OWNER) { ToastUtils.show(R.string.family_share_sharer_edit_tip) }
                    }
                })
    }

    /**
     * Matches exactly 17 ASCII letters or digits, so a 16-character code or one with a dash fails.
     * save() skips this check for an empty VIN.
     */
    private fun isValidVin(text: String): Boolean {
        return text.matches(Regex("[A-Za-z0-9]{17}"))
    }

    /**
     * Blank or non-numeric typed text counts as 0. An unset stored year and an empty field match,
     * as do a stored 0 and "abc".
     */
    private fun isSameYear(storedYear: Int?, typedYear: String): Boolean {
        val old = storedYear ?: 0
        val new = typedYear.toIntOrNull() ?: 0
        return old == new
    }

    /**
     * Same rule as isSameYear, applied to the odometer as a Long.
     */
    private fun isSameOdometer(storedOdometer: Long?, typedOdometer: String): Boolean {
        val old = storedOdometer ?: 0L
        val new = typedOdometer.toLongOrNull() ?: 0L
        return old == new
    }

    /**
     * A picked image marks the form dirty before it is stored and shown, which enables saving even
     * when no text changed.
     */
    private fun handleAvatarResult(buildImage: Single<File>) {
        buildImage.subscribe(object : CancellableObserver<File>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.show(R.string.failed)
            }

            override fun onNext(result: File) {
                dirtySubject.onNext(true)

                avatarFile = result
                ZusImageLoader.display(result, findViewById<RoundImageView>(R.id.ivVehicleAvatar))
            }
        })
    }

    /**
     * Reads the vehicle from VehicleManager without the detail request. If none is found, both
     * currentVehicle and vehicleBO end up null and the form shows empty.
     */
    private fun loadVehicleLocal(vehicleId: String) {
        val card = mVehicleManager.getVehicle(vehicleId)
        currentVehicle = card
        vehicleBO = currentVehicle?.vehicleBO
    }

    /**
     * When the user focuses the make field and the year field holds text, asks the presenter for
     * that year's makes; the answer arrives in initMakeData.
     */
    private fun bindMakeFocus() {
        RxView.focusChanges(findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView)).compose(bindToDestroy()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : CancellableObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                if (result) {
                    // Focus set by initMakeData itself is skipped once here, so its answer does
                    // not trigger another request.
                    if (ignoreMakeFocus) {
                        ignoreMakeFocus = false
                    } else {
                        val text = findViewById<AutoCompleteEditText>(R.id.etYear).text!!.toString()
                        if (text.isNotEmpty()) {
                            presenter.getVehicleMakeDataForMake(text)
                        }
                    }
                }
            }
        })
    }

    /**
     * Needs both year and make text before asking for models; the answer arrives in initModelData.
     */
    private fun bindModelFocus() {
        RxView.focusChanges(findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView)).compose(bindToDestroy()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : CancellableObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                if (result) {
                    if (ignoreModelFocus) {
                        ignoreModelFocus = false
                    } else {
                        val yearText = findViewById<AutoCompleteEditText>(R.id.etYear).text!!.toString()
                        val makeText = findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).text!!.toString()
                        if (yearText.isNotEmpty() && makeText.isNotEmpty()) {
                            presenter.getVehicleMakeDataForModel(yearText, makeText)
                        }
                    }
                }
            }
        })
    }

    /**
     * These three read the spinners' current selections and give "" when nothing is selected. The
     * status spinner yields the pair's value, not the pair itself.
     */
    private fun getOwnershipLength(): String {
        return (findViewById<AppCompatSpinner>(R.id.spinner_length).selectedItem as? String) ?: ""
    }

    private fun getOwnershipStatus(): String {
        return (findViewById<AppCompatSpinner>(R.id.spinner_status).selectedItem as? NameValuePair)?.value ?: ""
    }

    private fun getPrimaryUse(): String {
        return (findViewById<AppCompatSpinner>(R.id.spinner_use).selectedItem as? String) ?: ""
    }

    /**
     * Same pattern as the other focus bindings and needs year, make and model text. It also fills
     * the VIN from the trim text.
     */
    private fun bindTrimFocus() {
        RxView.focusChanges(findViewById<AutoCompleteEditText>(R.id.et_trim)).compose(bindToDestroy()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : CancellableObserver<Boolean>() {
            override fun onNext(result: Boolean) {
                if (result) {
                    if (ignoreTrimFocus) {
                        ignoreTrimFocus = false
                    } else {
                        val yearText = findViewById<AutoCompleteEditText>(R.id.etYear).text!!.toString()
                        val makeText = findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).text!!.toString()
                        val modelText = findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).text!!.toString()
                        if (yearText.isNotEmpty() && makeText.isNotEmpty() && modelText.isNotEmpty()) {
                            presenter.getVehicleMakeDataForTrim(yearText, makeText, modelText)
                        }
                    }
                }
            }
        })

        findViewById<AutoCompleteEditText>(R.id.et_trim).addTextChangedListener(object : TextWatcher {
            // Runs on every trim edit, but only while the VIN field is empty. Once the field holds
            // text, a typed or scanned VIN is not overwritten.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (findViewById<AutoHideHintEditText>(R.id.etVin).text.toString().isEmpty()) {
                    findViewById<AutoHideHintEditText>(R.id.etVin).setText(presenter.getVehicleMakeDataForVin(text))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * In edit mode a blank id falls back to the current vehicle. Add mode never does, so an add
     * form starts empty.
     */
    private fun loadVehicle(vehicleId: String?) {
        var id = vehicleId
        //if vehicleId is blank, get current vehicle
        if ((id.isNullOrBlank() && !isAddMode())) {
            val currentVehicle = mVehicleManager.currentVehicle()
            id = currentVehicle?.id
        }

        // still blank: show the form without loading a vehicle
        if (id.isNullOrBlank()) {
            populateViews()
        } else {
            // Both the success and error paths end in populateViews, so the form is built once
            // loading finishes either way.
            mVehicleManager.getVehicleDetail(id)
                    .compose(RxFactory.async())
                    .compose(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<Vehicle>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // id was checked non-blank above, so the assertion holds here.
                            loadVehicleLocal(id!!)
                            populateViews()
                        }

                        override fun onNext(result: Vehicle) {
                            super.onNext(result)
                            currentVehicle = result
                            vehicleBO = currentVehicle?.vehicleBO
                            populateViews()
                        }
                    })
        }
    }

    /**
     * Makes a new wrapper only when nothing was loaded, as in add mode; later calls return the
     * same object.
     */
    private fun getOrCreateVehicleBO(): VehicleDOWrapper {
        if (vehicleBO == null) {
            vehicleBO = VehicleDOWrapper()
        }
        return vehicleBO!!
    }

    /**
     * Focus events pass only while presenter.checkYearDataIsNull() returns true. A gained focus
     * not caused by initYearData then asks the presenter for the year list.
     */
    private fun bindYearFocus() {
        RxView.focusChanges(findViewById<AutoCompleteEditText>(R.id.etYear))
                .compose(bindToDestroy())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { presenter.checkYearDataIsNull() }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            if (ignoreYearFocus) {
                                ignoreYearFocus = false
                            } else {
                                presenter.getVehicleMakeDataForYear()
                            }
                        }
                    }
                })
    }

    private fun bindClickListeners() {
        findViewById<FrameLayout>(R.id.rlVehicleAvatar).setOnClickListener {
            // In edit mode only the owner may change the avatar; add mode always allows it.
            if (!isAddMode() && !(currentVehicle != null && currentVehicle!!.isMine)) {
                ToastUtils.show(R.string.family_share_sharer_edit_tip)
                return@setOnClickListener
            }

            DialogFactory.create(this)
                    .items(R.array.take_photo_list_vehicle)
                    .itemsCallback { _, _, which, _ ->
                        when (which) {
                            0 -> {
                                handleAvatarResult(ImagePicker(this, true)
                                        .size(IMAGE_SIZE, IMAGE_SIZE)
                                        .cameraGet())
                            }

                            1 -> {
                                handleAvatarResult(ImagePicker(this, true)
                                        .size(IMAGE_SIZE, IMAGE_SIZE)
                                        .albumGet())
                            }

                            2 -> {
                                PopularBrandLogosActivity.starter(this)
                            }
                        }
                    }.show()
        }

        // save button click
        findViewById<GeneralBottomButton>(R.id.btnSaveVehicleInfo).setOnClickListener { save() }

        // scan vin
        findViewById<SkinCompatImageView>(R.id.ivScanVinCode).setOnClickListener { startActivityForResult(Intent(this@VehicleInfoEditActivity, BindObdProScannerActivity::class.java), 1) }
    }

    /**
     * Builds the form once loading ends. It also runs with a null vehicleBO, which leaves every
     * field blank except the default nickname.
     */
    private fun populateViews() {
        val skipButton = findViewById<TextView>(R.id.tv_skip)
        skipButton.text = Html.fromHtml("<u>" + getString(R.string.start_up_ad_page_skip) + "</u>")
        skipButton.setOnClickListener {
            finish()
        }

        vehicleBO?.let {
            if (it.nickName != null) {
                findViewById<CommonInfoEditView>(R.id.itemNickname).setRightText(it.nickName)
            }
            if (it.make != null) {
                findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).setText(it.make)
            }
            // A year or odometer of 0 means unset, so the field is left empty rather than showing
            // "0".
            if (it.year != 0) {
                findViewById<AutoCompleteEditText>(R.id.etYear).setText(it.year.toString())
            }
            if (it.model != null) {
                findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).setText(it.model)
            }
            if (it.vin != null) {
                findViewById<AutoHideHintEditText>(R.id.etVin).setText(it.vin)
            }
            if (it.odometerCurrentInUnit != 0L) {
                findViewById<NumberEditText>(R.id.edtCurrentOdometer).setText(it.odometerCurrentInUnit.toString())
            }
            // A default car drawable is passed along for when the vehicle has no avatar.
            ZusImageLoader.display(vehicleBO?.avatar, R.drawable.vehicle_detail_car_default, findViewById<RoundImageView>(R.id.ivVehicleAvatar))
            val trim = it.trim
            if (trim != null) {
                findViewById<AutoCompleteEditText>(R.id.et_trim).setText(trim)
            }
        }

        // A stored status is matched against each pair's value, and getOwnershipStatus returns the
        // value, so the saved status is always a pair's value. The first, empty pair stands for no
        // choice.
        val ownershipStatusSpinner = findViewById<AppCompatSpinner>(R.id.spinner_status)
        val nameValuePairs = ArrayList<NameValuePair>()
        nameValuePairs.add(NameValuePair("", ""))
        nameValuePairs.add(NameValuePair("Owned - Original Owner", "Owned - Original Owner"))
        nameValuePairs.add(NameValuePair("Owned - Not Original Owner", "Owned"))
        nameValuePairs.add(NameValuePair("Leased", "Leased"))
        nameValuePairs.add(NameValuePair("Financed", "Lien"))

        val ownershipStatusAdapter = ArrayAdapter(this, R.layout.spinner_right_text_item, nameValuePairs)
        ownershipStatusAdapter.setDropDownViewResource(R.layout.spinner_left_text_item)
        ownershipStatusSpinner.adapter = ownershipStatusAdapter
        ownershipStatusSpinner.onItemSelectedListener = OwnershipSpinnerListener(ownershipStatusAdapter, this)

        // Only a non-null stored status moves the selection.
        if (vehicleBO != null && vehicleBO!!.ownershipStatus != null) {
            var index = -1
            for ((i, nameValuePair) in nameValuePairs.withIndex()) {
                if (TextUtils.equals(vehicleBO!!.ownershipStatus, nameValuePair.value)) {
                    index = i
                    break
                }
            }
            ownershipStatusSpinner.setSelection(index, true)
        }

        // Seeds the subject directly, because combineLatest needs a value from every source and
        // does not wait for the listener.
        ownershipStatusSubject.onNext(vehicleBO?.ownershipStatus ?: "")

        // Length and use take their choices from array resources and match stored values by exact
        // text.
        setupSpinner(findViewById(R.id.spinner_length), resources.getStringArray(R.array.ownership_length_list), ownershipLengthSubject, vehicleBO?.ownershipLength)

        setupSpinner(findViewById(R.id.spinner_use), resources.getStringArray(R.array.primary_use_list), primaryUseSubject, vehicleBO?.primaryUse)

        // A new vehicle shows a default nickname from VehicleManager.
        if (vehicleBO == null) {
            findViewById<CommonInfoEditView>(R.id.itemNickname).setRightText(mVehicleManager.getDefaultVehicleName())
        }

        findViewById<AutoHideHintEditText>(R.id.etVin).transformationMethod = VinTransformationMethod()

        bindYearFocus()
        bindMakeFocus()
        bindModelFocus()
        bindTrimFocus()

        updateMileageUnit()

        bindClickListeners()
        // The snapshot must exist before bindFormValidation, whose first evaluation compares
        // against it. With no vehicle it stays null, and every field compares against "" or 0.
        loadedBO = vehicleBO?.let { snapshotOf(it) }
        bindFormValidation()
    }

    private fun updateMileageUnit() {
        // Only the exact setting "mile" shows miles; any other value shows km.
        if (mUserConfigManager.userConfig.mileageCustomDistanceUnit == "mile") {
            findViewById<TextView>(R.id.tvCurrentMileageUnit).text = "mile"
        } else {
            findViewById<TextView>(R.id.tvCurrentMileageUnit).text = "km"
        }
    }

    /**
     * Fills a String spinner, selects the entry equal to value and seeds the subject with value,
     * or "" when null. The listener is attached last so that later user picks update the subject.
     */
    private fun setupSpinner(spinner: AppCompatSpinner, dataArray: Array<String>, subject: BehaviorSubject<String>, value: String?) {
        val adapter = ArrayAdapter(this, R.layout.spinner_right_text_item, dataArray)
        adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
        spinner.adapter = adapter
        if (value != null) {
            var index = -1
            for (i in dataArray.indices) {
                if (TextUtils.equals(value, dataArray[i])) {
                    index = i
                    break
                }
            }
            spinner.setSelection(index, true)
        }
        subject.onNext(value ?: "")
        spinner.onItemSelectedListener = SpinnerSelectionListener(adapter, subject)
    }

    /**
     * Reads the launch intent on every call. "ADD" counts as add, while null or any other mode
     * means edit.
     */
    private fun isAddMode(): Boolean {
        val mode = intent.getStringExtra("mode")
        return "add".equals(mode, true)
    }

    /**
     * True when an avatar was picked or any field differs from the loaded values. Null fields compare as
     * "", and a null year or odometer compares as 0. For example, a saved model of null and an
     * empty model field count as unchanged.
     */
    private fun hasChanges(avatarChanged: Boolean, name: String, vin: String, year: String, make: String, model: String, odometer: String, trim: String, primaryUse: String, ownershipStatus: String, ownershipLength: String): Boolean {
        if (avatarChanged) {
            return true
        }

        val same = (loadedBO?.nickName ?: "") == name &&
                (loadedBO?.vin ?: "") == vin &&
                isSameYear(loadedBO?.year, year) &&
                (loadedBO?.make ?: "") == make &&
                (loadedBO?.model ?: "") == model &&
                isSameOdometer(loadedBO?.odometerCurrentInUnit, odometer) &&
                (loadedBO?.trim ?: "") == trim &&
                (loadedBO?.primaryUse ?: "") == primaryUse &&
                (loadedBO?.ownershipStatus ?: "") == ownershipStatus &&
                (loadedBO?.ownershipLength ?: "") == ownershipLength
        return !same
    }

    /**
     * combineLatest emits only after each of the eleven sources has emitted once. The text fields
     * emit their current text on subscribe, the spinner subjects were seeded in populateViews, and
     * dirtySubject gets its first value below.
     */
    private fun bindFormValidation() {
        Observable.combineLatest(
                arrayOf<ObservableSource<out Any>>(
                        dirtySubject,
                        RxTextView.textChanges(findViewById<CommonInfoEditView>(R.id.itemNickname).findViewById<EditText>(R.id.rightEditTextView)),
                        RxTextView.textChanges(findViewById<AutoHideHintEditText>(R.id.etVin)),
                        RxTextView.textChanges(findViewById<AutoCompleteEditText>(R.id.etYear)),
                        RxTextView.textChanges(findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView)),
                        RxTextView.textChanges(findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView)),
                        RxTextView.textChanges(findViewById<NumberEditText>(R.id.edtCurrentOdometer)),
                        RxTextView.textChanges(findViewById<AutoCompleteEditText>(R.id.et_trim)),
                        primaryUseSubject,
                        ownershipStatusSubject,
                        ownershipLengthSubject),
                Function<Array<Any>, Boolean> { objects ->
                    val nameNotBlank = objects[1].toString().isNotEmpty()

                    // Indexes follow the source order: 0 dirty flag, 1 nickname, 2 VIN, 3 year, 4
                    // make, 5 model, 6 odometer, 7 trim. The spinner subjects only trigger a
                    // recompute, and their values are read from the spinners themselves.
                    val avatarChanged = objects[0] as Boolean
                    val changed = hasChanges(
                            avatarChanged,
                            objects[1].toString(),
                            objects[2].toString(),
                            objects[3].toString(),
                            objects[4].toString(),
                            objects[5].toString(),
                            objects[6].toString(),
                            objects[7].toString(),
                            getPrimaryUse(), getOwnershipStatus(), getOwnershipLength())
                    // Save needs a non-empty nickname plus some change. A name of only spaces
                    // still counts as non-empty, since only emptiness is checked.
                    nameNotBlank && changed
                }
        ).compose(bindToDestroy()).distinctUntilChanged().subscribe(object : CancellableObserver<Boolean>() {
            // distinctUntilChanged above means the button is only touched when the result flips.
            override fun onNext(result: Boolean) {
                updateSaveButton(result)
            }
        })

        // update save button result
        dirtySubject.onNext(false)

        // In add mode the dirty flag is forced true, so any non-empty nickname enables saving
        // before any edit.
        if (isAddMode()) {
            ModuleEvent("settings_add_vehicle").log()

            // If add mode, save button always enable
            dirtySubject.onNext(true)
        } else {
            ModuleEvent("settings_edit_vehicle").log()
        }
    }

    /**
     * Fills year, make and model from postVin only when all three come back non-empty. Otherwise,
     * and on error, it shows the failure toast, and the loading indicator is hidden on both paths.
     */
    private fun lookupVin(vinCode: String) {
        LoadingManager.show()
        mCommonDao.postVin(vinCode)
                .compose(RxFactory.async())
                .subscribe(object : CancellableObserver<VehicleInfo>() {
                    override fun onError(e: Throwable) {
                        LoadingManager.hide()
                        ToastUtils.show(R.string.tip_get_vin_failed)
                        super.onError(e)
                    }

                    override fun onNext(result: VehicleInfo) {
                        LoadingManager.hide()
                        if (result.year.isNullOrEmpty() || result.make.isNullOrEmpty() || result.model.isNullOrEmpty()) {
                            ToastUtils.show(R.string.tip_get_vin_failed)
                        } else {
                            findViewById<AutoCompleteEditText>(R.id.etYear).setText(result.year)
                            findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).setText(result.make)
                            findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).setText(result.model)
                            ToastUtils.show(R.string.tip_get_vin_successfully)
                        }
                    }
                })
    }

    /**
     * An empty VIN is allowed, but a non-empty one must pass isValidVin before anything is
     * written.
     */
    private fun save() {
        val vin = findViewById<AutoHideHintEditText>(R.id.etVin).text.toString()
        if (vin.isNotEmpty() && !isValidVin(vin)) {
            ToastUtils.showLong(R.string.vin_code_check)
            return
        }

        // Writes the form into the loaded wrapper itself, which is why loadedBO is kept as a
        // separate copy.
        val vehicleBO = getOrCreateVehicleBO()
        if (findViewById<CommonInfoEditView>(R.id.itemNickname).findViewById<EditText>(R.id.rightEditTextView).text != null) {
            vehicleBO.nickName = findViewById<CommonInfoEditView>(R.id.itemNickname).findViewById<EditText>(R.id.rightEditTextView).text!!.toString()
        }
        vehicleBO.make = findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).text!!.toString()
        vehicleBO.model = findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).text!!.toString()
        vehicleBO.vin = findViewById<AutoHideHintEditText>(R.id.etVin).text.toString()
        // Blank or non-numeric year and odometer text are stored as 0; e.g. an empty odometer
        // field saves 0.
        vehicleBO.year = parseIntOrZero(findViewById<AutoCompleteEditText>(R.id.etYear).text!!.toString())
        vehicleBO.odometerCurrentInUnit = findViewById<NumberEditText>(R.id.edtCurrentOdometer).text.toString().toLongOrNull() ?: 0L
        vehicleBO.trim = findViewById<AutoCompleteEditText>(R.id.et_trim).text!!.toString()
        vehicleBO.primaryUse = getPrimaryUse()
        vehicleBO.ownershipStatus = getOwnershipStatus()
        vehicleBO.ownershipLength = getOwnershipLength()
        // avatarFile stays null unless a new image was picked.
        vehicleBO.setAvatar(avatarFile)

        // When the dialog is shown it does the saving, so saveVehicle is called here only when it
        // is not.
        if (confirmUnnamedVehicle(vehicleBO).not()) {
            saveVehicle(vehicleBO)
        }
    }

    /**
     * Sets both enabled and clickable, and saveEnabled keeps the same value for confirmExit.
     */
    private fun updateSaveButton(enable: Boolean) {
        findViewById<GeneralBottomButton>(R.id.btnSaveVehicleInfo).isEnabled = enable
        findViewById<GeneralBottomButton>(R.id.btnSaveVehicleInfo).isClickable = enable
        saveEnabled = enable
    }

    /**
     * A cancelled scan, or a missing or blank "rawResult" extra, leaves the VIN field alone.
     */
    private fun onScanResult(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        val vin = data.getStringExtra("rawResult")
        if (vin != null && vin.isNotBlank()) {
            findViewById<AutoHideHintEditText>(R.id.etVin).setText(vin)
            // Puts the cursor at the end of the scanned text, capped at 17; a 20-character result
            // puts it after the 17th character.
            findViewById<AutoHideHintEditText>(R.id.etVin).setSelection(vin.length.coerceAtMost(17))
            findViewById<AutoHideHintEditText>(R.id.etVin).requestFocus()
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // In edit mode the up button goes through confirmExit, like back does; in add mode it
        // takes the default path.
        if (item.itemId == android.R.id.home && !isAddMode()) {
            confirmExit()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Add mode leaves without asking, and edit mode asks only when saveEnabled shows unsaved
        // changes.
        if (isAddMode()) {
            super.onBackPressed()
        } else {
            confirmExit()
        }
    }

    private fun confirmExit() {
        if (saveEnabled) {
            // Yes runs save(), which finishes the screen only after an edit succeeds; no discards
            // the changes and finishes.
            DialogFactory.createSaveConfirm(this)
                    .content(R.string.do_you_want_to_save_the_changes_you_have_made)
                    .onPositive { _, _ -> save() }
                    .onNegative { _, _ -> finish() }
                    .show()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> onScanResult(resultCode, data)

            // Request code 1233 carries a File stored under PopularBrandLogosActivity's simple
            // class name. Taking it marks the form dirty, as a picked photo does.
            1233 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.hasExtra(PopularBrandLogosActivity::class.java.simpleName)) {
                        dirtySubject.onNext(true)

                        val file = data.getSerializableExtra(PopularBrandLogosActivity::class.java.simpleName) as File
                        avatarFile = file
                        ZusImageLoader.display(file, findViewById<RoundImageView>(R.id.ivVehicleAvatar))
                    }
                }
            }

            else -> {
                // Any other request code goes to the superclass.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.vehicle_management_info_edit_title)

        val vehicleId = intent.getStringExtra("vehicle_id")

        SpanStyler.setLink(findViewById<SectionItemView>(R.id.tv_verify_vin_description))

        // Loading runs last, and populateViews inside it builds the rest of the form.
        loadVehicle(vehicleId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initModelData(modelList: List<String>?) {
        // Set before requestFocus, so bindModelFocus skips the focus event this causes instead of
        // asking for models again.
        ignoreModelFocus = true
        findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).requestFocus()
        // A null or empty list removes the suggestions and leaves plain text entry.
        if (modelList == null || modelList.isEmpty()) {
            findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).setAdapter(null)
        } else {
            val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, modelList)
            findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).setAdapter(adapter)
            // A threshold of 1 shows suggestions from the first typed character, and the dropdown
            // opens at once.
            findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).threshold = 1
            if (!findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).isPopupShowing) {
                findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).showDropDown()
            }

            // Reopens the list on a touch while it is closed. Returning false lets normal touch
            // handling, such as placing the cursor, go on.
            val onTouchListener = (View.OnTouchListener { _, _ ->
                if (!findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).isPopupShowing) {
                    findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).showDropDown()
                }
                false
            })
            findViewById<AutoCompleteEditText>(R.id.modelAutoCompleteTextView).setOnTouchListener(onTouchListener)
        }
        // Clearing the make and trim flags means the next focus the user gives those fields asks
        // the presenter again, even if an earlier programmatic focus never reached them.
        ignoreMakeFocus = false
        ignoreTrimFocus = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initMakeData(makeList: List<String>?) {
        // Same steps as initModelData, for the make field.
        ignoreMakeFocus = true
        findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).requestFocus()
        if (makeList == null || makeList.isEmpty()) {
            findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).setAdapter(null)
        } else {
            val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, makeList)
            findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).setAdapter(adapter)
            findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).threshold = 1
            if (!findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).isPopupShowing) {
                findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).showDropDown()
            }

            val onTouchListener = (View.OnTouchListener { _, _ ->
                if (!findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).isPopupShowing) {
                    findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).showDropDown()
                }
                false
            })
            findViewById<AutoCompleteEditText>(R.id.makeAutoCompleteTextView).setOnTouchListener(onTouchListener)
        }
        // Same reset as in initModelData, here for the model and trim fields.
        ignoreModelFocus = false
        ignoreTrimFocus = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initYearData(yearList: List<Int>?) {
        // Besides setting the flag, this moves the cursor to the end of the typed year. Unlike the
        // other callbacks it clears no other field's flag.
        ignoreYearFocus = true
        findViewById<AutoCompleteEditText>(R.id.etYear).requestFocus()
        findViewById<AutoCompleteEditText>(R.id.etYear).setSelection(findViewById<AutoCompleteEditText>(R.id.etYear).text!!.length)
        if (yearList == null || yearList.isEmpty()) {
            findViewById<AutoCompleteEditText>(R.id.etYear).setAdapter(null)
        } else {
            val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, yearList)
            findViewById<AutoCompleteEditText>(R.id.etYear).setAdapter(adapter)
            findViewById<AutoCompleteEditText>(R.id.etYear).threshold = 1
            if (!findViewById<AutoCompleteEditText>(R.id.etYear).isPopupShowing) {
                findViewById<AutoCompleteEditText>(R.id.etYear).showDropDown()
            }

            val onTouchListener = (View.OnTouchListener { _, _ ->
                if (!findViewById<AutoCompleteEditText>(R.id.etYear).isPopupShowing) {
                    findViewById<AutoCompleteEditText>(R.id.etYear).showDropDown()
                }
                false
            })
            findViewById<AutoCompleteEditText>(R.id.etYear).setOnTouchListener(onTouchListener)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initTrimData(trimVinList: List<TrimVin>?) {
        // Unlike the other callbacks, only a null list skips the adapter; an empty list still
        // installs one. Each TrimVin is shown through the adapter's toString rendering.
        ignoreTrimFocus = true
        findViewById<AutoCompleteEditText>(R.id.et_trim).requestFocus()
        if (trimVinList != null) {
            val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, trimVinList)
            findViewById<AutoCompleteEditText>(R.id.et_trim).setAdapter(adapter)
            findViewById<AutoCompleteEditText>(R.id.et_trim).threshold = 1
            if (!findViewById<AutoCompleteEditText>(R.id.et_trim).isPopupShowing) {
                findViewById<AutoCompleteEditText>(R.id.et_trim).showDropDown()
            }

            val onTouchListener = (View.OnTouchListener { _, _ ->
                if (!findViewById<AutoCompleteEditText>(R.id.et_trim).isPopupShowing) {
                    findViewById<AutoCompleteEditText>(R.id.et_trim).showDropDown()
                }
                false
            })
            findViewById<AutoCompleteEditText>(R.id.et_trim).setOnTouchListener(onTouchListener)
        }
        // Same reset as the other callbacks, for the make and model flags.
        ignoreMakeFocus = false
        ignoreModelFocus = false
    }
}
