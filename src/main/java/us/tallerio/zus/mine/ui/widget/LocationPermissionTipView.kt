/*
 * Shows a tip bar when location permission is missing or high-accuracy location mode is off, and
 * hides itself when both are fine. While attached to a window it watches two LocationChecker
 * streams combined with AND, and each result goes through applyPermissionState, which picks the
 * tip text and the visibility. The tip strings come from XML attributes or, through the second
 * constructor, from a string resource. Tapping the turn-on button starts the permission flow.
 */
package us.tallerio.zus.mine.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.dashboard.databinding.ItemBinder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.location_permission_tip_view.view.*
import app.dashboard.model.CountdownTimer
import skin.support.widget.SkinCompatLinearLayout
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.AppNavigator
import us.tallerio.zus.app.domain.interfactor.DeviceManager
import us.tallerio.zus.app.tool.checker.location.LocationChecker
import us.tallerio.zus.app.ui.BackgroundLocationRequestActivity
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.ActivityResolver

class LocationPermissionTipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs), ItemBinder {

  private val textContent: TextView

  private var noPermissionTrip: String? = null
  private var gpsOffTrip: String? = null
  /**
   * Last tip actually shown; used as the message of the dialog that requestLocationAccess shows
   * below Android M.
   */
  private var tripText: String? = null
  /**
   * Visibility applied when permission is granted and high-accuracy mode is on; it is GONE by
   * default, and a caller may set INVISIBLE to keep the space.
   */
  var hideType = View.GONE

  /**
   * Set in onSubscribe and disposed on detach, so each attach starts a fresh watch.
   */
  private var disposable: Disposable? = null

  override fun getContentLayout(): View = this

  override fun getTextContent(): TextView = textContent

  init {
    LayoutInflater.from(context).inflate(R.layout.location_permission_tip_view, this)
    setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))
    setMinimumHeight(ResourceUtils.getDimen(R.dimen.dp_42))
    setGravity(Gravity.CENTER_VERTICAL)
    textContent = findViewById(R.id.tv_trip_content)
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.LocationPermissionTipView)

      // -1 marks an unset icon, which falls back to ic_no_location.
      val leftIcon = a.getResourceId(R.styleable.LocationPermissionTipView_lptLeftIcon, -1)
      ivLeftIcon.setImageDrawable(SkinUtils.getDrawable(context, if (leftIcon == -1) R.drawable.ic_no_location else leftIcon, R.color.normal_text_or_icon))
      textContent.text = a.getString(R.styleable.LocationPermissionTipView_lptContent)
      noPermissionTrip = a.getString(R.styleable.LocationPermissionTipView_lptNoPermissionTip)
      gpsOffTrip = a.getString(R.styleable.LocationPermissionTipView_lptGpsOffTip)
      a.recycle()
    }
    setOnClickListener(null)
    tvTurnOn.setOnClickListener { requestLocationAccess() }
  }

  constructor(context: Context, @StringRes contentId: Int) : this(context, null) {
    // With this constructor the XML tip strings stay null, so the later setTrip calls in
    // applyPermissionState leave this text in place.
    setTrip(context.getString(contentId))
  }

  private fun applyPermissionState(hasLocationPermission: Boolean) {
    val visibility: Int

    // No permission shows noPermissionTrip, permission with high-accuracy mode off shows
    // gpsOffTrip, and both true applies hideType; for example, a false result from the combined
    // stream always shows the bar.
    if (hasLocationPermission) {
      //High Accuracy Location Mode
      val isGPSOn = LocationChecker.get().isHighAccuracyLocationMode()
      if (isGPSOn) {
        visibility = hideType
      } else {
        setTrip(gpsOffTrip)
        visibility = View.VISIBLE
      }
    } else {
      setTrip(noPermissionTrip)
      visibility = View.VISIBLE
    }
    setVisibility(visibility)
  }

  private fun openLocationSettings() {
    val locationChecker = LocationChecker.get()
    // State is checked again at tap time; if everything is already satisfied the bar just hides.
    if (locationChecker.checkLocationPermission()) {
      if (!locationChecker.isHighAccuracyLocationMode()) {
        AppNavigator(context).openGPS()
      } else {
        setVisibility(hideType)
      }
    } else {
      locationChecker.requestLocationPermission(ActivityResolver.getActivityFromContext(context))
    }
  }

  private fun requestLocationAccess() {
    // From Android M onward a separate activity handles the request; older versions get a dialog
    // whose turn-on button runs openLocationSettings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      BackgroundLocationRequestActivity.starter(context)
    } else {
      AlertDialog.Builder(textContent.context).setMessage(tripText)
          .setPositiveButton(resources.getString(R.string.button_turn_on)) { _, _ -> openLocationSettings() }
          .setNegativeButton(resources.getString(R.string.close), null).show()
    }
  }

  private fun watchLocationState() {
    val locationChecker = LocationChecker.get()
    // combineLatest emits only after both sources have emitted, then on each change; one false
    // value is enough for applyPermissionState to treat it as missing permission.
    val pairSource = Observable.combineLatest(locationChecker.watchEnable(),
        locationChecker.watchLocation(),
        BiFunction<Boolean, Boolean, Boolean> { t1, t2 -> t1 && t2 })
    pairSource.compose(RxFactory.async()).subscribe(object : CancellableObserver<Boolean>() {

      override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        disposable = d
      }

      override fun onNext(result: Boolean) {
        applyPermissionState(result)
      }
    })
  }

  private fun disposeSubscription() {
    disposable?.dispose()
  }

  private fun setTrip(tripContent: String?) {
    // A null tip is skipped, so an unset attribute keeps the previous text and tripText.
    tripContent?.let {
      tripText = it
      textContent.text = it
    }
  }

  fun checkHasPermission() {
    // One-shot refresh from the permission check alone, without the watchEnable stream.
    return applyPermissionState(LocationChecker.get().checkLocationPermission())
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    watchLocationState()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposeSubscription()
  }

  override fun bind(item: CountdownTimer, deviceManager: DeviceManager?) {
  }
}
