/*
 * Lets the user add or edit one vehicle service task: a name, a mileage interval and a time
 * interval in months. onCreate first gets the task repository from the vehicle id extra, finishing
 * at once if there is none. It then enters edit mode when an "info" task extra is present, or
 * builds a blank task in add mode, and populateForm wires validation and fills the fields. Saving
 * converts the shown mileage to meters, writes the fields into the shared serviceTask, checks name
 * uniqueness only in add mode and then inserts or updates. Delete runs only in edit mode, and both
 * paths finish with RESULT_OK on success.
 */
package us.tallerio.zus.vehiclemanagement.service.tasks.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import kotlin.math.roundToLong
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.service.data.VehicleServiceTaskManager
import us.tallerio.zus.widgets.AutoCompleteEditText
import us.tallerio.zus.widgets.FilterAutoCompleteTextView
import us.tallerio.zus.widgets.GeneralBottomButton

class ServiceTaskDetailsActivity : ZusActivity(R.layout.activity_service_task_details) {
    companion object Starter {

        /**
         * Uses request code 1000. Each extra is left out when null, so onCreate then either
         * finishes (no vehicle id) or falls back to add mode (no task).
         */
        fun starterForResult(activity: Activity, vehicleId: String?, serviceTask: VehicleServiceTaskDO?) {

            val intent = Intent(activity, ServiceTaskDetailsActivity::class.java).apply {
                if (vehicleId != null) putExtra("vehicle_id", vehicleId)
                if (serviceTask != null) putExtra("info", serviceTask)
            }

            activity.startActivityForResult(intent, 1000)
        }
    }

    private fun hideLoading() {
        LoadingManager.hide()
    }

    /**
     * Lazy, so one dialog is built and reused on every duplicate-name rejection.
     */
    private val duplicateNameDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert)
            .setMessage(R.string.task_names_cannot_be_the_same)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Assigned in onCreate from the vehicle's data manager, not injected; every other method
     * relies on that assignment having happened.
     */
    lateinit var taskRepo: VehicleServiceTaskManager

    private val addMode = 0
    private val editMode = 1

    /**
     * Decides whether delete is allowed, whether the name is checked for uniqueness, and insert
     * versus update.
     */
    private var mode = addMode

    /**
     * This same instance is overwritten by saveServiceTask and handed to the repository.
     */
    private lateinit var serviceTask: VehicleServiceTaskDO

    private fun deleteServiceTask() {
        LoadingManager.show()

        // The loading indicator is hidden in doFinally, so it goes away on completion, error or
        // disposal at destroy; result and finish happen only on completion.
        taskRepo.deleteTask(serviceTask)
            .compose(RxFactory.async<Any>())
            .compose(bindToDestroy<Any>())
            .doFinally {
                hideLoading()
            }
            .subscribe(object : CancellableObserver<Any>() {
                override fun onComplete() {
                    super.onComplete()

                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }

    private fun loadGroupSuggestions() {
        taskRepo.getGroupByServiceTask()
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<List<String>>() {
                override fun onSuccess(result: List<String>) {
                    super.onSuccess(result)

                    // addressField is the task name field; suggestions are loaded only in add
                    // mode.
                    findViewById<AutoCompleteEditText>(R.id.addressField).setData(result)
                }
            })
    }

    /**
     * Accepts a comma decimal separator, so "12,5" becomes 12.5; empty or unparseable text gives
     * 0.0, which isFormValid rejects.
     */
    private fun issueMileageFromStrToDouble(content: CharSequence): Double {
        return (content.toString().replace(",", ".")).toDoubleOrNull() ?: 0.0
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun populateForm(serviceTask: VehicleServiceTaskDO) {

        val mileageHelper = MileageHelper.getInstance()
        // skip(1) drops the current value textChanges emits on subscribe, so combineLatest emits
        // only after all three fields have changed once. The setText calls below come after
        // subscribing and count as changes, which lets a filled edit form enable the button.
        val nameObservable = RxTextView.textChanges(findViewById(R.id.addressField))
            .skip(1)
        val mileageObservable = RxTextView
            .textChanges(findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value))
            .skip(1)
        val timeObservable = RxTextView
            .textChanges(findViewById(R.id.edit_time_value))
            .skip(1)

        // distinctUntilChanged touches the save button only when validity actually flips.
        Observable.combineLatest(nameObservable, mileageObservable, timeObservable,
            Function3<CharSequence, CharSequence, CharSequence, Boolean> { name, mileage, time ->
                isFormValid(name, mileage, time)
            })
            .distinctUntilChanged()
            .compose(bindToDestroy())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)

                    findViewById<GeneralBottomButton>(R.id.btn_save).isEnabled = result
                }
            })


        // A blank name marks the freshly created task from onCreate; an existing name is shown but
        // locked.
        if (serviceTask.taskName.isNullOrBlank()) {
            // only in add mode, user can input task name, default task name is empty;
            setFormEditable(true)
            loadGroupSuggestions()
        } else {
            // in edit mode, user cannot edit task name
            setFormEditable(false)
            findViewById<AutoCompleteEditText>(R.id.addressField).setText(serviceTask.taskName)
        }

        // The stored interval is in meters (saveServiceTask writes meters), so it is converted to
        // the display unit and rounded. Null or zero leaves the field empty.
        val mileageD = serviceTask.intervalMileage?.toDouble() ?: 0.0
        if (mileageD > 0) {
            val distanceValeInUnit = mileageHelper.distanceIntInUnit(mileageD).roundToLong().toString()
            findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value)
                .setText(distanceValeInUnit)
            // Puts the cursor after the filled-in text.
            findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value).setSelection(findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value).length())
        }

        val displayUnit = mileageHelper.getDisplayUnit()
        findViewById<TextView>(R.id.tv_mileage_unit).text = displayUnit

        val time = serviceTask.intervalTime
        // A zero interval, as on a new task, leaves the months field empty.
        if (time > 0) {
            findViewById<AutoCompleteEditText>(R.id.edit_time_value)
                .setText(time.toString())
            findViewById<AutoCompleteEditText>(R.id.edit_time_value).setSelection(findViewById<AutoCompleteEditText>(R.id.edit_time_value).length())
        }

        // Only the unit "km" picks the kilometre suggestions; any other unit gets the mile list.
        findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value).setData(if (mileageHelper.distanceUnit == "km") {
            taskRepo.getAutoCompleteMileageListInKilometers()
        } else {
            taskRepo.getAutoCompleteMileageListInMiles()
        })
        findViewById<AutoCompleteEditText>(R.id.edit_time_value).setData(taskRepo.getAutoCompleteMonthsList())

        findViewById<GeneralBottomButton>(R.id.btn_save).setOnClickListener {
            onSaveClicked(it)
        }

        findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            onDeleteClicked(it)
        }
    }

    /**
     * All three must hold: name "Oil", mileage "5000", time "0" gives false. Time must be a whole
     * number, so "6.5" parses to 0 and is invalid.
     */
    private fun isFormValid(name: CharSequence, mileage: CharSequence, time: CharSequence): Boolean {

        val mileageD = issueMileageFromStrToDouble(mileage)
        val intervalTime = time.toString().toLongOrNull() ?: 0L
        return !name.isBlank() && mileageD > 0 && intervalTime > 0
    }

    private fun onSaveClicked(view: View) {
        saveServiceTask()
    }

    private fun onDeleteClicked(view: View) {
        // The remove action has nothing to delete for an unsaved task.
        if (mode == addMode) {
            return
        }

        deleteServiceTask()
    }

    private fun saveServiceTask() {

        val mileageHelper = MileageHelper.getInstance()

        // Trimmed, so the uniqueness check compares against the name as saved.
        val taskName = findViewById<AutoCompleteEditText>(R.id.addressField).text.toString().trim()
        val mValueInUnit = findViewById<FilterAutoCompleteTextView>(R.id.edit_mileage_value).text
        // Converts the entered value back to meters, the reverse of populateForm's display
        // conversion.
        val mileageValueInMeters = mileageHelper
            .distanceInMetersByUnitValue(issueMileageFromStrToDouble(mValueInUnit))
            .roundToLong()

        // Non-numeric text becomes 0 months.
        val timeValueInMonths = findViewById<AutoCompleteEditText>(R.id.edit_time_value).text.toString().toIntOrNull() ?: 0

        // The fields are written before the async check, so after a duplicate-name rejection
        // serviceTask still holds the edited values and a retry saves them.
        serviceTask.taskName = taskName
        serviceTask.intervalMileage = mileageValueInMeters
        serviceTask.intervalTime = timeValueInMonths

        LoadingManager.show()

        // Two stages: the first emits whether the name may be used, the second persists only on
        // true. A false reaches onSuccess unchanged and shows the duplicate-name dialog.
        Single.just(mode)
            .flatMap {
                // add mode - check unique name
                if (it == addMode) {
                    taskRepo.tasks
                        .map {
                            var result = true
                            // Exact, case-sensitive match against existing task names; edit mode
                            // skips this because the name field is locked.
                            if (it.isNotEmpty()) {
                                for (task in it) {
                                    if (task.taskName == taskName) {
                                        result = false
                                        break
                                    }
                                }
                            }

                            return@map result
                        }
                } else {
                    Single.just(true)
                }
            }
            .flatMap {
                if (it) {

                    // The insert or update result is discarded and mapped to true so both modes
                    // end the same way.
                    val persistTaskObservable = if (mode == editMode) {
                        taskRepo.updateTask(serviceTask)
                    } else {
                        taskRepo.insertTask(serviceTask)
                    }

                    persistTaskObservable
                        .map { true }
                } else {
                    Single.just(false)
                }
            }
            .compose(RxFactory.async())
            .compose(bindToDestroy())
            .doFinally {
                // Hides the loading indicator whether the chain succeeds, fails or is disposed.
                hideSavingProgress()
            }
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    super.onSuccess(result)

                    if (result) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        duplicateNameDialog.show()
                    }
                }
            })
    }

    private fun hideSavingProgress() {
        LoadingManager.hide()
    }

    /**
     * Only focus changes, so a locked name still shows its text but cannot be typed into.
     */
    private fun setFormEditable(editable: Boolean) {
        findViewById<AutoCompleteEditText>(R.id.addressField).isFocusable = editable
        findViewById<AutoCompleteEditText>(R.id.addressField).isFocusableInTouchMode = editable
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing vehicle id, or a vehicle with no task repository, finishes the activity and
        // returns before any view setup.
        taskRepo = mVehicleManager.getVehicle(intent.getStringExtra("vehicle_id"))?.vehicleDataManager?.vehicleServiceTaskRepo ?: run {
            finish()
            return
        }

        // A serialized task in the extras means edit mode, with its own title and a visible,
        // underlined Remove link.
        val serviceTask: VehicleServiceTaskDO = when (val info = intent.getSerializableExtra("info")) {
            is VehicleServiceTaskDO -> {
                setTitle(R.string.service_task_details)
                findViewById<TextView>(R.id.tv_remove).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_remove)
                    .text = Html.fromHtml("<u>" + getString(R.string.remove) + "</u>")

                mode = editMode
                info
            }
            else -> {
                // add mode
                taskRepo.createTask(null, 0, 0).apply {
                    setTitle(R.string.add_service_task)
                    findViewById<TextView>(R.id.tv_remove).visibility = View.INVISIBLE
                }
                    .also {
                        mode = addMode
                    }
            }
        }

        // Stored before populateForm so that save and delete act on this task.
        this.serviceTask = serviceTask

        populateForm(serviceTask)
    }
}
