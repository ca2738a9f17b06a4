/*
 * Shows the user's recent insurance quotes in a list and lets them accept or dismiss each one.
 * onCreate sets up the list's layout manager and the savings button, then initData fetches the
 * quotes. The lazily built adapter attaches itself to the RecyclerView and receives either the
 * results or an empty state. The continue button sends the selection to InsuranceApi and offers a
 * call on success, while the ignore button asks for an optional reason and then removes the row
 * once the server agrees. Every request is composed with RxFactory.async() and bindToDestroy().
 */
package us.tallerio.zus.safety.ui.activity.quote

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Single
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.InsuranceQuoteBean
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.sos.data.InsuranceApi
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.adapter.InsuranceQuoteAdapter
import us.tallerio.zus.util.PhoneDialer
import us.tallerio.zus.util.UrlOpener

class InsuranceQuoteActivity : ZusActivity(R.layout.activity_insurance_quote) {

    /**
     * Filled in by injectComponent and later read by loadSavingsUrl for the common config.
     */
    @Inject
    lateinit var mUserManager: AccountService

    /**
     * Starts empty and is handed to the adapter when the adapter is first created.
     */
    private val quotes: MutableList<InsuranceQuoteBean> = mutableListOf()
    /**
     * Nothing reads this until the first quote-list response or error arrives, so the RecyclerView
     * has no adapter before then. The empty view is inflated against the RecyclerView's parent
     * with attachToRoot false, which gives it layout params without adding it to the parent.
     */
    private val adapter by lazy {
        val adapter = InsuranceQuoteAdapter(quotes)
        findViewById<RecyclerView>(R.id.rv_insurance_quote).adapter = adapter
        adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_quote_no_data, findViewById<RecyclerView>(R.id.rv_insurance_quote).parent as ViewGroup, false))
        adapter
    }

    /**
     * Built once and reused for every successful selection.
     */
    private val dialog by lazy {
        DialogFactory.create(this)
                .title(R.string.thank_to_you)
                .content(R.string.quote_continue_dialog_dec)
                .positiveText(R.string.call_now)
                .onPositive { _, _ -> PhoneDialer.call(this, PHONE_NUMBER) }
                .negativeText(R.string.got_it)
                .build()
    }

    /**
     * A config with no savings URL yields an empty string instead of null, so the Single still
     * emits a String.
     */
    private fun loadSavingsUrl(): Single<String> {
        return mUserManager
                .commonConfigJava
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .map { it.insuranceSavingsUrl ?: "" }
    }

    /**
     * The View parameter lets this be passed as a click-listener method reference in initView.
     */
    private fun openSavingsUrl(view: View) {
        loadSavingsUrl().subscribe(object : CancellableObserver<String>() {

            @SuppressLint("CheckResult")
            override fun onNext(result: String) {
                UrlOpener.openWithToken(this@InsuranceQuoteActivity, result)
            }
        })
    }

    /**
     * quoteId and userHash arrive as empty strings when the tapped item lacks them.
     */
    private fun putSelectionQuote(quoteId: String, userHash: String) {
        InsuranceApi
                .putSelectionQuoteForQuoteID(quoteId, userHash)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        // True opens the shared thank-you dialog with its call action, and false
                        // shows the generic oops dialog.
                        if (result) {
                            dialog.show()
                        } else {
                            DialogFactory.showOops(this@InsuranceQuoteActivity)
                        }
                    }
                })
    }

    /**
     * index is the adapter position captured when the ignore button was tapped, and it is passed
     * through to ignoreQuote unchanged.
     */
    private fun showIgnoreDialog(id: String, index: Int) {
        DialogFactory.create(this)
                .title(R.string.confirm)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .content(R.string.can_you_tell_us_the_reason)
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                // the input is read when the positive button is pressed
                .input(R.string.optional, 0) { _: MaterialDialog, _: CharSequence? -> }
                .inputRange(0, 200)
                .autoDismiss(false)
                .onPositive { dialog: MaterialDialog, which: DialogAction? ->
                    ignoreQuote(id, dialog.inputEditText?.text.toString(), index)
                    // autoDismiss(false) keeps the dialog open after a button press, so each
                    // handler dismisses it explicitly.
                    dialog.dismiss()
                }
                .onNegative { dialog: MaterialDialog, which: DialogAction? -> dialog.dismiss() }
                .build()
                .apply {
                    // The input field exists only after build(), so the cursor colour is applied
                    // here, before show().
                    inputEditText?.let { SkinUtils.setEditTextCursorColor(it) }
                }.show()
    }

    /**
     * ignoreReason is whatever the user typed, up to 200 characters per inputRange, and may be
     * empty.
     */
    private fun ignoreQuote(quoteId: String, ignoreReason: String, position: Int) {
        InsuranceApi
                .putIgnoreQuote(quoteId, ignoreReason)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .compose(RxFactory.waiting())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            // Removes the row at the position recorded when the dialog was opened.
                            adapter.remove(position)
                        } else {
                            DialogFactory.showOops(this@InsuranceQuoteActivity)
                        }
                    }
                })
    }

    private fun initData() {
        InsuranceApi.getInsuranceQuoteList()
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<InsuranceQuoteBean>>() {
                    override fun onNext(result: List<InsuranceQuoteBean>) {
                        // An empty list is treated like a failure and leads to setNewData(null),
                        // so the empty view from the adapter initializer can appear.
                        if (result.isNotEmpty()) {
                            adapter.setNewData(result)
                            adapter.addFooterView(TextView(this@InsuranceQuoteActivity).apply {
                                text = ResourceUtils.getString(R.string.description_of_insurance_service_partners)
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                setTextColor(SkinUtils.getColor(R.color.description_text))
                                // Horizontal padding is dp_14 on each side and bottom padding is
                                // dp_36, with no top padding.
                                val h = ResourceUtils.getDimen(R.dimen.dp_14)
                                val v = ResourceUtils.getDimen(R.dimen.dp_36)
                                setPadding(h, 0, h, v)
                            })
                            // The child-click listener is installed only once data has arrived,
                            // because it indexes into adapter.data by position.
                            adapter.setOnItemChildClickListener { adapter, view, position ->
                                when (view?.id) {
                                    R.id.btn_quote_continue -> {
                                        val item = (adapter.data[position] as InsuranceQuoteBean)
                                        // Continue sends empty strings for missing fields, while
                                        // ignore below does nothing at all when quoteId is null.
                                        putSelectionQuote(item.quoteId ?: "", item.userHash ?: "")
                                    }
                                    R.id.btn_quote_ignore -> {
                                        val item = (adapter.data[position] as InsuranceQuoteBean)
                                        item.quoteId?.let {
                                            showIgnoreDialog(it, position)
                                        }
                                    }
                                }
                            }
                        } else {
                            adapter.setNewData(null)
                        }
                    }

                    // Each error path clears the adapter so the empty view replaces the loading
                    // state instead of leaving a blank list.
                    override fun configureHandlers(apiExceptionHandler: ApiExceptionHandler) {
                        super.configureHandlers(apiExceptionHandler)
                        adapter.setNewData(null)
                    }

                    // This clears the list before delegating and keeps the parent's decision on
                    // whether the exception was handled.
                    override fun handleNetworkException(e: NetworkException): Boolean {
                        adapter.setNewData(null)
                        return super.handleNetworkException(e)
                    }

                    override fun onUnhandledError(e: Throwable) {
                        super.onUnhandledError(e)
                        adapter.setNewData(null)
                    }
                })
    }

    private fun initView() {
        // Runs before initData so the layout manager is in place before the lazy adapter is
        // attached.
        findViewById<RecyclerView>(R.id.rv_insurance_quote).layoutManager = LinearLayoutManager(this)
        findViewById<Button>(R.id.btn_insurance_savings).setOnClickListener(this::openSavingsUrl)
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData, for the layout-manager reason given in initView.
        setTitle(R.string.recent_quotes)
        initView()
        initData()
    }

    /**
     * start launches the screen with no extras, because all of its data comes from InsuranceApi.
     */
    companion object Launcher {
        /**
         * Dialed by the call button in the thank-you dialog shown after a successful selection.
         */
        const val PHONE_NUMBER = "(555) 555-0100"

        fun start(context: Context) {
            context.startActivity(Intent(context, InsuranceQuoteActivity::class.java))
        }
    }
}
