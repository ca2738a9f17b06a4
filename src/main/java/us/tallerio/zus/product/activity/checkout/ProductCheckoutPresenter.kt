/*
 * Drives a product checkout screen: it resolves the product from the launching intent, loads the
 * user's balance, purchase permission, shipping address and allowed countries in parallel, and
 * hands the result to the view. The product and balance are cached in fields as side effects of
 * loading. getMaxQty, submit and the affordability checks read those cached fields, so they depend
 * on loadData having finished first. Submitting posts the order and, for type 1 products, syncs
 * subscription state. After that it reports success to the view and logs a spend event.
 */
package us.tallerio.zus.product.activity.checkout

import android.content.Context
import android.content.Intent
import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile as ShippingAddress
import app.product.ProductSubmitRequestBody
import app.product.ProductSubmitResult
import model.user.UserProfile
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okio.buffer
import okio.source
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.entity.bucks.BucksResult
import us.tallerio.tracker.ModuleEvent
import us.tallerio.tracker.UserProperties
import us.tallerio.util.AppConfig as AppConfig2
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.data.AccountApi
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.api.service.ProductService
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import us.tallerio.zus.util.GsonHolder
import javax.inject.Inject

class ProductCheckoutPresenter @Inject constructor(view: ProductCheckoutContract.View) : BasePresenter<ProductCheckoutContract.View>(view), ProductCheckoutContract.Presenter {

    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    /**
     * Null until onProductLoaded stores the resolved product; submit does nothing and getMaxQty
     * returns 0 while it is null.
     */
    override var product: ProductResultDO? = null
        private set
    /**
     * Written only by applyBalance; if the bucks request fails, the fallback 0.0 skips the map and
     * this field keeps its previous value.
     */
    private var balance = 0.0

    /**
     * Set to true here when the balance can't cover one unit plus shipping; nothing in this class
     * sets it back to false.
     */
    override var onlyShowProduct: Boolean = false

    override fun getIntroductionUrl(): String? {
        return product?.introductionUrl
    }

    /**
     * Balance divided by price, floored, raised to at least 1 and capped by maximumQuantity:
     * balance 250, price 100, max 5 gives 2; balance 50 gives 0, raised to 1. A price of zero or
     * less returns the cap directly and avoids dividing by zero.
     */
    override fun getMaxQty(): Int {
        val product = product ?: return 0
        if (product.price <= 0) {
            return product.maximumQuantity
        }
        var count = (balance / product.price).toInt()
        if (count <= 0) {
            count = 1
        }
        return Math.min(count, product.maximumQuantity)
    }

    override fun loadData(context: Context, intent: Intent) {
        // doOnError runs on the main thread so the view can react to a bad intent, but the error
        // still reaches the observer. The chain then moves back to io for the checkout requests
        // and returns to main for the view callbacks.
        loadProductFromIntent(intent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mView?.onParseIntentError() }
                .observeOn(Schedulers.io())
                .flatMap { onProductLoaded(context, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy<Triple<Boolean, ShippingAddress, List<NameCodeItem>>>())
                .subscribe(object : CancellableObserver<Triple<Boolean, ShippingAddress, List<NameCodeItem>>>() {
                    override fun onSuccess(result: Triple<Boolean, ShippingAddress, List<NameCodeItem>>) {
                        // The first value is the subscription permission; without it the dialog is
                        // shown and nothing else is initialized.
                        if (!result.first) {
                            mView?.showPremiumUsersCannotPurchaseDialog()
                            return
                        }

                        val prdo = product ?: return

                        // Checked for a quantity of one, so the shipping fee counts even for
                        // products that are not shipped.
                        if (!canAffordProduct(balance, prdo)) {
                            onlyShowProduct = true
                        }

                        val countries = result.third
                        mView?.initViews(prdo, result.second, countries)

                        // The list already holds the blank first entry, and blank names are
                        // skipped. For names "", "US", "CA" the loop gives " US / CA ": the slash
                        // is added after every item except the last index.
                        if (prdo.shipping && countries.none { it.code == AppConfig2.getCountryCode() }) {
                            val sb = StringBuilder()
                            for ((i, countryItem) in countries.withIndex()) {
                                if (countryItem.name.isNotEmpty()) {
                                    sb.append(" ").append(countryItem.name).append(" ")
                                    if (i != countries.size - 1) {
                                        sb.append("/")
                                    }
                                }
                            }
                            mView?.showCurrentCountryNotSupportDialog(sb.toString())
                        }
                    }
                })
    }

    /**
     * Any exception thrown while reading or parsing the asset becomes an error of the Single and
     * is replaced by an empty list.
     */
    override fun loadUsState(context: Context): Single<List<NameCodePair>> {
        return Single.create<List<NameCodePair>> { emitter -> readUsStatesFromAssets(context, emitter) }
                .onErrorReturnItem(emptyList())
    }

    private fun readUsStatesFromAssets(context: Context, emitter: SingleEmitter<List<NameCodePair>>) {
        // Parses the bundled us_state.json as a JSON array into name/code pairs and emits it as
        // the only result.
        val inputStream = context.assets.open("us_state.json")
        val source = inputStream.source()
        val content = source.buffer().readUtf8()
        val result = GsonHolder.gson.fromJson<List<NameCodePair>>(content, object : TypeToken<List<NameCodePair>>() {}.type)
        source.close()
        emitter.onSuccess(result)
    }

    /**
     * The let receiver is not used: the block stores the product and then returns the checkout
     * Single for the flatMap.
     */
    private fun onProductLoaded(context: Context, productResultDO: ProductResultDO) = product.let {
        product = productResultDO
        loadCheckoutData(context, productResultDO)
    }

    private fun loadProductFromIntent(intent: Intent): Single<ProductResultDO> {
        // A serialized product under "info" is used as is; only when it is absent is the product
        // fetched by its sku.
        val product = intent.getSerializableExtra("info") as ProductResultDO?
        return if (product != null) {
            Single.just(product)
        } else Single.create<String> { getSkuString(intent, it) }
                .flatMap { sku -> loadProductBySku(sku) }
    }

    private fun getSkuString(intent: Intent, emitter: SingleEmitter<String>) {
        val sku = intent.getStringExtra("sku")
        // A missing or empty sku fails the chain, which ends in onParseIntentError.
        if (sku.isNullOrEmpty()) {
            emitter.onError(Throwable("sku is null!"))
        } else {
            emitter.onSuccess(sku)
        }
    }

    private fun loadProductBySku(sku: String): Single<ProductResultDO> {
        return ProductService.productBySku(sku)
    }

    private fun loadCheckoutData(context: Context, productResult: ProductResultDO): Single<Triple<Boolean, ShippingAddress, List<NameCodeItem>>> {
        // zip waits for all sources and fails if any one fails. Balance, shipping address and
        // countries have fallbacks, but the current user and the subscription check do not. The
        // balance value itself is ignored, since loadBalance has already stored it in the field.
        return if (productResult.shipping) {
            Single.zip(
                    loadBalance().subscribeOn(Schedulers.io()),
                    mUserManager.currentUser,
                    AccountApi.shippingAddress()
                            .onErrorReturnItem(ShippingAddress())
                            .subscribeOn(Schedulers.io()),
                    loadCountries(context).subscribeOn(Schedulers.io()),
                    checkSubscriptionForProduct(productResult).subscribeOn(Schedulers.io())
            ) { _, user, shippingAddress, allCountryList, isPermission ->
                buildShippingCheckoutData(productResult, user, shippingAddress, allCountryList, isPermission)
            }
        } else {
            // Products that aren't shipped need only the balance and the permission; address and
            // countries are left empty.
            Single.zip(
                    loadBalance().subscribeOn(Schedulers.io()),
                    checkSubscriptionForProduct(productResult).subscribeOn(Schedulers.io())
            ) { _, isPermission ->
                buildNoShippingCheckoutData(isPermission)
            }
        }
    }

    private fun checkSubscriptionForProduct(product: ProductResultDO): Single<Boolean> {
        // Only product type 1 is checked against the subscription; every other type is allowed.
        return if (product.productType == 1) {
            mSubscriptionDao.getSubscriptionInfo().map { justToAssessTheMileageSubscription(it) }
        } else {
            Single.just(true)
        }
    }

    // A mileage subscription bought through the Android or iOS store blocks the purchase.
    private fun justToAssessTheMileageSubscription(it: SubscriptionState): Boolean {
        // Not subscribed gives true. Subscribed with platform "web" or no subscription object
        // gives true. Subscribed with "ios" gives false.
        return !it.isMileageSubscribed ||
                (it.mileageSubscription?.platform != "android" && it.mileageSubscription?.platform != "ios")
    }

    private fun buildNoShippingCheckoutData(isPermission: Boolean): Triple<Boolean, ShippingAddress, List<NameCodeItem>> {
        return Triple<Boolean, ShippingAddress, List<NameCodeItem>>(
                isPermission,
                ShippingAddress(),
                listOf()
        )
    }

    private fun buildShippingCheckoutData(
            productResult: ProductResultDO,
            user: UserProfile,
            shippingAddress: ShippingAddress,
            allCountryList: List<NameCodeItem>,
            isPermission: Boolean): Triple<Boolean, ShippingAddress, List<NameCodeItem>> {

        // Blank fields of the saved address are filled from the profile, changing the address
        // object that was passed in.
        if (shippingAddress.email.isNullOrBlank()) {
            shippingAddress.email = user.email
        }
        if (shippingAddress.firstName.isNullOrBlank()) {
            shippingAddress.firstName = user.firstName
        }
        if (shippingAddress.lastName.isNullOrBlank()) {
            shippingAddress.lastName = user.lastName
        }
        if (shippingAddress.phone.isNullOrBlank()) {
            shippingAddress.phone = user.phoneNumber
        }
        val countries = filterCountriesByCodes(allCountryList, productResult.availableRegion)
        // The blank entry goes first, so the returned list always has at least one item, even when
        // no region matches.
        countries.add(0, NameCodeItem("", ""))
        return Triple(
                isPermission,
                shippingAddress,
                countries
        )
    }

    private fun loadCountries(context: Context): Single<List<NameCodeItem>> {
        return Single.create<List<NameCodeItem>> { emitter -> readCountriesFromAssets(context, emitter) }
                .onErrorReturnItem(emptyList())
    }

    /**
     * Keeps the order of allCountryList. Null or empty region codes give an empty list, not the
     * full list.
     */
    private fun filterCountriesByCodes(allCountryList: List<NameCodeItem>, availableCountryCodes: List<String>?): MutableList<NameCodeItem> {
        val result = mutableListOf<NameCodeItem>()
        if (availableCountryCodes == null || availableCountryCodes.isEmpty()) return result
        for (country in allCountryList) {
            if (availableCountryCodes.contains(country.code)) {
                result.add(country)
            }
        }
        return result
    }

    private fun readCountriesFromAssets(context: Context, emitter: SingleEmitter<List<NameCodeItem>>) {
        // Same steps as the US state reader, on country.json; its errors become an empty list
        // through loadCountries.
        val inputStream = context.assets.open("country.json")
        val source = inputStream.source()
        val content = source.buffer().readUtf8()
        val result = GsonHolder.gson.fromJson<List<NameCodeItem>>(content, object : TypeToken<List<NameCodeItem>>() {}.type)
        source.close()
        emitter.onSuccess(result)
    }

    private fun canAffordProduct(balance: Double, productResult: ProductResultDO, qty: Int = 1): Boolean {
        // Price 100, qty 2 and shipping fee 15 need a balance of at least 215.
        return balance >= productResult.price * qty + productResult.shippingFee
    }

    private fun loadBalance(): Single<Double> {
        return BucksService.bucks()
                .observeOn(AndroidSchedulers.mainThread())
                .map { applyBalance(it) }
                .onErrorReturnItem(0.0)

    }

    private fun applyBalance(result: BucksResult): Double {
        balance = result.availableBalance
        mView?.showYourBalance(balance)
        return balance
    }

    override fun submit(body: ProductSubmitRequestBody) {
        // Without a loaded product the call is ignored. The request always takes its sku from the
        // cached product.
        val product = product ?: return
        body.sku = product.sku
        ProductService.submitProduct(body)
                .flatMap { submitResult -> submitAfterSubscriptionCheck(product, submitResult) }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy<ProductSubmitResult>())
                .subscribe(object : CancellableObserver<ProductSubmitResult>() {
                    override fun onSuccess(result: ProductSubmitResult) {
                        mView?.showSubmitSucceedDialog(result.resultFlag, result.resultDesc)
                        UserProperties.setClaimProduct(product.sku ?: "")
                        // The logged value is price times quantity without the shipping fee: price
                        // 100 and qty 3 give 300.
                        ModuleEvent("spend_virtual_currency")
                                .put("item_name", product.title)
                                .put("virtual_currency_name", "Bucks")
                                .put("value", product.price * body.qty)
                                .log()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // An order beyond the balance is refused: the balance dialog says why.
                        if (!canAffordProduct(balance, product, body.qty)) mView?.showBalanceDialog() else mView?.onSubmitFailed()
                    }
                })
    }

    /**
     * Runs only after the order succeeded; a failed subscription sync still passes the submit
     * result through unchanged.
     */
    private fun submitAfterSubscriptionCheck(
        productResult: ProductResultDO,
        submitResult: ProductSubmitResult
    ): Single<ProductSubmitResult> {
        val subscriptionFlag = if (productResult.productType == 1) {
            mSubscriptionDao.syncSubscriptionInfo()
        } else {
            Single.just(true)
        }
        return subscriptionFlag
            .map { submitResult }
            .onErrorReturnItem(submitResult)
    }

}
