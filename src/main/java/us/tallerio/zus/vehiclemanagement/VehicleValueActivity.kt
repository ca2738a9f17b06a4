/*
 * Collects a VIN, condition, mileage and zip code, checks them, posts them as JSON to an appraisal
 * endpoint, and on a usable reply opens VehicleWorthActivity and stores the result. Control runs
 * onCreate → populateForm, which fills the form and wires the submit button; validateAndSubmit
 * gates submitAppraisal. submitAppraisal saves the VIN to preferences under the current vehicle's
 * id, then runs the blocking HTTP call in requestAppraisal as an Rx Single scheduled through
 * RxSchedulers. handleResponse parses the reply, and saveAppraisal persists it through RealmFacade
 * and posts a timeline card event. The form views are the shared state: saveAppraisal reads them
 * again when the response arrives rather than using the submitted values.
 */
package us.tallerio.zus.vehiclemanagement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import us.tallerio.zus.R
import us.tallerio.base.activity.BaseActivity
import us.tallerio.db.RealmFacade
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.Parrot
import us.tallerio.zus.app.tool.PreferenceHelper
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.util.KeyboardUtils as ActivityCloser
import us.tallerio.zus.mine.ui.widget.NEditSpinner
import us.tallerio.zus.timeline.utils.TimelineCards
import us.tallerio.zus.vehiclemanagement.data.CarvanaInfoDO

class VehicleValueActivity : BaseActivity() {

    /**
     * Two ways in: a plain start from any context, or a start carrying a CarvanaInfoDO whose
     * fields prefill the form.
     */
    companion object Launcher {
        private const val carvanaInfoExtraKey = "carvana_info_do"

        const val appraisalUrl = "https://api.carvana.com/trades/v2/Appraisal/Submit"
        const val subscriptionKeyHeader = "Ocp-Apim-Subscription-Key"
        const val subscriptionKey = "YOUR_SUBSCRIPTION_KEY"
        /**
         * Placeholders fill in order: vin, physicalCondition, mileage, zip. The mileage goes in
         * unquoted, and %02d pads it to at least two digits. The zip goes in as typed, as a string,
         * so its leading zeros are kept.
         */
        const val requestBodyFormat = "{\n" +
                "\"vehicle\" : {\n" +
                "\"vin\": \"%s\",\n" +
                "\"physicalCondition\": \"%s\",\n" +
                "\"mileage\": %02d\n" +
                "},\n" +
                "\"lead\": {\n" +
                "\"leadSourceId\":0\n" +
                "},\n" +
                "\"zip\": \"%s\"\n" +
                "}"
        const val vehicleVinKey = "vehicle_vin"
        /**
         * The preference key is this prefix plus the current vehicle id, e.g. id "42" gives
         * "local_vin_42"; with no current vehicle String.plus appends "null", so every
         * vehicle-less save shares "local_vin_null".
         */
        const val localVinPrefix = "local_vin_"

        fun start(context: Context) {
            context.startActivity(Intent(context, VehicleValueActivity::class.java))
        }

        fun start(carvanaInfoDO: CarvanaInfoDO) {
            val context = ZusApplication.getInstance()
            val intent = Intent(context, VehicleValueActivity::class.java)
            // The launch uses the application context, which is not an activity, and Android
            // requires NEW_TASK to start an activity from such a context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(carvanaInfoExtraKey, carvanaInfoDO)
            ZusApplication.getInstance().startActivity(intent)
        }
    }

    /**
     * May be null; every use goes through a safe call, so without a manager the VIN comes from
     * preferences and the vehicle id is null.
     */
    private val provider: VehicleManager? = ComponentProxy.instance.getIVehicleManager()

    /**
     * The chosen label is sent verbatim as physicalCondition and saved as valueCondition.
     */
    private val conditionOptions = arrayListOf("Good", "OK", "Rough")

    override fun getLayoutResId(): Int = R.layout.activity_vehicle_value

    fun getTrackerPageName(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.car_value_title)
        populateForm()
    }

    private fun populateForm() {
        // Fall back to the VIN last entered for this vehicle
        findViewById<EditText>(R.id.valueVin).setText(provider?.currentVehicle()?.vehicleBO?.vin.let {
            // let is called without a safe call, so it also runs when the VIN is null, and
            // isNullOrEmpty covers both null and "".
            if (it.isNullOrEmpty()) loadLocalVin() else it
        }
        )

        findViewById<NEditSpinner>(R.id.valueCondition).setAdapter(ArrayAdapter<String>(this, R.layout.spinner_text_item, conditionOptions))
        findViewById<NEditSpinner>(R.id.valueCondition).setDropDownBackgroundResource(R.drawable.bg_verification)
        findViewById<NEditSpinner>(R .id.valueCondition).setEditable(false)

        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            validateAndSubmit()
        }

        // This runs after the VIN was set above, so a passed CarvanaInfoDO overrides both the
        // vehicle's VIN and the stored one.
        intent?.getSerializableExtra(carvanaInfoExtraKey)?.let {
            it as CarvanaInfoDO
            findViewById<EditText>(R.id.valueVin).setText(it.vin)
            findViewById<NEditSpinner>(R.id.valueCondition).setText(it.valueCondition)
            findViewById<EditText>(R.id.valueMileage).setText(it.valueMileage)
            findViewById<EditText>(R.id.valueZip).setText(it.zip)
        }
    }

    private fun validateAndSubmit() {
        ActivityCloser.close(this)
        // Every failed check shows the same message. The mileage and zip only need to parse as a
        // Long: "02134" and "-5" pass, "12a" and "" fail, and the zip's length is not checked.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.valueVin).text.toString())) {
            showUnidentifiedError()
            return
        }
        if (findViewById<EditText>(R.id.valueMileage).text.toString().toLongOrNull() == null) {
            showUnidentifiedError()
            return
        }
        if (findViewById<EditText>(R.id.valueZip).text.toString().toLongOrNull() == null) {
            showUnidentifiedError()
            return
        }

        submitAppraisal()
    }

    @SuppressLint("CheckResult")
    private fun submitAppraisal() {
        saveLocalVin(findViewById<EditText>(R.id.valueVin).text.toString())

        val vin = findViewById<EditText>(R.id.valueVin).text.toString()
        val physicalCondition = findViewById<NEditSpinner>(R.id.valueCondition).text.toString()
        // toLong cannot throw here because validateAndSubmit, the only caller, already checked
        // that the text parses.
        val mileage = findViewById<EditText>(R.id.valueMileage).text.toString().toLong()
        val zip = findViewById<EditText>(R.id.valueZip).text.toString()
        // The 20-second timeout covers the whole Single, including reading the body, on top of
        // OkHttp's connect timeout. A timeout reaches the error callback like any other failure.
        requestAppraisal(vin, physicalCondition, mileage, zip).timeout(20, TimeUnit.SECONDS)
                .compose(RxSchedulers.async<String>())
                .compose(bindToDestroy<String>())
                .compose(RxSchedulers.waiting<String>())
                .subscribe({ response ->
                    handleResponse(response)
                }, { _ ->
                    showUnidentifiedError()
                })
    }

    private fun handleResponse(response: String) {
        print(response)
        val json: JSONObject?
        try {
            json = JSONObject(response)

            // Any missing key or wrong type throws JSONException, as does a non-JSON reply, so
            // none of the later steps run. getLong truncates a decimal value, e.g. 14250.75
            // becomes "14250".
            val vehicleValue = json.getLong("vehicleValue").toString()
            val year = json.getInt("year")
            val make = json.getString("make")
            val model = json.getString("model")
            val bookingUrl = json.getString("appraisalUrl")

            val carInfo = "$year $make $model"

            val context = activity
            // All fields are read before this call, so the worth screen opens only when every key
            // was present, and the save happens after it opens.
            VehicleWorthActivity.start(context, vehicleValue, carInfo, bookingUrl)

            saveAppraisal(vehicleValue)
        } catch (e: JSONException) {
            showUnidentifiedError()
        }
    }

    private fun saveAppraisal(vehicleValue: String) {
        val info = CarvanaInfoDO()
        // id and time come from separate clock reads, so they can differ by a millisecond.
        info.id = System.currentTimeMillis()
        info.time = System.currentTimeMillis()
        info.vehicleValue = vehicleValue
        info.valueCondition = findViewById<NEditSpinner>(R.id.valueCondition).text.toString()
        info.valueMileage = findViewById<EditText>(R.id.valueMileage).text.toString()
        info.vin = findViewById<EditText>(R.id.valueVin).text.toString()
        info.zip = findViewById<EditText>(R.id.valueZip).text.toString()

        RealmFacade.insertOrUpdate(info).subscribe(LogErrorObserver())
        // Posted right after subscribing, not from the observer, so it does not wait for the
        // insert to finish.
        TimelineCards.postNewCardEvent()
    }

    private fun showUnidentifiedError() {
        Parrot.chirp(R.string.car_value_un_identified)
    }

    private fun requestAppraisal(vin: String,
                                 physicalCondition: String,
                                 mileage: Long,
                                 zip: String): Single<String> {
        // execute() blocks, so it runs on whatever thread RxSchedulers.async subscribes on. The
        // isDisposed checks stop a signal from going to a subscriber already cut off by the
        // timeout or by the activity's destruction.
        return Single.create(SingleOnSubscribe<String> { emitter ->

            val builder = OkHttpClient.Builder()
            // A new client is built for each request; with retries off, a failed connection goes
            // straight to the emitter.
            builder.connectTimeout(20, TimeUnit.SECONDS).retryOnConnectionFailure(false)
            val client = builder.build()

            try {
                val request = buildRequest(vin, physicalCondition, mileage, zip)
                val response = client.newCall(request).execute()
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // closes the response and fails with that code in the message.
                if (200 == response.code) {
                    if (!emitter.isDisposed) {
                        // string() reads the whole body into memory.
                        emitter.onSuccess(response.body!!.string())
                    }
                } else {
                    response.close()
                    if (!emitter.isDisposed) {
                        emitter.onError(Exception("request error ${response.code}"))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }

        })
    }

    private fun buildRequest(vin: String, physicalCondition: String, mileage: Long, zip: String): Request {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The VIN and condition are escaped so they cannot break out of their JSON literals; the zip
        // was checked to be a number
        val json = requestBodyFormat.format(
                JSONObject.quote(vin).removeSurrounding("\""),
                JSONObject.quote(physicalCondition).removeSurrounding("\""),
                mileage, zip)
        print(json)
        val body = RequestBody.create(mediaType, json)

        return Request.Builder()
                .header(subscriptionKeyHeader, subscriptionKey)
                .url(appraisalUrl)
                .post(body)
                .build()
    }

    /**
     * Null when there is no provider or no current vehicle.
     */
    private fun getVehicleId(): String? = provider?.currentVehicle()?.id

    /**
     * Every saved VIN goes into the preferences named by vehicleVinKey, with one entry per vehicle
     * id.
     */
    private val prefs = PreferenceHelper(vehicleVinKey)

    private fun saveLocalVin(vehicleVin: String) {
        prefs.putString(localVinPrefix.plus(getVehicleId()), vehicleVin)
    }

    private fun loadLocalVin() : String {
        // Returns "" when nothing was saved for this vehicle, which leaves the VIN field empty.
        return prefs.obtainString(localVinPrefix.plus(getVehicleId()), "")
    }
}
