/*
 * Binds a ZUS FM unit by taking the first paired device whose name appears in
 * deviceType.deviceScanName and passing it to bindDevice. If no paired device matches, it shows a
 * failure dialog instead.
 */
package us.tallerio.zus.bind.headunit

import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceType

/**
 * Bind zusmusic
 */
class BindZusFMFragment : BaseBindHeadUnitFragment() {

    override fun getBannerImageResIds(): IntArray = intArrayOf(R.drawable.img_bind_zusmusic)

    override fun getDescResId(): Int = R.string.bind_zusmusic_desc

    override val deviceType: DeviceType = DeviceType.ZUS_FM

    override fun onPrimaryClick() {
        // apply returns the device, so the elvis branch runs only when no paired device matches,
        // including when none are paired.
        bondedDevices.filter { deviceType.deviceScanName.contains(it.name) }
                .firstOrNull()
                ?.apply(::bindDevice)
                ?: onScanFailed()
    }

    override fun onScanFailed() {
        DialogFactory.create(requireContext())
                .title(R.string.failed)
                .content(R.string.zusmusic_paired_failed)
                .positiveText(R.string.got_it)
                .show()
    }
}
