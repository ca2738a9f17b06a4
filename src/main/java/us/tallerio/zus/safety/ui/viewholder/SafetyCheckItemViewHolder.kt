/*
 * Row for one safety check category, showing a title, an icon and a nested list of check entries.
 * onBind first calls changeScanStatus, which sets the status label, the progress bar and a dimmed
 * or normal look. For ignored rows it also shows a device hint with a failure view whose taps go
 * to the base onClick. onRecycled clears that view so a reused row starts without it.
 */
package us.tallerio.zus.safety.ui.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_safety_check_item.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.safety.data.model.SCAN_STATUS
import us.tallerio.zus.safety.data.model.SafetyCheckItem
import us.tallerio.zus.safety.ui.adapter.SafetyCheckItemAdapter
import us.tallerio.zus.util.TimeUtils

class SafetyCheckItemViewHolder(parent: ViewGroup, recycledViewPool: RecyclerView.RecycledViewPool)
    : SafetyBaseViewHolder<SafetyCheckItem>(LayoutInflater.from(parent.context).inflate(R.layout.item_safety_check_item, parent, false)) {

    private val adapter = SafetyCheckItemAdapter()

    init {
        // All rows share the pool passed in, so nested entry holders can be reused across rows.
        rvContentSafetyCheckItem.setRecycledViewPool(recycledViewPool)
        rvContentSafetyCheckItem.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    fun changeScanStatus() {

        // Reads the holder's item property rather than an argument, so nothing changes while no
        // item is set.
        item?.let {
            // SCANNED shows a selected scanned label, IGNORE shows an unselected unscanned one,
            // and any other status hides the label.
            tvBindIdLayoutAction.visibility = when (it.scanStatus) {
                SCAN_STATUS.SCANNED -> {
                    tvBindIdLayoutAction.setText(R.string.scanned)
                    tvBindIdLayoutAction.isSelected = true
                    View.VISIBLE
                }
                SCAN_STATUS.IGNORE -> {
                    tvBindIdLayoutAction.setText(R.string.unscanned)
                    tvBindIdLayoutAction.isSelected = false
                    View.VISIBLE
                }
                else -> View.GONE
            }

            pbScanningSafetyCheckItem.visibility = when (it.scanStatus) {
                SCAN_STATUS.SCANNING -> View.VISIBLE
                else -> View.GONE
            }

            itemView.run {
                when (it.scanStatus) {
                    SCAN_STATUS.IGNORE -> {
                        // An alpha of 100 out of 255 dims the icon to about 39 percent for ignored
                        // rows.
                        ivIconSafetyCheckItem.imageAlpha = 100
                        tvTitleSafetyCheckItem.isSelected = false
                        it.checkDeviceResult?.let { checkDeviceResult ->
                            tvTitleSafetyCheckBindDevice.run {
                                visibility = View.VISIBLE
                                // With no device type, or with a known device that is not bound,
                                // the failure view is shown and its taps go to this holder's
                                // onClick.
                                text = if (checkDeviceResult.deviceType == DeviceType.NONE) {
                                    vStatusScanFail.run {
                                        setOnClickListener(this@SafetyCheckItemViewHolder)
                                        visibility = View.VISIBLE
                                    }
                                    ResourceUtils.getString(R.string.maintenance_service_unscanned)
                                } else {
                                    // A bound device only needs connecting, so the hint asks for
                                    // that and the failure view is not made tappable here.
                                    if (checkDeviceResult.isBound) {
                                        ResourceUtils.getString(R.string.required_connect_device)
                                    } else {
                                        vStatusScanFail.run {
                                            setOnClickListener(this@SafetyCheckItemViewHolder)
                                            visibility = View.VISIBLE
                                        }
                                        // The device name goes into the bind message, and line
                                        // breaks in either device message become spaces.
                                        ResourceUtils.getString(R.string.required_bind_device, ResourceUtils.getString(checkDeviceResult.deviceNameRes))
                                    }.replace("\n", " ")
                                }
                            }
                        }
                        tvDescSafetyCheckItem.setText(R.string.no_data)
                    }
                    else -> {
                        ivIconSafetyCheckItem.imageAlpha = 255
                        tvTitleSafetyCheckItem.isSelected = true
                        tvTitleSafetyCheckBindDevice.visibility = View.GONE
                        vStatusScanFail.setOnClickListener(null)
                        vStatusScanFail.visibility = View.GONE
                        // The description is the data-time prefix followed by either the
                        // last-30-days label or the item's dataTime as a date.
                        tvDescSafetyCheckItem.text = if (it.isCheckLast30DaysData) {
                            resources.getString(R.string.prefix_data_time) + resources.getString(R.string.voltage_history_last_30days)
                        } else {
                            resources.getString(R.string.prefix_data_time) + TimeUtils.getSafetyIssueDateString(it.dataTime)
                        }
                    }
                }
            }

            // Nested entries turn grey exactly when the title is unselected, and only the IGNORE
            // branch unselects it.
            adapter.isGray = !tvTitleSafetyCheckItem.isSelected
        }
    }

    override fun onRecycled() {
        // Clears the failure view so a recycled row starts without it.
        vStatusScanFail.setOnClickListener(null)
        vStatusScanFail.visibility = View.GONE
    }

    override fun onBind(item: SafetyCheckItem) {

        changeScanStatus()

        tvTitleSafetyCheckItem.text = item.title
        ivIconSafetyCheckItem.setImageResource(item.iconRes)
        ivIconSafetyCheckItem.setColorFilter(SkinUtils.getColor(context, R.color.normal_text_or_icon))
        // toList hands the adapter a separate list rather than the item's own collection.
        adapter.setList(item.checkItems.toList(), true)
    }

    override fun isClickable(): Boolean {
        return super.isClickable()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Keeps the failure view's enabled state in step with the row's click flag.
        vStatusScanFail.isEnabled = clickable
    }
}
