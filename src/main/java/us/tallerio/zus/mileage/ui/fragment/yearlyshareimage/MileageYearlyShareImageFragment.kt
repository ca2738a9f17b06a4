/*
 * Builds a shareable card for one statistic of a yearly driving summary and lets the user swap its
 * background for a camera or album photo. onViewCreated calls initView. initView reads the
 * arguments, fills the background and three text lines for the statistic chosen by "index", then
 * writes the current vehicle's details and the year, and wires the photo button. The photo button
 * opens a dialog whose choice passes an ImagePicker Single to loadPhoto, and showPhoto decodes the
 * file off the main thread into the background. share() reads the same shareIndex, renders the
 * content layout to a bitmap and hands it to ShareHelper.
 */
package us.tallerio.zus.mileage.ui.fragment.yearlyshareimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.camera.ImagePicker
import app.db.mileage.TripSummary
import app.share.config.ShareHelper
import io.reactivex.Single
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.DateFormatCache
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.tool.LoadingManager
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rxjava.observer.CancellableObserver

class MileageYearlyShareImageFragment : ZusFragment(R.layout.fragment_mileage_yearly_share_image) {
    /**
     * Built on first access, which happens in the dialog callback. The img_bg width and height are
     * read at that moment and kept for the rest of the fragment's life.
     */
    private val sizeHelper by lazy {
        ImagePicker(this).maxSize(
            requireView().findViewById<ImageView>(R.id.img_bg).width,
            requireView().findViewById<ImageView>(R.id.img_bg).height
        )
    }

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Set from the "index" argument in initView and read by share() to pick the logged
     * content_type. It stays 0 when there are no arguments.
     */
    private var shareIndex = 0

    private fun initView() {
        // Without arguments or a "source" summary, initView returns before filling any view or
        // wiring the photo button.
        val arg = arguments ?: return
        // Bundle.getInt gives 0 for a missing key, so a missing "index" shows statistic 0. Values
        // outside 0..4 match no branch, leaving the layout's own contents, but the vehicle details
        // are still filled.
        shareIndex = arg.getInt("index")
        val selectYear = arg.getInt("ARG_YEAR")

        val summary = arg.getParcelable<TripSummary>("source") ?: return

        // Each index shows one statistic of the yearly summary
        when (shareIndex) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.share_bg_1)
                requireView().findViewById<TextView>(R.id.txt_content_1).text = summary.spendDays
                requireView().findViewById<TextView>(R.id.txt_content_2).setText(R.string.days_behind_the_wheel)
                requireView().findViewById<TextView>(R.id.txt_content_3).text =
                    getString(R.string.percent_of_one_year, summary.yearPercent)
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.share_bg_2)
                MileageHelper.instance.let {
                    requireView().findViewById<TextView>(R.id.txt_content_1).text =
                        NumberFormatUtils.addComma(it.distanceIntInUnit(summary.totalDistance).roundToLong())
                    requireView().findViewById<TextView>(R.id.txt_content_2)
                        .setText(if (it.distanceUnitIsMile) R.string.miles_driven_lowercase else R.string.kilometers_driven_lowercase)
                }
                requireView().findViewById<TextView>(R.id.txt_content_3).text =
                    getString(R.string.percent_of_earth_s_circumference, summary.earthPercent)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.share_bg_3)
                requireView().findViewById<TextView>(R.id.txt_content_1).text = summary.totalDrivers
                requireView().findViewById<TextView>(R.id.txt_content_2).setText(R.string.drives)
                requireView().findViewById<TextView>(R.id.txt_content_3).text =
                    getString(R.string.drives_per_day_on_average, summary.driversPerDay)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.share_bg_4)
                MileageHelper.instance.let {
                    requireView().findViewById<TextView>(R.id.txt_content_1).text =
                        it.distanceIntInUnit(summary.longestDistance).roundToInt().toString()
                    requireView().findViewById<TextView>(R.id.txt_content_2)
                        .setText(if (it.distanceUnitIsMile) R.string.miles_on_a_single_trip else R.string.kilometers_on_a_single_trip)
                }

                requireView().findViewById<TextView>(R.id.txt_content_3).text = getString(
                    R.string.The_longest_trip_was_on,
                    DateFormatCache.getSimpleDataFormat("MMMM dd").format(Date(summary.longestDistanceEndTime))
                )
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.share_bg_5)
                val states = summary.states ?: emptyArray()
                requireView().findViewById<TextView>(R.id.txt_content_1).text = states.size.toString()
                requireView().findViewById<TextView>(R.id.txt_content_2)
                    .setText(if (states.size > 1) R.string.states_driven else R.string.state_driven)
                // Only the first three states are written, separated by commas, with "..." after
                // the third when more follow. This appends, so it relies on the description starting
                // empty each time the view is created.
                for (index in states.indices) {
                    if (index > 2) break
                    requireView().findViewById<TextView>(R.id.txt_content_3).append(states[index])
                    // Trace for [A, B, C, D]: indexes 0 and 1 add ", ", index 2 adds "...", and
                    // index 3 breaks, giving "A, B, C...". For [A, B], index 1 is lastIndex, so no
                    // comma follows: "A, B".
                    if (index < 2 && index < states.lastIndex) {
                        requireView().findViewById<TextView>(R.id.txt_content_3).append(", ")
                    } else if (index == 2 && states.size > 3) {
                        requireView().findViewById<TextView>(R.id.txt_content_3).append("...")
                    }
                }
            }
        }

        // With no current vehicle, initView returns here. The year text and the photo button
        // listener are then never set.
        mVehicleManager.currentVehicle()?.apply {
            ZusImageLoader.display(avatar, R.drawable.vehicle_detail_car_default, requireView().findViewById(R.id.img_avatar))
            requireView().findViewById<TextView>(R.id.txt_name).text = name
            requireView().findViewById<TextView>(R.id.txt_name).append("\n")

            // The year is written only when positive, and each written part except the model is
            // followed by a space. For name "Car", year 2018, blank make and model "X", the text
            // is "Car\n2018 X".
            if (vehicleBO.year > 0) {
                requireView().findViewById<TextView>(R.id.txt_name).append(vehicleBO.year.toString())
                requireView().findViewById<TextView>(R.id.txt_name).append(" ")
            }
            val make = vehicleBO.make
            if (!make.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.txt_name).append(make)
                requireView().findViewById<TextView>(R.id.txt_name).append(" ")
            }
            val model = vehicleBO.model
            if (!model.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.txt_name).append(model)
            }
        } ?: return

        requireView().findViewById<TextView>(R.id.txt_year).text = selectYear.toString()

        requireView().findViewById<ImageView>(R.id.btn_photo).setOnClickListener {
            showPhotoSourceDialog()
        }
    }

    private fun showPhotoSourceDialog() {
        DialogFactory.create(requireContext())
            .items(R.array.take_photo_list)
            .itemsCallback { _, _, which, _ ->
                when (which) {
                    0 -> {
                        loadPhoto(sizeHelper.cameraGet())
                    }
                    1 -> {
                        loadPhoto(sizeHelper.albumGet())
                    }
                }
            }
            .show()
    }

    private fun loadPhoto(source: Single<File>) {
        // The picked file arrives in onNext. onError runs the base observer's handling before
        // showing the failure toast.
        source.subscribe(object : CancellableObserver<File>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.show(R.string.failed)
            }

            override fun onNext(result: File) {
                showPhoto(result)
            }
        })
    }

    private fun showPhoto(result: File) {
        lifecycleScope.launch {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded. The
            // background is then cleared rather than left unchanged.
            val bitmap = withContext(Dispatchers.Default) {
                BitmapFactory.decodeFile(result.path)
            }
            // If the fragment is no longer attached when decoding ends, the image is not set.
            if (isAdded) {
                requireView().findViewById<ImageView>(R.id.img_bg).setImageBitmap(bitmap)
            }
        }
    }

    /**
     * This injection fills mVehicleManager, which initView reads.
     */
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here because it relies on requireView and needs the inflated view.
        initView()
    }

    fun share() {
        // An index outside 0..4 returns from share() before logging, showing the loader or sharing
        // anything.
        ModuleEvent("mileage_log_stats_share_click")
            .put(
                "content_type", when (shareIndex) {
                    0 -> "behind_the_wheel"
                    1 -> "miles_driven"
                    2 -> "drives"
                    3 -> "single_trip"
                    4 -> "states_driven"
                    else -> return
                }
            ).log()
        LoadingManager.show()
        // The photo button is hidden so it is not drawn into the shared bitmap. It is shown again
        // after sharing if the fragment is still attached.
        gone(view?.findViewById<ImageView>(R.id.btn_photo))
        lifecycleScope.launch(Dispatchers.Main) {
            val contentLay = requireView().findViewById<ConstraintLayout>(R.id.contentLay)
            // The bitmap uses contentLay's current laid-out size, and draw renders the layout into
            // it as it appears on screen.
            val bitmap = Bitmap.createBitmap(
                contentLay.width,
                contentLay.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            contentLay.draw(canvas)
            // ShareHelper runs on the Default dispatcher and reports success as a boolean. False
            // produces the failure toast.
            val result = withContext(Dispatchers.Default) {
                ShareHelper.shareImage(activity, bitmap, getString(R.string.share))
            }
            // The button, the loader and the failure toast are handled only while the fragment is
            // still attached.
            if (isAdded) {
                show(view?.findViewById<ImageView>(R.id.btn_photo))
                LoadingManager.hide()
                if (!result) {
                    ToastUtils.show(R.string.failed)
                }
            }
        }
    }
}
