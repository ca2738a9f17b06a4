/*
 * A horizontal row that shows a vehicle's avatar, name, info line and current odometer, inflated
 * from a layout into itself. The constructor injects dependencies and then reads the distance unit
 * once, so later changes to the user's unit setting are not reflected in an existing view.
 * addVehicleInfo fills placeholder text when no vehicle is available, and updateVehicleInfo fills
 * the row from a Vehicle. Its optional isSelected argument switches between a highlighted or plain
 * bordered avatar with an info icon, or an arrow icon when null. Callers can set
 * avatarViewClickCallback for avatar taps and a listener for the right icon.
 */
package us.tallerio.zus.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import skin.support.widget.SkinCompatLinearLayout
import app.userconfig.UserConfigRepository
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class VehicleInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the injection call in init, and must be ready before loadDistanceUnit reads it.
     */
    @Inject lateinit var mUserManager: AccountService
    private lateinit var mUserConfigManager: UserConfigRepository

    private var distanceUnit: String? = null
    var avatarViewClickCallback: (() -> Unit)? = null

    init {
        // This has to run before loadDistanceUnit, because reading the lateinit mUserManager
        // before injection throws.
        ComponentProxy.getInstance().inject(this)
        // Passing true for attachToRoot makes the layout's views children of this LinearLayout,
        // which is why findViewById on this works below.
        LayoutInflater.from(context).inflate(R.layout.vehicle_info_view, this, true)
        // A tap does nothing until a caller assigns avatarViewClickCallback.
        findViewById<RoundImageView>(R.id.ivVehicleAvatar).setOnClickListener {
            avatarViewClickCallback?.invoke()
        }

        loadDistanceUnit()

        val dimen14 = ResourceUtils.getDimen(R.dimen.dp_14)
        // Padding goes on the left, top and bottom only, none on the right.
        setPadding(dimen14, dimen14, 0, dimen14)
        orientation = HORIZONTAL
        // Every instance gets the same transition name, so a shared-element transition matches
        // only one of them per screen.
        transitionName = "vehicleInfo"
    }

    private fun loadDistanceUnit() {
        mUserConfigManager = mUserManager.userConfigManager
        val customUnit = mUserConfigManager.userConfig.mileageCustomDistanceUnit
        distanceUnit = mUserConfigManager.userConfig.mileageCustomDistanceUnit.let {
            // Only the exact value "mile" picks the mile label; any other value, including null,
            // falls back to kilometres.
            if (it == "mile") {
                resources.getString(R.string.mi)
            } else {
                resources.getString(R.string.km)
            }
        }
    }

    private fun setRightIconResource(imgResId: Int) {
        // -1 means "keep the current image".
        if (imgResId != -1) {
            findViewById<ImageView>(R.id.iv_right_arrow).setImageResource(imgResId)
        }
    }

    private fun setRightIconDrawable(drawable: Drawable?) {
        // A null drawable also leaves the current image in place.
        drawable?.let {
            findViewById<ImageView>(R.id.iv_right_arrow).setImageDrawable(drawable)
        }
    }

    @SuppressLint("SetTextI18n")
    fun addVehicleInfo(defaultVehicleName: String) {
        // The placeholder is three copies of the unknown string joined by single spaces.
        val defOdometerText = StringBuilder()
                .append(ResourceUtils.getString(R.string.unknown)).append(" ")
                .append(ResourceUtils.getString(R.string.unknown)).append(" ")
                .append(ResourceUtils.getString(R.string.unknown))
        findViewById<TextView>(R.id.tvVehicleInfo).text = defOdometerText
        findViewById<TextView>(R.id.tvCurrentOdometer).text = ResourceUtils.getText(R.string.not_set_current_odometer).toString()
        findViewById<TextView>(R.id.tvVehicleName).text = defaultVehicleName
    }

    fun setOnRightIconClickListener(listener: View.OnClickListener) {
        findViewById<ImageView>(R.id.iv_right_arrow).setOnClickListener(listener)
    }

    fun updateFamilyShareState(isShare: Boolean, isOwner: Boolean) {
        findViewById<ImageView>(R.id.iv_family_share_flag).visibility = if (isShare) View.VISIBLE else View.GONE
        val drawable = SkinUtils.getDrawable(
                when (isOwner) {
                    true -> R.drawable.ic_vehicle_owner_white
                    false -> R.drawable.ic_vehicle_member_white
                }
        )
        findViewById<ImageView>(R.id.iv_family_share_flag).setImageDrawable(drawable)
    }

    fun updateVehicleAvatar(selectedFilePath: String) {
        ZusImageLoader.display(context,
                selectedFilePath,
                R.drawable.vehicle_detail_car_default,
                findViewById<RoundImageView>(R.id.ivVehicleAvatar)
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateVehicleInfo(vehicle: Vehicle?, isSelected: Boolean? = null) {
        // If the vehicle or its vehicleBO is null, the method returns at once and leaves every
        // view unchanged.
        val vehicleBO = vehicle?.vehicleBO ?: return
        val nickName = vehicleBO.nickName
        findViewById<TextView>(R.id.tvVehicleName).text = nickName
        val yearText = if ("0" == vehicleBO.yearText) ResourceUtils.getString(R.string.unknown) else vehicleBO.yearText
        val makeText = if (TextUtils.isEmpty(vehicleBO.make)) ResourceUtils.getString(R.string.unknown) else vehicleBO.make
        val modelText = if (TextUtils.isEmpty(vehicleBO.model)) ResourceUtils.getString(R.string.unknown) else vehicleBO.model
        val odometerText = vehicleBO.carInfo
        findViewById<TextView>(R.id.tvVehicleInfo).text = odometerText

        val odometerCurrent = vehicleBO.odometerCurrent
        // An odometer of 0 counts as not set. Any other value is converted by distanceIntInUnit in
        // vehicleBO's scope, formatted by addComma, and followed by a space and the unit label
        // read at construction.
        val defOdometerText: CharSequence? = when (odometerCurrent == 0L) {
            true -> ResourceUtils.getString(R.string.not_set_current_odometer)
            else -> {
                val value = with(vehicleBO) { distanceIntInUnit(odometerCurrent.toDouble()) }
                StringBuilder().append(NumberFormatUtils.addComma(value)).append(" ").append(distanceUnit).toString()
            }
        }

        findViewById<TextView>(R.id.tvCurrentOdometer).text = defOdometerText
        with(vehicleBO.avatar) {
            // The avatar path is loaded with the default car drawable as its fallback.
            ZusImageLoader.display(this, R.drawable.vehicle_detail_car_default, findViewById<RoundImageView>(R.id.ivVehicleAvatar))
        }
        // true gives an active-colour name and border at 2dp; false gives a normal-colour name and
        // a line-colour border at 1dp. Both show the info icon on the right.
        isSelected?.let {
            val textColor: Int
            val borderColor: Int
            val borderWidth: Float
            when (it) {
                true -> {
                    textColor = SkinUtils.getColor(R.color.active_text_or_icon)
                    borderColor = textColor
                    borderWidth = ResourceUtils.getDimenFloat(R.dimen.dp_2)
                }
                false -> {
                    textColor = SkinUtils.getColor(R.color.normal_text_or_icon)
                    borderColor = SkinUtils.getColor(R.color.line)
                    borderWidth = ResourceUtils.getDimenFloat(R.dimen.dp_1)
                }
            }
            with(findViewById<RoundImageView>(R.id.ivVehicleAvatar)) {
                this.borderColor = borderColor
                this.borderWidth = borderWidth
            }
            with(findViewById<TextView>(R.id.tvVehicleName)) {
                setTextColor(textColor)
            }
            setRightIconResource(R.drawable.icon_drawer_info)
        } ?: let {
            setRightIconDrawable(SkinUtils.getDrawable(R.drawable.icon_drawer_arrow))
        }
    }

    fun updateVehicleName(vehicleName: String) {
        findViewById<TextView>(R.id.tvVehicleName).text = vehicleName
    }
}
