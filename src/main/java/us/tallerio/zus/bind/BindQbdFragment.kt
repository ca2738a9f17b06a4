package us.tallerio.zus.bind

import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType

/**
 * Pairs the QBD adapter: the public OBD steps, with the QBD's scan name and picture.
 */
class BindQbdFragment : BindObdPubFragment() {

    override fun onPrimaryClick() = scanAndBindDevice(DeviceType.QBD)

    override fun getBannerImageResIds(): IntArray = intArrayOf(R.drawable.icon_qbd)
}
