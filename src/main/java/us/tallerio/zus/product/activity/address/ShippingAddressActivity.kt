/*
 * Shows and edits the user's shipping address form. On creation it wires the validation streams,
 * then asks the presenter for the saved address, and the presenter answers through
 * onGetAddressSucceed with the profile and the country list, which fill the fields and the country
 * spinner. Country changes flow through selectionSubject, which both rechecks the form and turns
 * state suggestions on or off. The save button is enabled only while every required field is
 * non-blank, and tapping it builds a UserProfile for the presenter, whose success or failure
 * callbacks show dialogs.
 */
package us.tallerio.zus.product.activity.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.util.AppConfig
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.widgets.AutoCompleteEditText
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView

class ShippingAddressActivity : ZusActivity(R.layout.activity_shipping_address), ShippingAddressContract.View {
    companion object {
        /**
         * Compared against the selected country's name, not its code, to decide whether state
         * suggestions are offered.
         */
        const val UNITED_STATES = "United States"

        fun start(context: Context) {
            context.startActivity(Intent(context, ShippingAddressActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: ShippingAddressContract.Presenter

    /**
     * Read from the spinner on every access; null until an adapter is set or when the item is not
     * a NameCodeItem.
     */
    private val selectedCountry: NameCodeItem?
        get() {
            val item = findViewById<AppCompatSpinner>(R.id.spinner_country).selectedItem
            return item as? NameCodeItem
        }

    /**
     * Cache of the state list, loaded from the presenter on the first United States selection and
     * reused afterwards.
     */
    private var states: List<NameCodePair>? = null

    /**
     * Fed with a country code by populateCountries and with a country name by
     * CountrySelectionListener; subscribers use each value only as a trigger and read the spinner
     * themselves.
     */
    private val selectionSubject = BehaviorSubject.create<CharSequence>()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.shipping_address)
        // Binding before the address request means the save button's state is set from the still
        // empty fields and the streams are live when the callback fills them.
        bindFormValidation()

        presenter.getAddress(this)
    }

    @SuppressLint("CheckResult")
    private fun bindFormValidation() {
        // The emitted value is ignored; the current spinner item's name decides whether
        // suggestions are shown.
        selectionSubject
            .compose(bindToDestroy<CharSequence>())
            .subscribe { toggleStateSuggestions(TextUtils.equals(selectedCountry?.name, UNITED_STATES)) }
        // Each required field feeds the check; address2 is not merged in, so it stays optional.
        Observable.merge<CharSequence>(listOf(
            findViewById<RightEditableItemView>(R.id.item_first_name).valueChanges(),
            findViewById<RightEditableItemView>(R.id.item_last_name).valueChanges(),
            findViewById<RightEditableItemView>(R.id.item_address1).valueChanges(),
            findViewById<RightEditableItemView>(R.id.item_city).valueChanges(),
            selectionSubject,
            RxTextView.textChanges(findViewById<AutoCompleteEditText>(R.id.item_state)),
            findViewById<RightEditableItemView>(R.id.item_zip_code).valueChanges(),
            findViewById<RightEditableItemView>(R.id.item_phone).valueChanges()))
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { !hasEmptyFields() }
            .distinctUntilChanged()
            .compose<Boolean>(bindToDestroy<Boolean>())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { findViewById<GeneralBottomButton>(R.id.btn_save).isEnabled = !hasEmptyFields() }
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    findViewById<GeneralBottomButton>(R.id.btn_save).isEnabled = result
                }
            })
        // The click does not recheck the fields; it relies on the button being enabled only when
        // none is blank.
        findViewById<GeneralBottomButton>(R.id.btn_save).setOnClickListener { submitAddress() }
    }

    /**
     * Country is checked by its name, while submitAddress sends its code.
     */
    private fun hasEmptyFields(): Boolean = findViewById<RightEditableItemView>(R.id.item_first_name).value.isNullOrBlank()
            || findViewById<RightEditableItemView>(R.id.item_last_name).value.isNullOrBlank()
            || findViewById<RightEditableItemView>(R.id.item_address1).value.isNullOrBlank()
            || findViewById<RightEditableItemView>(R.id.item_city).value.isNullOrBlank()
            || selectedCountry?.name.isNullOrBlank()
            || findViewById<AutoCompleteEditText>(R.id.item_state).text.isNullOrBlank()
            || findViewById<RightEditableItemView>(R.id.item_zip_code).value.isNullOrBlank()
            || findViewById<RightEditableItemView>(R.id.item_phone).value.isNullOrBlank()

    /**
     * True means the United States is selected. An empty loaded list leaves the cache counted as
     * empty, so the next such selection loads again.
     */
    private fun toggleStateSuggestions(init: Boolean) {
        if (init) {
            if (states.isNullOrEmpty()) {
                presenter.loadUsState(this)
                    .compose<List<NameCodePair>>(RxFactory.async())
                    .compose<List<NameCodePair>>(RxFactory.waiting())
                    .compose(bindToDestroy())
                    .subscribe(object : CancellableObserver<List<NameCodePair>>() {
                        override fun onNext(result: List<NameCodePair>) {
                            // Cached before display so later United States selections skip the
                            // request.
                            states = result
                            setStateSuggestions(states)
                        }
                    })
            } else {
                setStateSuggestions(states)
            }
        } else {
            // Only the suggestions are removed; text already typed in the state field stays.
            findViewById<AutoCompleteEditText>(R.id.item_state).setAdapter(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setStateSuggestions(list: List<NameCodePair>?) {
        if (list != null) {
            val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, list)
            val stateView = findViewById<AutoCompleteEditText>(R.id.item_state)
            stateView.setAdapter(adapter)
            stateView.threshold = 1
            // Touching opens the full list if it is not already open; returning false lets the
            // field still handle the touch itself.
            stateView.setOnTouchListener { _, _ ->
                val field = findViewById<AutoCompleteEditText>(R.id.item_state)
                if (!field.isPopupShowing) {
                    field.showDropDown()
                }
                false
            }
        }
    }

    /**
     * Fields whose view value is null are sent as null; country goes as its code.
     */
    private fun submitAddress() {
        presenter.saveAddress(UserProfile(
            firstName = findViewById<RightEditableItemView>(R.id.item_first_name).value?.toString(),
            lastName = findViewById<RightEditableItemView>(R.id.item_last_name).value?.toString(),
            address1 = findViewById<RightEditableItemView>(R.id.item_address1).value?.toString(),
            address2 = findViewById<RightEditableItemView>(R.id.item_address2).value?.toString(),
            city = findViewById<RightEditableItemView>(R.id.item_city).value?.toString(),
            country = selectedCountry?.code,
            state = findViewById<AutoCompleteEditText>(R.id.item_state).text?.toString(),
            zipCode = findViewById<RightEditableItemView>(R.id.item_zip_code).value?.toString(),
            phone = findViewById<RightEditableItemView>(R.id.item_phone).value?.toString()))
    }

    /**
     * Only non-null values overwrite a field, so missing parts keep what the view held. Countries
     * come last, and that step signals the country subject.
     */
    override fun onGetAddressSucceed(address: UserProfile, countries: List<NameCodeItem>) {
        address.firstName?.let { findViewById<RightEditableItemView>(R.id.item_first_name).value = it }
        address.lastName?.let { findViewById<RightEditableItemView>(R.id.item_last_name).value = it }
        address.address1?.let { findViewById<RightEditableItemView>(R.id.item_address1).value = it }
        address.address2?.let { findViewById<RightEditableItemView>(R.id.item_address2).value = it }
        address.city?.let { findViewById<RightEditableItemView>(R.id.item_city).value = it }
        address.state?.let { findViewById<AutoCompleteEditText>(R.id.item_state).setText(it) }
        address.zipCode?.let { findViewById<RightEditableItemView>(R.id.item_zip_code).value = it }
        address.phone?.let { findViewById<RightEditableItemView>(R.id.item_phone).value = it }

        populateCountries(countries, address.country)
    }

    override fun onSaveAddressFailed() {
        DialogFactory.showOops(this)
    }

    override fun onSaveAddressSucceed() {
        // The screen closes only from the success dialog's positive action.
        DialogFactory.createSuccessful(this).onPositive { _, _ -> finish() }.show()
    }

    /**
     * default is a country code; when it is null the app-configured code is used, e.g. "US"
     * selects the first item whose code equals "US".
     */
    private fun populateCountries(result: List<NameCodeItem>, default: String?) {
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_country)
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_right_text_item,
            result
        )
        adapter.setDropDownViewResource(R.layout.spinner_left_text_item)
        spinner.adapter = adapter

        val defaultCode = default ?: AppConfig.getCountryCode()
        val selection = result.indexOfFirst { it.code == defaultCode }
        spinner.setSelection(selection, true)
        // Signalled explicitly because the listener is attached only after the initial selection,
        // so the suggestions and form check still see the starting country.
        selectionSubject.onNext(defaultCode)
        spinner.onItemSelectedListener = CountrySelectionListener(result, this)
    }

    /**
     * Forwards each spinner pick to the activity's subject by country name; a position outside the
     * list sends nothing.
     */
    class CountrySelectionListener(private val countries: List<NameCodeItem>, private val activity: ShippingAddressActivity) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            countries.getOrNull(position)?.let { activity.selectionSubject.onNext(it.name) }
        }

        /**
         * Nothing is emitted, so the last country signal stays in effect.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }
}
