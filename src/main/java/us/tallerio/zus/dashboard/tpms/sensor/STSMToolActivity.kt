/*
 * Shows the sensor replacement tool: four tire cards and a list of sensor change logs. `onCreate`
 * binds the views and calls `presenter.start()`. The presenter then pushes tire data, connection
 * state, logs and loading state through the View callbacks. Tapping a card while connected opens a
 * menu whose only entry calls `presenter.bindSensor` with that card's index. The result comes back
 * as `onBindSensorSucceed`, which appends a log row, or `onBindSensorFailed`.
 */
package us.tallerio.zus.dashboard.tpms.sensor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tire.TireInfoItem
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.tpms.TpmsChangeLogDO
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.tpms.TireSensorParser
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.clickVararg
import us.tallerio.zus.util.ZendeskHelper
import us.tallerio.zus.widgets.STSMCardView
import us.tallerio.zus.widgets.waiting.LoadingDialog

class STSMToolActivity : ZusActivity(R.layout.activity_stsm_tool), STSMToolContract.View {

    /**
     * Injected through `injectComponent`; it must be set before `onCreate` calls `start()`.
     */
    @Inject
    lateinit var presenter: STSMToolContract.Presenter

    // Card views ordered by tire index
    private val tireCardViews = arrayListOf<STSMCardView>()
    /**
     * Created on first use and reused for every show and dismiss pair.
     */
    private val loadingDialog by lazy { LoadingDialog.newInstance() }
    private val changeLogAdapter by lazy { SensorChangeLogListAdapter() }


    companion object {
        fun starter(context: Context) {
            val intent = Intent(context, STSMToolActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * `tireIndex` is used as the list position, so index 2 goes to `cardRL`; an index outside 0..3
     * is dropped by `getOrNull`.
     */
    override fun initTireData(data: List<TireInfoItem>) {
        data.forEach { tireViewModel ->
            tireCardViews.getOrNull(tireViewModel.tireIndex)?.init(tireViewModel)
        }
    }


    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onBindSensorFailed() {
        DialogFactory.create(this)
                .title(R.string.failed)
                .content(R.string.replace_sensor_failed)
                .positiveText(R.string.got_it)
                .show()
    }


    /**
     * Only the new log row is added; the tire index is not used here.
     */
    override fun onBindSensorSucceed(index: Int, data: TpmsChangeLogDO) {
        changeLogAdapter.addData(data)
        DialogFactory.create(this)
                .title(R.string.successful)
                .content(R.string.replace_sensor_successfully)
                .positiveText(R.string.got_it)
                .show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.replace_sensor)


        // Clearing first keeps exactly four cards in FL, FR, RL, RR order. This order is what maps
        // tire indexes 0..3 onto the cards.
        tireCardViews.clear()
        tireCardViews.let {
            it.add(findViewById(R.id.cardFL))
            it.add(findViewById(R.id.cardFR))
            it.add(findViewById(R.id.cardRL))
            it.add(findViewById(R.id.cardRR))
        }

        findViewById<TextView>(R.id.cardTopTip).setOnClickListener { openHelpArticle(this, it) }


        // Each click passes the clicked card to `onTireItemsClick`.
        clickVararg(
                findViewById<STSMCardView>(R.id.cardFL),
                findViewById<STSMCardView>(R.id.cardFR),
                findViewById<STSMCardView>(R.id.cardRL),
                findViewById<STSMCardView>(R.id.cardRR)
        ) { this.onTireItemsClick(it) }


        // The adapter is lazy, so logs delivered before the `RecyclerView` below is wired go into
        // the same instance that gets attached.
        presenter.start()



        findViewById<RecyclerView>(R.id.recyclerView).adapter = changeLogAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this)
                        .color(SkinUtils.getColor(this, R.color.line))
                        .size(DisplayUtils.dp2px(0.5f))
                        .marginResId(R.dimen.common_item_margin, R.dimen.common_item_margin)
                        .build())

    }


    /**
     * The connection check runs before the type check, so any click while disconnected shows the
     * warning and stops there.
     */
    fun onTireItemsClick(view: View) {

        if (!presenter.isConnected()) {
            DialogFactory.create(this)
                    .title(R.string.attention)
                    .content(R.string.tpms_disconnected_desc)
                    .positiveText(R.string.got_it)
                    .show()
            return
        }
        if (view !is STSMCardView) return

        val index: Int = view.index

        // The menu has a single entry, so position 0 is the only choice, and it starts binding for
        // the tapped card's index.
        DialogFactory.create(this)
                .title(TireSensorParser.getTitleRes(index))
                .items(ResourceUtils.getString(R.string.replace_sensor))
                .itemsColor(SkinUtils.getColor(R.color.active_text_or_icon))
                .itemsCallback { dialog, itemView, position, _ ->
                    when (position) {
                        0 -> bindSensor(index)
                    }
                }
                .negativeText(R.string.cancel)
                .show()
    }


    override fun showLoading(msg: String) {
        loadingDialog.show(this, msg)
    }


    override fun dismissLoading() {
        loadingDialog.dismiss()
    }


    override fun updateChangeLogs(result: List<TpmsChangeLogDO>) {
        changeLogAdapter?.newData(result)
    }

    override fun updateConnectState(result: Boolean) {
        // All four cards get the same connection state.
        tireCardViews.forEach { it.setConnectState(result) }
    }

    /**
     * Uses the same index-to-card mapping as `initTireData`, but calls `update` for refreshes
     * after setup.
     */
    override fun updateTireData(result: List<TireInfoItem>) {
        result.forEach { tire ->
            tireCardViews.getOrNull(tire.tireIndex)?.update(tire)
        }
    }


    private fun openHelpArticle(context: STSMToolActivity, view: View) {
        // Opens one fixed help article by its numeric id, using the activity as context.
        ZendeskHelper(context).openArticle(4415721374477L)
    }


    /**
     * Binding runs in the presenter, which reports back through the succeed and failed callbacks
     * above.
     */
    private fun bindSensor(index: Int) {
        presenter.bindSensor(index)
    }

    private fun logExchangeSensor(index: Int) {
        ToastUtils.show("exchangeSensor=$index")
    }


}
