/*
 * Runs the checkout screen for one product: it shows the product's image, title and price, lets
 * the user choose a quantity, collects a shipping address when the product needs shipping, and
 * hands a ProductSubmitRequestBody to the presenter. onCreate asks the presenter to load data from
 * the intent, and the presenter calls back initViews with the product, the saved address and the
 * country list. When shipping applies, initViews starts observing the form before updateShipping
 * fills the fields and sets up the country spinner. Country changes flow through countrySubject,
 * which drives both the US state suggestions and submit-button validation. Outcome dialogs are
 * opened by the presenter, and most of them end by finishing the activity.
 */
package us.tallerio.zus.product.activity.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile
import app.product.ProductSubmitRequestBody
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.timeline.utils.SpanStyler
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.widgets.AutoCompleteEditText
import us.tallerio.zus.widgets.GeneralBottomButton
import us.tallerio.zus.widgets.itemview.RightEditableItemView
import us.tallerio.zus.widgets.itemview.SectionItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

/**
 * Passive view of ProductCheckoutContract: the injected presenter loads data, decides outcomes and
 * calls back into the overridden methods below.
 */
class ProductCheckoutActivity : ZusActivity(R.layout.activity_product_checkout), ProductCheckoutContract.View {

    @Inject
    lateinit var presenter: ProductCheckoutContract.Presenter

    /**
     * A BehaviorSubject replays the latest emission to late subscribers, so observeFormChanges
     * still sees a country pushed before it subscribed. setupCountrySpinner emits a code and the
     * listener emits a name, but subscribers use each emission only as a trigger and read the
     * spinner directly.
     */
    private val countrySubject: BehaviorSubject<CharSequence> = BehaviorSubject.create<CharSequence>()

    /**
     * Last confirmed quantity as text, used to prefill the quantity dialog. It stays null until
     * the dialog first opens, and then defaults to the maximum quantity.
     */
    private var qtyInput: String? = null

    /**
     * Cached US state list, loaded at most once per successful fetch and reused whenever the
     * United States is selected again.
     */
    private var usStates: List<NameCodePair>? = null

    /**
     * Quantity sent by submit. It starts at 1 and changes only through setQuantity.
     */
    private var selectedQty = 1

    /**
     * Returns null when the spinner has no selection or the selected item is not a NameCodeItem.
     * Validation then treats the country as missing.
     */
    private fun getSelectedCountry(): NameCodeItem? {
        val selectedItem = findViewById<AppCompatSpinner>(R.id.spinner_country).selectedItem
        return if (selectedItem is NameCodeItem) selectedItem else null
    }

    /**
     * Preselects the entry whose code equals the address country, or the app-configured country
     * code when the address has none. It emits the value by hand so that subscribers see the
     * starting country without waiting on the spinner listener, and only afterwards attaches the
     * listener that reports later picks.
     */
    private fun setupCountrySpinner(countryList: List<NameCodeItem>, defaultValue: String?) {
        val spinner = findViewById<AppCompatSpinner>(R.id.spinner_country)
        spinner.adapter = ArrayAdapter(this, R.layout.spinner_right_text_item, countryList).apply {
            setDropDownViewResource(R.layout.spinner_left_text_item)
        }
        val value = defaultValue ?: AppConfig2.getCountryCode()
        spinner.setSelection(countryList.indexOfFirst { value == it.code }, true)
        countrySubject.onNext(value)
        spinner.onItemSelectedListener = CountrySelectedListener(countryList, this)
    }

    @SuppressLint("CheckResult")
    private fun observeFormChanges() {
        // Each country emission rechecks whether the selected country's name is exactly "United
        // States" and shows or clears the state suggestions to match.
        countrySubject.compose(bindToDestroy()).subscribe {
            updateStateList(TextUtils.equals(getSelectedCountry()?.name, "United States"))
        }

        val emailObservable = findViewById<RightEditableItemView>(R.id.item_email).valueChanges()
        val firstObservable = findViewById<RightEditableItemView>(R.id.item_first_name).valueChanges()
        val lastObservable = findViewById<RightEditableItemView>(R.id.item_last_name).valueChanges()
        val addressObservable = findViewById<RightEditableItemView>(R.id.item_address1).valueChanges()
        val cityObservable = findViewById<RightEditableItemView>(R.id.item_city).valueChanges()
        val countryObservable = countrySubject
        val stateObservable = RxTextView.textChanges(findViewById(R.id.item_state))
        val zipObservable = findViewById<RightEditableItemView>(R.id.item_zip_code).valueChanges()
        val phoneObservable = findViewById<RightEditableItemView>(R.id.item_phone).valueChanges()
        // Merges every required field's changes into one stream. The 200 ms debounce means a burst
        // of typing, for example email then phone within 200 ms, causes one validity check.
        // distinctUntilChanged touches the button only when validity flips, and doOnSubscribe sets
        // its first state before any input. The button is enabled only when the form is complete
        // and onlyShowProduct is false.
        Observable.merge(listOf(
                emailObservable, firstObservable, lastObservable, addressObservable,
                cityObservable, countryObservable, stateObservable, zipObservable, phoneObservable
        )).debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { isFormIncomplete().not() }
                .distinctUntilChanged()
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    val shouldBeDisabled = isFormIncomplete() || presenter.onlyShowProduct
                    findViewById<GeneralBottomButton>(R.id.btn_submit).isEnabled = shouldBeDisabled.not()
                }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(isFormValid: Boolean) {
                        findViewById<GeneralBottomButton>(R.id.btn_submit).isEnabled =
                                isFormValid && presenter.onlyShowProduct.not()
                    }
                })
    }

    /**
     * For the US, states are fetched asynchronously through the presenter on first use and taken
     * from the cache afterwards. For any other country the suggestion adapter is removed, so the
     * state field becomes free text.
     */
    private fun updateStateList(shouldShowStates: Boolean) {
        if (shouldShowStates) {
            if (usStates.isNullOrEmpty()) {
                presenter.loadUsState(this)
                        .compose(RxFactory.async())
                        .compose(bindToDestroy())
                        .subscribe(object : CancellableObserver<List<NameCodePair>>() {
                            override fun onNext(stateList: List<NameCodePair>) {
                                usStates = stateList
                                bindStateAdapter(stateList)
                            }
                        })
            } else {
                bindStateAdapter(usStates)
            }
        } else {
            findViewById<AutoCompleteEditText>(R.id.item_state).setAdapter(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindStateAdapter(dataList: List<NameCodePair>?) {
        // A null list means no states are available, so the field keeps whatever adapter it
        // already has.
        if (dataList == null) return

        val adapter = ArrayAdapter(this, R.layout.simple_dropdown_item_vehicle, dataList)
        val id = R.id.item_state
        findViewById<AutoCompleteEditText>(id).run {
            setAdapter(adapter)
            // A threshold of 1 makes suggestions filter from the first typed character.
            threshold = 1
            // Show the dropdown on touch and let the touch event continue
            setOnTouchListener { _, _ ->
                if (!isPopupShowing) showDropDown()
                false
            }
        }
    }

    private fun isFormIncomplete(): Boolean {
        return when {
            findViewById<RightEditableItemView>(R.id.item_email).value.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_first_name).value.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_last_name).value.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_address1).value.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_city).value.isNullOrBlank() -> true
            getSelectedCountry()?.name.isNullOrBlank() -> true
            findViewById<AutoCompleteEditText>(R.id.item_state).text.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_zip_code).value.isNullOrBlank() -> true
            findViewById<RightEditableItemView>(R.id.item_phone).value.isNullOrBlank() -> true
            else -> false
        }
    }

    /**
     * Builds the product header, quantity control and submit handler, and shows the shipping
     * section only when productResult.shipping is true.
     */
    override fun initViews(productResult: ProductResultDO, address: UserProfile, countries: List<NameCodeItem>) {
        findViewById<LinearLayout>(R.id.view_group).beginDelayedTransition
        ZusImageLoader.display(productResult.image, findViewById<AppCompatImageView>(R.id.iv_product))
        findViewById<TextView>(R.id.tv_title).text = productResult.title

        // The compare price is struck through, followed by the price in the active colour (or the
        // "free" string when price is 0 or less). After that come the bucks label and the
        // shipping-fee text, each added only when its amount is positive. With price 0 and
        // shipping fee 0, the tail is just the separating spaces.
        val priceBuilder = SpannableStringBuilder().apply {
            var span = "$" + formatPrice(productResult.comparePrice)
            SpanStyler.appendWithSpan(span, this, StrikethroughSpan())
            append(" ")
            span = if (productResult.price > 0) "$" + formatPrice(productResult.price)
            else ResourceUtils.getString(R.string.free)
            SpanStyler.appendWithSpan(span, this, ForegroundColorSpan(SkinUtils.getColor(R.color.active_text_or_icon)))
            append(" ")
            var bucks = ""
            if (productResult.price > 0) bucks = ResourceUtils.getString(R.string.bucks)
            var shipping = ""
            if (productResult.shippingFee > 0) shipping = ResourceUtils.getString(R.string.shipping_fee, formatPrice(productResult.shippingFee))
            span = "$bucks $shipping"
            append(span)
        }
        findViewById<TextView>(R.id.tv_price).text = priceBuilder

        val maxQty = presenter.getMaxQty()
        val qtyTextView = findViewById<TextView>(R.id.tv_qty)
        // Sets quantity 1 before any dialog can open. The price summary updates only if
        // presenter.product is non-null.
        setQuantity(1)
        // if qty can be selected, add the drawable and add click listener for quantity selection dialog
        if (maxQty > 1) {
            qtyTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_mileage_title_triangle, 0)
            qtyTextView.setOnClickListener {
                showQuantityDialog(maxQty)
            }
        }
        // Form observation is set up before updateShipping fills in the fields, so the prefilled
        // values and the initial country are part of the first validity check.
        if (productResult.shipping) {
            observeFormChanges()
            updateShipping(address, countries)
        } else {
            findViewById<LinearLayout>(R.id.layout_shipping).gone()
            findViewById<SectionItemView>(R.id.section_shipping).gone()

            // Without shipping, no form stream sets the button, so onlyShowProduct has to disable
            // it directly here.
            if (presenter.onlyShowProduct) {
                findViewById<GeneralBottomButton>(R.id.btn_submit).isEnabled = false
            }
        }
        findViewById<ConstraintLayout>(R.id.layout_introduction).setOnClickListener {
            UrlOpener.openUrl(this, presenter.getIntroductionUrl())
        }
        findViewById<GeneralBottomButton>(R.id.btn_submit).setOnClickListener {
            submit()
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.checkout)
        // The presenter reads the intent extras ("info" holding a product, or "sku") and answers
        // with initViews or onParseIntentError.
        presenter.loadData(this, intent)
    }

    /**
     * An unreadable intent leaves nothing to show, so the screen closes.
     */
    override fun onParseIntentError() {
        finish()
    }

    /**
     * After a failed submit, confirming the dialog closes checkout rather than letting the user
     * retry on this screen.
     */
    override fun onSubmitFailed() {
        DialogFactory.create(this)
                .title(R.string.oops).content(R.string.something_went_wrong)
                .positiveText(R.string.ok)
                .onPositive { dialog, which ->
                    finish()
                }.show()
    }

    /**
     * The dialog cannot be cancelled or dismissed by tapping outside, so the only way out is the
     * button, which closes the screen.
     */
    override fun showBalanceDialog() {
        DialogFactory.create(this)
                .title(R.string.insufficient_balance).content(R.string.your_current_balance_is_not_enough)
                .cancelable(false).canceledOnTouchOutside(false)
                .positiveText(R.string.got_it)
                .onPositive { dialog, which ->
                    finish()
                }.show()
    }

    /**
     * Only the negative button has a callback here; it closes the screen. The positive "continue"
     * button adds no handler, so checkout stays open.
     */
    override fun showCurrentCountryNotSupportDialog(msg: String) {
        DialogFactory.create(this)
                .title(R.string.notice)
                .content(ResourceUtils.getString(R.string.following_countries_tips, msg))
                .positiveText(R.string._continue)
                .negativeText(R.string.got_it)
                .onNegative { dialog, which ->
                    dialog.dismiss()
                    finish()
                }
                .show()
    }

    /**
     * The dialog cannot be cancelled, and confirming it closes the screen.
     */
    override fun showPremiumUsersCannotPurchaseDialog() {
        DialogFactory.create(this)
                .title(R.string.notice)
                .content(R.string.you_are_already_a_premium_user)
                .positiveText(R.string.got_it)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive { _, _ -> finish() }
                .show()
    }

    /**
     * Sets RESULT_OK before finishing, so a caller that started through launcher() can detect a
     * successful purchase.
     */
    override fun showSubmitSucceedDialog(title: String, msg: String) {
        DialogFactory.create(this).title(title)
                .content(msg)
                .positiveText(R.string.got_it)
                .onPositive { dialog, which ->
                    dialog.dismiss()
                    setResult(Activity.RESULT_OK)
                    finish()
                }.show()
    }

    override fun showYourBalance(balance: Double) {
        // Posted to the UI thread so the presenter may call this from any thread.
        runOnUiThread {
            findViewById<TitleValueItemView>(R.id.item_balance).visibility = View.VISIBLE
            findViewById<TitleValueItemView>(R.id.item_balance).setValue("$" + formatPrice(balance))
        }
    }

    /**
     * Only non-null address fields overwrite the inputs, so a field with no saved value keeps its
     * current text.
     */
    override fun updateShipping(address: UserProfile, countries: List<NameCodeItem>) {
        findViewById<LinearLayout>(R.id.layout_shipping).show()
        findViewById<SectionItemView>(R.id.section_shipping).show()
        address.email?.let { findViewById<RightEditableItemView>(R.id.item_email).value = it }
        address.firstName?.let { findViewById<RightEditableItemView>(R.id.item_first_name).value = it }
        address.lastName?.let { findViewById<RightEditableItemView>(R.id.item_last_name).value = it }
        address.address1?.let { findViewById<RightEditableItemView>(R.id.item_address1).value = it }
        address.address2?.let { findViewById<RightEditableItemView>(R.id.item_address2).value = it }
        address.city?.let { findViewById<RightEditableItemView>(R.id.item_city).value = it }
        address.state?.let { findViewById<AutoCompleteEditText>(R.id.item_state).setText(it) }
        address.zipCode?.let { findViewById<RightEditableItemView>(R.id.item_zip_code).value = it }
        address.phone?.let { findViewById<RightEditableItemView>(R.id.item_phone).value = it }
        // The spinner is set last. When the address has no country, AppConfig2.getCountryCode() is
        // used.
        setupCountrySpinner(countries, address.country)
    }

    /**
     * Keeps selectedQty, the quantity label and the price summary in step. Every quantity change
     * should go through here.
     */
    @SuppressLint("SetTextI18n")
    private fun setQuantity(quantity: Int) {
        selectedQty = quantity
        findViewById<TextView>(R.id.tv_qty).text = "Qty: $quantity"
        presenter.product?.let { updatePriceSummary(quantity, it) }
    }

    @SuppressLint("SetTextI18n")
    private fun showQuantityDialog(maxQty: Int) {
        // The first time the dialog opens, it is prefilled with maxQty. After that it shows the
        // last confirmed value.
        qtyInput = qtyInput ?: maxQty.toString()
        DialogFactory.create(this)
                .title(R.string.quantity)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(null, qtyInput, false, { _, _ -> }) // dummy callback
                .positiveText(R.string.ok)
                .onPositive { dialog, which ->
                    val inputEditText = dialog.inputEditText
                    val inputQtyStr = inputEditText?.text?.toString()
                    val qty = inputQtyStr?.toIntOrNull() ?: maxQty
                    // Clamps the entered quantity to the range 1..maxQty. With maxQty 5: input "9"
                    // gives 5, "0" gives 1, and empty or non-numeric input falls back to 5.
                    val limitedQty = Math.min(qty, maxQty).coerceAtLeast(1)
                    setQuantity(limitedQty)
                    qtyInput = limitedQty.toString()
                    dialog.dismiss()
                }
                .negativeText(R.string.cancel)
                .onNegative { dialog, which -> dialog.dismiss() }
                .show()
    }

    private fun submit() {
        val submitRequestBody = ProductSubmitRequestBody(
                qty = selectedQty,
                email = findViewById<RightEditableItemView>(R.id.item_email).value?.toString(),
                firstName = findViewById<RightEditableItemView>(R.id.item_first_name).value?.toString(),
                lastName = findViewById<RightEditableItemView>(R.id.item_last_name).value?.toString(),
                address1 = findViewById<RightEditableItemView>(R.id.item_address1).value?.toString(),
                address2 = findViewById<RightEditableItemView>(R.id.item_address2).value?.toString(),
                city = findViewById<RightEditableItemView>(R.id.item_city).value?.toString(),
                country = getSelectedCountry()?.code,
                state = findViewById<AutoCompleteEditText>(R.id.item_state).text?.toString(),
                zipCode = findViewById<RightEditableItemView>(R.id.item_zip_code).value?.toString(),
                phone = findViewById<RightEditableItemView>(R.id.item_phone).value?.toString())
        presenter.submit(submitRequestBody)
    }

    /**
     * Example with comparePrice 20, price 5, quantity 2 and shippingFee 3: subtotal is 40,
     * discount is (5-20)*2 = -30, and total is 2*5+3 = 13. The discount is negative whenever price
     * is below comparePrice. The total uses price, not comparePrice, and shows the "free" string
     * when it is 0 or less.
     */
    private fun updatePriceSummary(quantity: Int, product: ProductResultDO) {
        findViewById<TitleValueItemView>(R.id.item_subtotal).setValue("$" + formatPrice(product.comparePrice * quantity))
        findViewById<TitleValueItemView>(R.id.item_discount).setValue("$" + formatPrice((product.price - product.comparePrice) * quantity))
        val shippingFee = if (product.shippingFee > 0.0) "$" + formatPrice(product.shippingFee)
        else ResourceUtils.getString(R.string.free)
        findViewById<TitleValueItemView>(R.id.item_shipping).setValue(shippingFee)
        // The shipping row is shown only for products that ship. Its fee still counts toward the
        // total either way.
        findViewById<TitleValueItemView>(R.id.item_shipping).show(product.shipping)
        val totalFee = quantity * product.price + product.shippingFee
        findViewById<TitleValueItemView>(R.id.item_total).setValue(if (totalFee > 0) "$" + formatPrice(totalFee) else ResourceUtils.getString(R.string.free))
    }

    private fun formatPrice(money: Double): String {
        return NumberFormatUtils.formatMoney(money)
    }

    companion object {

        const val PREMIUM_MONTH = "PREMIUMMONTH"

        /**
         * Starts checkout for a result. RESULT_OK reaches the launcher only through the success
         * dialog.
         */
        fun launcher(context: Context, product: ProductResultDO, launcher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, ProductCheckoutActivity::class.java)
            intent.putExtra("info", product)
            launcher.launch(intent)
        }

        fun start(context: Context, productResult: ProductResultDO) {
            val intent = Intent(context, ProductCheckoutActivity::class.java)
            intent.putExtra("info", productResult)
            context.startActivity(intent)
        }

        /**
         * Passes only a SKU, which may be null, and leaves it to the presenter to resolve the
         * product.
         */
        fun startForSku(context: Context, sku: String?) {
            val intent = Intent(context, ProductCheckoutActivity::class.java)
            intent.putExtra("sku", sku)
            context.startActivity(intent)
        }

    }

    /**
     * Forwards each spinner pick to countrySubject by name. onNothingSelected emits nothing, so
     * subscribers keep the last country they saw. A position outside the list is ignored by
     * getOrNull.
     */
    private class CountrySelectedListener(private val countryList: List<NameCodeItem>,
                                          private val activity: ProductCheckoutActivity)
        : AdapterView.OnItemSelectedListener {

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            countryList.getOrNull(position)?.let { activity.countrySubject.onNext(it.name) }
        }
    }

}
