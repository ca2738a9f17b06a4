/*
 * Lets the user pick the dash camera's cyclic recording length from the device's cached range
 * list, and writes the choice back when leaving. onCreate resolves the DcamDevice of the current
 * vehicle. init then fills the list and stores the starting index in originalIndex and
 * selectedIndex. Item clicks move selectedIndex. On back, an unchanged index just closes, while a
 * changed one is sent through DeviceApi.setMovieCyclicRec. Success updates the cached index and
 * closes; failure offers a retry or leaving without saving.
 */
package us.tallerio.zus.dcam.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import app.config5.DeviceApi
import kotlinx.android.synthetic.main.activity_dcam_record_length.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.setting.adapter.DCVideoRecordingDurationAdapter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DcamRLActivity : ZusActivity(R.layout.activity_dcam_record_length) {
    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    private var dcamDevice: DcamDevice? = null
    /**
     * Both indices count positions in the full recordLengthValueRangeList, not in the shortened
     * list the adapter shows. They start equal, so a screen left untouched closes without any
     * device call.
     */
    private var originalIndex: Int = 0
    private var selectedIndex: Int = 0

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    /**
     * A changed choice delays closing until the save succeeds or the user gives up in the failure
     * dialog.
     */
    override fun onBackPressed() {
        if (originalIndex == selectedIndex) {
            super.onBackPressed()
            return
        }
        saveRecordLength()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a dash camera for the current vehicle there is nothing to configure, so the
        // screen closes before init touches any views.
        dcamDevice = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?

        if (dcamDevice == null) {
            finish()
            return
        }

        setTitle(R.string.dcam_setting_record_length)
        init()
    }

    /**
     * position is an adapter position in the shortened list, so the clicked value is mapped back
     * to its index in the full range list. With range [a, b, c, d], a click on position 0 (b)
     * gives selectedIndex 1.
     */
    private fun onRecordLengthItemClick(durationAdapter: DCVideoRecordingDurationAdapter, recordLengthValueRangeList: List<String>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = durationAdapter.getItem(position)
        record?.let { recordLengthValueRangeList.indexOf(it) }?.let {
            if (selectedIndex != it) {
                selectedIndex = it
                durationAdapter.selection = position
            }
        }
    }

    private fun saveRecordLength() {
        // The full-list index is sent as a decimal string, so selectedIndex 2 becomes "2".
        DeviceApi.setMovieCyclicRec(selectedIndex.toString())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showSaveFailedDialog()
                    }

                    override fun onNext(result: Boolean) {
                        if (result) {
                            ToastUtils.show(ResourceUtils.getString(R.string.successful))
                            // Only the cached index is updated here; the cached recordLength
                            // string keeps its old value.
                            dcamDevice?.dcamSettingData?.recordLengthIndex = selectedIndex
                            // The activity's own onBackPressed is bypassed because selectedIndex
                            // still differs from originalIndex, and that override would start
                            // another save.
                            super@DcamRLActivity.onBackPressed()
                        } else {
                            showSaveFailedDialog()
                        }
                    }
                })
    }

    private fun showSaveFailedDialog() {
        DialogFactory.create(this)
                .title(R.string.save_failed)
                .positiveText(R.string.yes)
                .negativeText(R.string.cancel)
                .onNegative { dialog, which -> onSaveFailedNegative(dialog, which) }
                .onPositive { dialog, which -> onSaveFailedPositive(dialog, which) }
                .show()
    }

    private fun onSaveFailedNegative(dialog: MaterialDialog, which: DialogAction) {
        // Closes without saving, through the superclass, so the unsaved change does not start
        // another save.
        super.onBackPressed()
    }

    private fun onSaveFailedPositive(dialog: MaterialDialog, which: DialogAction) {
        saveRecordLength()
    }

    private fun init() {
        val recordLength = dcamDevice?.dcamSettingData?.recordLength
        val recordLengthValueRangeList = dcamDevice?.dcamSettingData?.recordLengthValueRangeList ?: return
        val helpStr = mutableListOf<String>()

        // The first and last entries of the range are not offered as choices
        for (i in recordLengthValueRangeList.indices) {
            if (i == 0 || i == (recordLengthValueRangeList.size - 1)) {
                continue
            }
            // With a null or empty recordLength no entry matches, and both indices stay 0.
            if (!TextUtils.isEmpty(recordLength)) {
                if (recordLength == recordLengthValueRangeList[i]) {
                    originalIndex = i
                    selectedIndex = i
                }
            }
            helpStr += recordLengthValueRangeList[i]
        }

        recyclerView.adapter = DCVideoRecordingDurationAdapter(helpStr).apply {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onRecordLengthItemClick(this, recordLengthValueRangeList, adapter, view, position)
            }

            // Turns selectedIndex back into an adapter position. With range [a, b, c, d] and
            // recordLength c, selectedIndex 2 names c, and helpStr [b, c] gives selection 1. When
            // nothing matched, index 0 names the excluded first entry, indexOf returns -1 and
            // coerceAtLeast makes the selection 0.
            recordLengthValueRangeList.getOrNull(selectedIndex)?.also {
                selection = helpStr.indexOf(it).coerceAtLeast(0)
            }
        }

        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .build())
    }
}
