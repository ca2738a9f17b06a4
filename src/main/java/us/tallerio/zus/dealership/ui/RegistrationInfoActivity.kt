/*
 * A registration form that collects a driver's name and phone, the vehicle's VIN, year, make,
 * model, drive mode and mileage, and a dealership company and store, then sends them on and opens
 * device binding. On creation it builds a presenter from the vehicle id extra, attaches validators
 * and asks the presenter for dealership data. The presenter answers through setDealerShipList,
 * which stores the companies, user and vehicle and prefills the fields. Every field watcher writes
 * its result into one shared validity map and recomputes the submit button state. On submit, field
 * text is written into the user and vehicle data objects. When the presenter reports success, the
 * chosen company and store indexes give the store id passed to binding.
 */
package us.tallerio.zus.dealership.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.ScrollView
import com.afollestad.materialdialogs.MaterialDialog
import io.realm.RealmList
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_registration_info.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.account.data.business.User
import app.account.User as UserDO
import us.tallerio.zus.app.ZusApplication
import us.tallerio.db.model.Odometer as OdometerDO
import us.tallerio.zus.app.data.entity.VehicleBO
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.app.data.model.DriveMode
import us.tallerio.zus.app.domain.vehicle.carmodel.CarModelInfo
import us.tallerio.zus.bind.BindDeviceActivity
import us.tallerio.zus.bind.BindNextActivity
import us.tallerio.zus.bind.obdpro.BindObdProScannerActivity
import us.tallerio.zus.dealership.data.model.DealershipCompany
import us.tallerio.zus.dealership.domain.DealershipData
import us.tallerio.zus.dealership.ui.presenter.RegistrationPresenter
import us.tallerio.zus.dealership.ui.presenter.RegistrationPresenterImpl
import us.tallerio.zus.dealership.ui.view.RegistrationView
import us.tallerio.zus.dealership.ui.widget.InformationItemView
import us.tallerio.zus.mine.util.DateUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.util.UrlOpener

class RegistrationInfoActivity : BaseActivity(), RegistrationView {
    companion object {
        /**
         * The intent is started from the application context rather than an activity, which is why
         * FLAG_ACTIVITY_NEW_TASK is set. An empty vehicleId is still put into the extra.
         */
        fun start(vehicleId: String = "") {
            val intent = Intent(ZusApplication.getInstance(), RegistrationInfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("vehicle_id", vehicleId)

            ZusApplication.getInstance().startActivity(intent)
        }
    }

    private lateinit var presenter: RegistrationPresenter
    private var dealerCompanies: List<DealershipCompany>? = null
    private var currentUser: User? = null
    private var currentVehicle: VehicleBO? = null
    /**
     * Position in dealerCompanies picked in the company dialog. It stays null until a company is
     * chosen, and both the store dialog and updateUserAndVehicleSuccess depend on it.
     */
    private var selectedCompanyIndex: Int? = null
    /**
     * Position in the selected company's storeList, set only by the store dialog.
     */
    private var selectedStoreIndex: Int? = null
    /**
     * Last validation result for each required input view. Submit is enabled only while no entry
     * is false.
     */
    private val fieldValidity = mutableMapOf<View, Boolean>()
    /**
     * Read once when the activity instance is constructed and reused by every make dialog.
     */
    private val makeNames: List<String>? = CarModelInfo.get().makeNames

    override fun getLayoutResId(): Int = R.layout.activity_registration_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a vehicle_id extra, getStringExtra returns null and that null reaches the
        // presenter.
        presenter = RegistrationPresenterImpl(this, this.intent.getStringExtra("vehicle_id"))
        setActionTitle(R.string.registration_title)

        // Seeding every field as invalid before the watchers are attached means a field that never
        // reports stays false, so submit starts disabled.
        initFieldValidity()
        setupValidators()

        tvWhatVin.setOnClickListener {
            UrlOpener.openByWebView(this,
                    ResourceUtils.getString(R.string.url_vehicle_vin_help),
                    ResourceUtils.getString(R.string.app_name))
        }
        btnSubmit.setOnClickListener {
            // collectUserInfo and collectVehicleInfo dereference currentUser and currentVehicle,
            // which are set only in setDealerShipList.
            presenter.upDateUserAndVehicleInfo(collectUserInfo(), collectVehicleInfo())
        }

        // The presenter's answer comes back through setDealerShipList, which fills in the form.
        presenter.getDealershipList()
    }

    private fun initFieldValidity() {
        fieldValidity.put(itemFirstName, false)
        fieldValidity.put(itemLastName, false)
        fieldValidity.put(itemPhoneNumber, false)
        fieldValidity.put(itemVin, false)
        fieldValidity.put(itemYear, false)
        fieldValidity.put(itemMake, false)
        fieldValidity.put(itemModel, false)
        fieldValidity.put(itemCurrentMileage, false)
        fieldValidity.put(itemCompany, false)
        fieldValidity.put(itemStore, false)
    }

    private fun setupValidators() {
        // Names must be non-blank and at most 30 characters. For example, three spaces fail
        // isNotBlank and a 31-character name fails the length check. Each watcher also returns the
        // result to the view.
        itemFirstName.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank() && text.length <= 30
            fieldValidity.put(itemFirstName, valid)
            updateSubmitButton()
            valid
        })

        itemLastName.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank() && text.length <= 30
            fieldValidity.put(itemLastName, valid)
            updateSubmitButton()
            valid
        })

        // Only digits, '+' and '-' are accepted, and at least one character is required. For
        // example, "+1-555" passes, while "555 1234" fails on the space.
        itemPhoneNumber.addContentIsValidWatcher({ text ->
            val valid = Pattern.matches("^[-+0-9]+$", text)
            fieldValidity.put(itemPhoneNumber, valid)
            updateSubmitButton()
            valid
        })

        val itemVinView = itemVin as InformationItemView
        // Opens the scanner with request code 1, which onActivityResult routes to
        // handleScanResult.
        itemVinView.addOnScanListener {
            val intent = Intent(activity, BindObdProScannerActivity::class.java)
            startActivityForResult(intent, 1)
        }
        itemVinView.addContentIsValidWatcher({ text ->
            val valid = Pattern.matches("^[0-9a-zA-Z]+$", text)
            fieldValidity.put(itemVin, valid)
            updateSubmitButton()
            valid
        })

        val itemYearView = itemYear as InformationItemView
        itemYearView.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Only non-blank is checked here. The number input type only shapes the keyboard.
        itemYearView.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank()
            fieldValidity.put(itemYear, valid)
            updateSubmitButton()
            valid
        })

        val itemMakeView = itemMake as InformationItemView
        // Gaining focus opens the make picker. The setter returns the view, so the watcher can be
        // chained onto it.
        itemMakeView.setObtainFocusChangeListener { showMakeDialog() }.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank() && text.length <= 30
            fieldValidity.put(itemMake, valid)
            updateSubmitButton()
            valid
        })

        val itemModelView = itemModel as InformationItemView
        itemModelView.setObtainFocusChangeListener { showModelDialog() }.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank() && text.length <= 30
            fieldValidity.put(itemModel, valid)
            updateSubmitButton()
            valid
        })

        val itemCurrentMileageView = itemCurrentMileage as InformationItemView
        itemCurrentMileageView.setInputType(InputType.TYPE_CLASS_NUMBER)
        itemCurrentMileageView.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Mileage is checked only for non-blank. The Done action closes the keyboard on this last
        // text field.
        itemCurrentMileageView.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank()
            fieldValidity.put(itemCurrentMileage, valid)
            updateSubmitButton()
            valid
        })

        val itemCompanyView = itemCompany as InformationItemView
        // Company and store are filled from picker dialogs opened on click rather than from typed
        // text.
        itemCompanyView.addOnClickListener { showCompanyDialog() }
        itemCompanyView.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank()
            fieldValidity.put(itemCompany, valid)
            updateSubmitButton()
            valid
        })

        val itemStoreView = itemStore as InformationItemView
        itemStoreView.addOnClickListener { showStoreDialog() }
        itemStoreView.addContentIsValidWatcher({ text ->
            val valid = text.isNotEmpty() && text.isNotBlank()
            fieldValidity.put(itemStore, valid)
            updateSubmitButton()
            valid
        })
    }

    /**
     * The saved drive mode display name is shown first, then the dropdown is backed by all
     * DriveMode display names.
     */
    private fun setupDriveModeSpinner() {
        if (currentVehicle != null) {
            spinnerDriveModel.setText(currentVehicle!!.driveModeDisplayName)
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, DriveMode.getDisplayNames())
        spinnerDriveModel.setAdapter(adapter)
        spinnerDriveModel.setDropDownBackgroundResource(R.drawable.bg_verification)
        spinnerDriveModel.setEditable(false)
    }

    private fun showModelDialog() {
        // Models are looked up from the make field's current text. If the lookup returns null or
        // an empty list, no dialog is shown.
        val modelNames: List<String>? = CarModelInfo.get().getModelNames(itemMake.text)
        if (modelNames != null && !modelNames.isEmpty()) {
            MaterialDialog.Builder(this)
                    .items(modelNames)
                    .itemsCallback { dialog, view, which, text -> itemModel.setText(text) }
                    .show()
        }
    }

    private fun showMakeDialog() {
        if (makeNames != null && !makeNames.isEmpty()) {
            MaterialDialog.Builder(this)
                    .items(makeNames)
                    .itemsCallback { dialog, view, which, text ->
                        itemMake.setText(text)
                        // A new make invalidates the previously chosen model
                        if (!TextUtils.isEmpty(itemModel.text)) {
                            // Cleared so that a model belonging to the old make is not submitted
                            // with the new one.
                            itemModel.setText("")
                        }
                    }
                    .show()
        }
    }

    private fun showCompanyDialog() {
        // Names are added in dealerCompanies order, so the dialog position doubles as an index
        // into dealerCompanies and is saved as selectedCompanyIndex.
        if (dealerCompanies != null && !dealerCompanies!!.isEmpty()) {
            val companyNames = ArrayList<String>()
            for (company in dealerCompanies!!) {
                companyNames.add(company.companyName)
            }

            MaterialDialog.Builder(this)
                    .items(companyNames)
                    .itemsCallback { dialog, itemView, position, text ->
                        itemCompany.setText(text)
                        // A new company invalidates the previously chosen store
                        if (!TextUtils.isEmpty(itemStore.text)) {
                            itemStore.setText("")
                            // Scrolls to the bottom so the emptied store field is visible.
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        }
                        selectedCompanyIndex = position
                    }
                    .show()
        }
    }

    private fun showStoreDialog() {
        // Nothing opens until a company has been picked, and nothing opens when that company has
        // no stores. The dialog position maps directly into company.storeList.
        if (selectedCompanyIndex != null) {
            val company = dealerCompanies!![selectedCompanyIndex!!]
            if (company.storeList != null && !company.storeList!!.isEmpty()) {
                val storeNames = ArrayList<String>()
                for (store in company.storeList!!) {
                    storeNames.add(store.name)
                }

                MaterialDialog.Builder(this)
                        .items(storeNames)
                        .itemsCallback { dialog, itemView, position, text ->
                            itemStore.setText(text)
                            selectedStoreIndex = position
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        }
                        .show()
            }
        }
    }

    /**
     * The dialog starts on the date parsed from the field text, or on today when the field is
     * empty. The chosen date is written back as text through DateUtils.
     */
    private fun showDatePicker(itemView: InformationItemView) {
        var calendar: Calendar? = null
        if (TextUtils.isEmpty(itemView.text)) {
            calendar = Calendar.getInstance()
            calendar.time = Date()
        } else {
            calendar = DateUtils.formatString2Date(itemView.text)
        }

        val datePickerDialog = DatePickerDialog(this,
                { view, year, month, dayOfMonth -> itemView.setText(DateUtils.formatDate2String(year, month, dayOfMonth)) },
                calendar!!.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH))
        val datePicker = datePickerDialog.datePicker
        // Capping the picker at the current time stops future dates from being chosen.
        datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the VIN scanner launched from the scan listener. Every other code goes
        // to the base class.
        if (requestCode == 1) {
            handleScanResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleScanResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner's rawResult extra is fed into the VIN field. A cancelled scan or
                // missing data leaves the field unchanged.
                itemVin.setScanResult(data.getStringExtra("rawResult"))
            }
        }
    }

    private fun updateSubmitButton() {
        // For example, if all ten fields are true except the store, containsValue(false) is true
        // and submit stays disabled.
        val valid = !fieldValidity.containsValue(false)
        btnSubmit.isEnabled = valid
    }

    /**
     * All three values are stored before populateFields reads them.
     */
    override fun setDealerShipList(complexData: DealershipData) {
        dealerCompanies = complexData.dealerCompanyList
        currentUser = complexData.currentUser
        currentVehicle = complexData.currentVehicle
        populateFields()
    }

    override fun updateUserAndVehicleSuccess() {
        // The store is resolved through both saved indexes, so a company and a store must have
        // been picked from the dialogs.
        val selectedStore = dealerCompanies!![selectedCompanyIndex!!].storeList!![selectedStoreIndex!!]
        val vehicle = currentVehicle!!
        BindDeviceActivity.start(this, BindNextActivity::class.java, vehicle.id, selectedStore.id)
        finish()
    }

    private fun collectUserInfo(): UserDO {
        // The form values are written onto the userDo held by currentUser, and that object is
        // returned to the presenter.
        val userDO = currentUser!!.userDo
        userDO.firstName = itemFirstName.text
        userDO.lastName = itemLastName.text
        userDO.phoneNumber = itemPhoneNumber.text
        return userDO
    }

    private fun collectVehicleInfo(): VehicleDO {
        val vehicleDO = currentVehicle!!.vehicleDO
        vehicleDO.vin = itemVin.text
        // Year text is parsed with toInt. The drive mode is converted from the dropdown's display
        // text by DriveMode.formatModeName.
        vehicleDO.year = itemYear.text.toInt()
        vehicleDO.make = itemMake.text
        vehicleDO.model = itemModel.text
        vehicleDO.driveMode = DriveMode.formatModeName(spinnerDriveModel.text.toString())
        updateMileage(vehicleDO.odometers)
        return vehicleDO
    }

    // Updates the current year's odometer record, or appends one if there is none
    private fun updateMileage(odometers: RealmList<OdometerDO>) {
        // Example: if the current year is Y and the list holds records for Y-2 and Y-1, no year
        // matches. The loop reaches the last index and appends a record for Y.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (odometers.isEmpty()) {
            addMileageRecord(currentYear, odometers)
        } else {
            // The year test runs before the last-index test, so a match on the final element
            // updates that record instead of appending a new one.
            for ((index, odometerDO) in odometers.withIndex()) {
                if (odometerDO.year == currentYear) {
                    val currentMileage = itemCurrentMileage.text
                    // The mileage field text is parsed with toLong into the existing record.
                    odometerDO.value = currentMileage.toLong()
                    return
                }

                if (index == odometers.lastIndex) {
                    addMileageRecord(currentYear, odometers)
                    return
                }
            }
        }
    }

    /**
     * The new record takes the given year and the mileage field value, and is appended to the list
     * passed in.
     */
    private fun addMileageRecord(currentYear: Int, odometers: RealmList<OdometerDO>) {
        val yearly = OdometerDO()
        yearly.year = currentYear
        val currentMileage = itemCurrentMileage.text
        yearly.value = currentMileage.toLong()
        odometers.add(yearly)
    }

    /**
     * Only non-null, non-empty values are copied into the fields, so the others keep their current
     * text. The drive mode dropdown is set up only when a vehicle exists.
     */
    private fun populateFields() {
        val user = currentUser
        if (user != null) {
            val firstName = user.firstName
            if (firstName != null && firstName.isNotEmpty()) itemFirstName.setText(firstName)
            val lastName = user.lastName
            if (lastName != null && lastName.isNotEmpty()) itemLastName.setText(lastName)
            val phoneNumber = user.phoneNumber
            if (phoneNumber != null && phoneNumber.isNotEmpty()) itemPhoneNumber.setText(phoneNumber)
        }

        val vehicle = currentVehicle
        if (vehicle != null) {
            val currentMileage = vehicle.currentMileage
            if (currentMileage != null && currentMileage.isNotEmpty()) itemCurrentMileage.setText(currentMileage)
            val yearText = vehicle.yearText
            if (yearText != null && yearText.isNotEmpty()) itemYear.setText(yearText)
            val make = vehicle.make
            if (make != null && make.isNotEmpty()) itemMake.setText(make)
            val model = vehicle.model
            if (model != null && model.isNotEmpty()) itemModel.setText(model)
            val vin = vehicle.vin
            if (vin != null && vin.isNotEmpty()) itemVin.setText(vin)
            setupDriveModeSpinner()
        }
    }

    /**
     * Returns null, so no page name is supplied.
     */
    fun getTrackerPageName(): String? = null
}
