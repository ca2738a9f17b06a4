/*
 * Shows the dash camera's total and remaining storage from its cached settings and lets the user
 * format the card. onCreate resolves the DcamDevice, fills both fields through initData and wires
 * the format button to a confirmation dialog. Confirming calls DeviceApi.formatStorage. Only a
 * true result runs refreshStorageInfo, which updates the shown and cached remaining space and
 * posts a DcamSettingChangedEvent on the default EventBus.
 */
package us.tallerio.zus.dcam.ui.setting

import android.os.Bundle
import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import app.config5.DeviceApi
import events.DcamSettingChangedEvent
import kotlinx.android.synthetic.main.activity_dcam_sd_card_management.*
import org.greenrobot.eventbus.EventBus
import us.tallerio.util.ResourceUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DcamDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DcamSDCMActivity : ZusActivity(R.layout.activity_dcam_sd_card_management) {
    @Inject
    lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    private var dcamDevice: DcamDevice? = null


    private fun refreshStorageInfo() {
        ToastUtils.show(ResourceUtils.getString(R.string.successful))
        // After formatting, the whole card is free again
        mDcamRemainingSpace.setValue(dcamDevice?.dcamSettingData?.diskTotalSpaceStr ?: "")
        // The cached value is overwritten as well, so anything that reads dcamSettingData
        // afterwards sees the same free space as this screen.
        dcamDevice?.dcamSettingData?.diskRemainingSpaceStr = dcamDevice?.dcamSettingData?.diskTotalSpaceStr
        // Subscribers on the default bus learn that the cached settings have changed.
        EventBus.getDefault().post(DcamSettingChangedEvent())
    }

    private fun showFormatConfirmDialog(view: View) {
        DialogFactory.create(this)
                .title(R.string.confirm)
                .content(R.string.dcam_format_card_content)
                .positiveText(R.string.dcam_format)
                .onPositive { dialog, which -> onFormatConfirmed(dialog, which) }
                .negativeText(R.string.cancel)
                .show()
    }

    private fun onFormatConfirmed(dialog: MaterialDialog, which: DialogAction) {
        formatSdCard()
    }

    private fun initData() {
        // Missing settings show as empty text rather than failing.
        mDcamTotalSpace.setValue(dcamDevice?.dcamSettingData?.diskTotalSpaceStr ?: "")
        mDcamRemainingSpace.setValue(dcamDevice?.dcamSettingData?.diskRemainingSpaceStr
                ?: "")
    }


    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dcamDevice = mCurrentVehicleProvider.get()?.deviceManager?.generaDCam as DcamDevice?

        if (dcamDevice == null) {
            finish()
            return
        }

        setTitle(R.string.dcam_setting_sd_card_management)
        mFormat.setOnClickListener { v -> showFormatConfirmDialog(v) }
        initData()
    }

    private fun formatSdCard() {
        // A false result does nothing on this screen: no toast is shown, and the shown and cached
        // space stay as they were.
        DeviceApi.formatStorage("1")
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (result) {
                            refreshStorageInfo()
                        }
                    }
                })
    }
}
