/*
 * Shows a row with a fixed Bluetooth prompt and a turn-on button; the layout is inflated straight
 * into this skinned LinearLayout. A tap on the button opens a confirmation dialog. Its positive
 * action waits 100 ms, posted on the content text view, and then asks BleStateManager to try
 * turning Bluetooth on. As an ItemBinder the view returns itself as its content layout and
 * tv_content as its text view. bind ignores its arguments, so the row looks the same for every
 * item.
 */
package us.tallerio.zus.timeline.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.android.synthetic.main.item_bluetooth_connect.view.*
import skin.support.widget.SkinCompatLinearLayout
import app.dashboard.databinding.ItemBinder
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.tool.checker.ble.BleStateManager
import app.dashboard.model.CountdownTimer

class BluetoothConnectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr), ItemBinder {

    /**
     * The layout's children are inflated into this view, so the view itself is the whole content
     * layout.
     */
    override fun getContentLayout(): View {
        return this
    }

    init {
        // Passing this as root attaches the inflated children directly, which is why tv_content
        // and itemBluetoothTurnOn can be used on the next lines.
        LayoutInflater.from(context).inflate(R.layout.item_bluetooth_connect, this)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.dp_42)

        tv_content.text = resources.getString(R.string.tl_bluetooth_content)

        itemBluetoothTurnOn.setOnClickListener { onTurnOnClick(it) }
    }

    private fun onTurnOnClick(view: View?) {
        showEnableBluetoothDialog()
    }

    private fun showEnableBluetoothDialog() {
        // The dialog is built with the content text view's context.
        DialogFactory.create(tv_content.context)
            .content(R.string.tl_bluetooth_content)
            .positiveText(R.string.button_turn_on)
            .onPositive { materialDialog: MaterialDialog, dialogAction: DialogAction ->
                onEnableConfirmed(materialDialog, dialogAction)
            }
            .negativeText(R.string.close)
            .show()
    }

    private fun onEnableConfirmed(materialDialog: MaterialDialog, dialogAction: DialogAction) {
        // The dialog and action arguments are not used; the only effect is the Bluetooth attempt
        // 100 ms after the positive click.
        tv_content.postDelayed({ tryOpenBluetooth() }, 100)
    }

    private fun tryOpenBluetooth() {
        BleStateManager.INSTANCE.tryOpenBle(context)
    }

    override fun getTextContent(): TextView {
        return tv_content
    }

    /**
     * Empty on purpose: the row's text and button are set once in init and never depend on the
     * bound item.
     */
    override fun bind(item: CountdownTimer, deviceManager: DeviceManager?) {}
}
