/*
 * Settings screen for choosing the dash camera's collision sensitivity from the list held in the
 * device's setting data. init builds the list without its first entry, so device index k appears
 * at row k - 1, and tracks both the index loaded at start and the one the user picks. Nothing is
 * sent until back is pressed: an unchanged choice just leaves, a changed one is saved through
 * DeviceApi and leaves on success, and a failure offers a retry or leaving unsaved.
 */
package us.tallerio.zus.dcam.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.config5.DeviceApi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dcam.ui.setting.adapter.DCSensibilitySelectAdapter
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DcamCSActivity : ZusActivity(R.layout.activity_dcam_collision_sensitivity) {


    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    private var dcamDevice: DcamDevice? = null

    /**
     * Both hold device indices, not row positions; they start at 0 and stay there when the stored
     * index is null or not found in the list.
     */
    private var initialSensitivityIndex = 0
    private var selectedSensitivityIndex = 0

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dcamDevice = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?
        if (dcamDevice == null) {
            finish()
        }
        setTitle(R.string.dcam_setting_collision_sensitivity)
        init()
    }

    override fun onBackPressed() {
        if (initialSensitivityIndex == selectedSensitivityIndex) {
            super.onBackPressed()
        } else {
            saveSensitivity()
        }
    }

    private fun saveSensitivity() {
        // The device index is sent as its decimal string, so index 2 goes out as "2".
        DeviceApi.setMovieGSensorSens("" + selectedSensitivityIndex)
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showSaveFailedDialog()
                    }

                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            ToastUtils.show(ResourceUtils.getString(R.string.successful))
                            dcamDevice?.dcamSettingData?.collisionSensitivityIndex = selectedSensitivityIndex
                            super@DcamCSActivity.onBackPressed()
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
                .onNegative { _, _ -> super.onBackPressed() }
                .onPositive { _, _ -> saveSensitivity() }
                .show()
    }

    private fun init() {
        val initialIndex = dcamDevice?.dcamSettingData?.collisionSensitivityIndex
        // With no device or no list the method returns here and the recycler view is never set up.
        val sensibilityList = dcamDevice?.dcamSettingData?.collisionSensitivityList ?: return

        // the first entry of the device list is skipped
        val list = ArrayList<String>()
        var i = 0
        val s = sensibilityList.size - 1
        // Adds device entries 1 to size - 1: for a list of 4 it adds indices 1, 2 and 3, while a
        // list of 0 or 1 entries yields an empty list. The stored index is matched as each entry
        // is added.
        while (true) {
            if (i++ > 0) {
                if (initialIndex != null && i - 1 == initialIndex) {
                    initialSensitivityIndex = i - 1
                    selectedSensitivityIndex = i - 1
                }
                list.add(sensibilityList[i - 1])
            }
            if (i > s) {
                break
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view).run {
            val sensitivityAdapter = DCSensibilitySelectAdapter(list)
            // Highlights the row for the stored index; if that index is 0 or was not found, row 0
            // is highlighted.
            sensitivityAdapter.selection = Math.max(selectedSensitivityIndex - 1, 0)
            sensitivityAdapter.setOnItemClickListener { _, _, i ->
                if (selectedSensitivityIndex != i + 1) {
                    selectedSensitivityIndex = i + 1
                    sensitivityAdapter.selection = i
                }
            }
            adapter = sensitivityAdapter
        }


        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(SkinUtils.getColor(R.color.line))
                .marginResId(R.dimen.common_item_margin, R.dimen.dp_0)
                .build())
    }
}
