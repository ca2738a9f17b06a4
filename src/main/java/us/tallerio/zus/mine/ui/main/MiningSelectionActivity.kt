/*
 * Lets the user choose which vehicles take part in mining and how much storage to commit, then
 * saves that choice through the presenter. onCreate wires the vehicle list and storage seek bar
 * and asks the presenter for data, which comes back through showMiningData or showError. The
 * stored configEntity is the shared state that vehicle clicks, the seek bar, the power readout and
 * the start and close actions all read, and the seek bar also writes to it. Until showMiningData
 * runs, configEntity is null, so those actions do nothing and the power shows zero. A successful
 * save either opens the income screen on a first start or posts a change event, and finishes in
 * both cases.
 */
package us.tallerio.zus.mine.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.numeric.ActionBarHelper
import app.numeric.NumberUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.ui.bubbleseekbar.BubbleSeekBar
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mine.data.StorageVolume
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity
import us.tallerio.zus.mine.ui.adapter.MiningSelectionAdapter
import us.tallerio.zus.mine.ui.event.MineChangeEvent
import us.tallerio.zus.mine.ui.presenter.MiningSelectionPresenterContract
import us.tallerio.zus.mine.ui.view.IMiningView
import us.tallerio.zus.util.StatusBarUtils
import us.tallerio.zus.util.ZendeskHelper

class MiningSelectionActivity : ZusActivity(), IMiningView, MiningSelectionAdapter.OnItemClickListener {

    /**
     * Created in onCreate and filled in showMiningData; the !! uses depend on onCreate having run
     * first.
     */
    private var mAdapter: MiningSelectionAdapter? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mPresenter: MiningSelectionPresenterContract

    /**
     * Set from the intent extra in onCreate and cleared once data arrives; showSetMiningSuccess
     * reads the intent itself, so clearing this field does not change where a successful save
     * navigates.
     */
    var firstStartMining: Boolean = false

    /**
     * Null until the presenter delivers data; every handler checks it first, so clicks or seek
     * changes made before loading are ignored.
     */
    private var configEntity: MiningSelectionConfigEntity? = null

    @Override
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    protected override fun getLayoutResId(): Int {
        return R.layout.activity_mining
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bg = ResourceUtils.getColor(R.color.mining_title_bg)
        StatusBarUtils.setColorNoTranslucent(this, bg)
        ActionBarHelper.setBackground(this, bg)
        showTopDivider(false)
        setTitle(R.string.mining_selection_title)
        val close = findViewById<TextView>(R.id.tv_close)
        // ORs the underline flag into the existing paint flags so the close label keeps its other
        // text flags.
        close.getPaint().setFlags(close.getPaint().getFlags() or Paint.UNDERLINE_TEXT_FLAG)
        firstStartMining = getIntent().getBooleanExtra(FIRST_START_EXTRA, false)
        val vehiclesRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        vehiclesRecyclerView.setLayoutManager(LinearLayoutManager(this))
        mAdapter = MiningSelectionAdapter(this, mVehicleManager)
        mAdapter!!.setOnItemClickListener(this)
        vehiclesRecyclerView.setAdapter(mAdapter)
        val storageSizeSeekBar = findViewById<BubbleSeekBar>(R.id.seekbar)
        // Fires once the seek bar settles: the float progress is mapped to a storage size and
        // stored on the entity before the total is recomputed, so the readout includes the new
        // storage power.
        storageSizeSeekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListenerAdapter() {

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
                if (configEntity != null) {
                    configEntity!!.setStorageSize(StorageVolume.getSizeByProgress(progressFloat))
                }
                refreshPower()
            }
        })
        // Section labels are rewritten by StorageVolume.convert; the section count is not used.
        storageSizeSeekBar.setCustomSectionTextArray { sectionCount, array -> convertStorageLabels(sectionCount, array) }
        // The result arrives later through showMiningData or showError.
        mPresenter.getMiningData()
        close.setOnClickListener({ onCloseClick() })
        findViewById<AppCompatButton>(R.id.btn_start).setOnClickListener({ onConfirmClick() })
    }

    private fun onCloseClick() {
        clickClose()
    }

    private fun onConfirmClick() {
        applyMiningConfig()
    }

    @Override
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_mining_selection, menu)
        return true
    }

    @Override
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.mining_help) {
            ZendeskHelper(this).openArticle(360002813272L)
        }
        return super.onOptionsItemSelected(item)
    }

    @Override
    override fun onItemClick() {
        // Called by the adapter after a vehicle row is clicked; both refreshes depend on whether
        // any vehicle is now checked.
        refreshControlState()
        refreshPower()
    }

    /**
     * Two states. With at least one checked vehicle, the start button is enabled and the seek bar
     * is shown and clickable. Otherwise the button is disabled, the seek bar is hidden with
     * INVISIBLE so it keeps its space, and the no-power and storage-unavailable notices appear. A
     * null entity counts as no vehicle checked.
     */
    private fun refreshControlState() {
        if (configEntity != null && configEntity!!.hasAnyVehicleChecked()) {
            findViewById<AppCompatButton>(R.id.btn_start).setEnabled(true)
            findViewById<TextView>(R.id.tv_no_power).setVisibility(View.INVISIBLE)
            findViewById<BubbleSeekBar>(R.id.seekbar).setVisibility(View.VISIBLE)
            findViewById<BubbleSeekBar>(R.id.seekbar).setClickable(true)
            findViewById<TextView>(R.id.tv_storage_unavailable).setVisibility(View.GONE)
        } else {
            findViewById<AppCompatButton>(R.id.btn_start).setEnabled(false)
            findViewById<TextView>(R.id.tv_no_power).setVisibility(View.VISIBLE)
            findViewById<BubbleSeekBar>(R.id.seekbar).setVisibility(View.INVISIBLE)
            findViewById<BubbleSeekBar>(R.id.seekbar).setClickable(false)
            findViewById<TextView>(R.id.tv_storage_unavailable).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Total is the entity's valid power plus its storage power; for example 1.5 from vehicles plus
     * 0.25 from storage shows 1.75. With no entity both stay 0.
     */
    private fun refreshPower() {
        var validPower = 0f
        var storagePower = 0f
        if (configEntity != null) {
            validPower = configEntity!!.getValidPower()
            storagePower = configEntity!!.getStoragePower()
        }
        showPower(validPower + storagePower)
    }

    private fun showPower(power: Float) {
        // Whatever sum is passed, the readout shows zero, formatted to two decimals, when no
        // vehicle is checked.
        if (configEntity != null && configEntity!!.hasAnyVehicleChecked()) {
            val powerNum = NumberUtil.toStringWithDecimalDigits(power, 2)
            findViewById<TextView>(R.id.tv_power).setText(powerNum)
        } else {
            findViewById<TextView>(R.id.tv_power).setText(NumberUtil.toStringWithDecimalDigits(0, 2))
        }
    }

    private fun confirmVerifyEmail() {
        mPresenter.sendVerifyEmail()
    }

    private fun confirmCloseMining() {
        applyCloseMiningConfig()
    }

    @Override
    override fun showError() {
        val layoutTop = findViewById<LinearLayoutCompat>(R.id.top)
        layoutTop.setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.bottom).setVisibility(View.VISIBLE)
        findViewById<AppCompatButton>(R.id.btn_start).setEnabled(false)
        findViewById<TextView>(R.id.tv_no_power).setVisibility(View.VISIBLE)
        findViewById<BubbleSeekBar>(R.id.seekbar).setVisibility(View.INVISIBLE)
        findViewById<BubbleSeekBar>(R.id.seekbar).setClickable(false)
        findViewById<TextView>(R.id.tv_storage_unavailable).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.tv_power).setText(NumberUtil.toStringWithDecimalDigits(0, 2))
    }

    @Override
    override fun showEmailSendDialog(email: String) {
        AlertDialog.Builder(this).setTitle(R.string.mining_email_sent_title).setMessage(ResourceUtils.getString(R.string.mining_email_sent, email))
                .setPositiveButton(R.string.ok, null).show()
    }

    @Override
    override fun showEmailUnverifiedDialog(email: String) {
        // An empty address shows no dialog at all.
        if (TextUtils.isEmpty(email)) {
            return
        }
        // Choosing verify calls sendVerifyEmail on the presenter; cancel just dismisses.
        AlertDialog.Builder(this).setTitle(R.string.mining_email_unverified_title)
                .setMessage(ResourceUtils.getString(R.string.mining_email_unverified, email))
                .setPositiveButton(R.string.mining_verify_now) { dialog, which -> confirmVerifyEmail() }
                .setNegativeButton(R.string.cancel, null).show()
    }

    @Override
    override fun showMiningData(configEntity: MiningSelectionConfigEntity) {
        // Stored first because the control-state refresh below reads it.
        this.configEntity = configEntity
        val layoutTop = findViewById<LinearLayoutCompat>(R.id.top)
        layoutTop.setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.bottom).setVisibility(View.VISIBLE)
        findViewById<RecyclerView>(R.id.recycler_view).setVisibility(View.VISIBLE)
        firstStartMining = false
        mAdapter!!.setData(configEntity.getDataList())
        refreshControlState()
        // No storage size chosen yet: preselect the first storage level
        if (configEntity.getStorageSize() == 0L) {
            findViewById<BubbleSeekBar>(R.id.seekbar).setProgress(StorageVolume.getProgressBySize(StorageVolume.LEVEL1.getSize()))
        } else {
            // Otherwise the saved size is mapped back to a seek-bar position.
            findViewById<BubbleSeekBar>(R.id.seekbar).setProgress(StorageVolume.getProgressBySize(configEntity.getStorageSize()))
        }
    }

    @Override
    override fun showSetMiningSuccess(configEntity: MiningSelectionConfigEntity) {
        this.configEntity = configEntity
        // Reads the launching intent rather than firstStartMining, which showMiningData has
        // already cleared, so how the activity was started decides the path.
        if (getIntent().getBooleanExtra(FIRST_START_EXTRA, false)) {
            MiningIncomeActivity.start(this)
            finish()
        } else {
            // Other listeners learn whether any vehicle is still checked, meaning whether mining
            // stays on after this save.
            EventBus.getDefault().post(MineChangeEvent(configEntity.hasAnyVehicleChecked()))
            finish()
        }
    }

    private fun applyMiningConfig() {
        if (configEntity != null) {
            // Sends the entity's current mining configuration; before data has loaded, the start
            // button does nothing.
            mPresenter.setMiningData(configEntity!!.getMiningConfig())
        }
    }

    private fun applyCloseMiningConfig() {
        if (configEntity != null) {
            // Sends the close configuration instead, reached only after the confirmation dialog in
            // clickClose.
            mPresenter.setMiningData(configEntity!!.getCloseMiningConfig())
        }
    }

    fun clickClose() {
        // Closing needs confirmation; cancel dismisses without sending anything.
        AlertDialog.Builder(getActivity()).setMessage(R.string.mining_close_all_tips)
                .setPositiveButton(R.string.confirm) { dialog, which -> confirmCloseMining() }
                .setNegativeButton(R.string.cancel, null).show()
    }

    private fun convertStorageLabels(i: Int, array: SparseArray<String>): SparseArray<String> {
        return StorageVolume.convert(array)
    }

    companion object {

        private const val FIRST_START_EXTRA = "first_start"

        /**
         * The two starters differ only in this extra, which decides whether a successful save
         * opens the income screen.
         */
        fun firstStart(context: Context) {
            val intent = Intent(context, MiningSelectionActivity::class.java)
            intent.putExtra(FIRST_START_EXTRA, true)
            context.startActivity(intent)
        }

        fun start(context: Context) {
            val intent = Intent(context, MiningSelectionActivity::class.java)
            intent.putExtra(FIRST_START_EXTRA, false)
            context.startActivity(intent)
        }
    }
}
