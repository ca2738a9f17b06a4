/*
 * Drives the repair shop detail screen by loading a shop's detail together with the device
 * location, storing that detail and handing the view the shop plus a formatted distance. The
 * stored detail is shared state: requestDetail or setDetail fill it, and favorite and review read
 * its id, so one of those must run first. Favoriting reloads the detail on success, and a
 * successful review shows a confirmation dialog before the view is told. Each remote call shows
 * waiting UI, runs asynchronously and is bound to the presenter's destruction.
 */
package us.tallerio.zus.safety.ui.activity.repairshopdetail

import androidx.appcompat.app.AlertDialog
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.safety.RepairShopCallDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.service.RepairShopService
import us.tallerio.zus.api.service.ShopService
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import repairshop.model.RepairShopDetail

class RepairShopDetailPresenter @Inject constructor(view: RepairShopDetailContract.View) : BasePresenter<RepairShopDetailContract.View>(view), RepairShopDetailContract.PresenterContract {

    @Inject
    lateinit var mCommonDao: CommonDataSource
    @Inject
    lateinit var vehicleManager: VehicleManager
    private val mileageUtil = MileageHelper.getInstance()
    /**
     * Null until a detail load succeeds or setDetail is called.
     */
    private var detail: RepairShopDetail? = null

    override fun favorite(isFavorite: Boolean) {
        // Sends no request at all when no detail is loaded or no current vehicle exists.
        val id = getDetail()?.id ?: return
        val vehicleId = vehicleManager.currentVehicle()?.id ?: return
        ShopService.shopMark(isFavorite, id, vehicleId)
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        // The emitted Boolean is ignored; any emission triggers a reload, so the
                        // view is refreshed through onGetDetail.
                        requestDetail(id)
                    }
                })
    }

    override fun getDetail(): RepairShopDetail? = detail

    /**
     * Single.zip emits one pair only after both sources succeed, and a failure in either source
     * goes to onError.
     */
    override fun requestDetail(id: String) {
        // Load the shop detail together with the current location to compute the distance
        Single.zip<RepairShopDetail, LatLng, Pair<RepairShopDetail, LatLng>>(
                RepairShopService.placeDetail(id),
                RxLocator.locateOrLast(),
                BiFunction { shopDetail, lng ->
                    shopDetail to lng
                })
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<RepairShopDetail, LatLng>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.show(R.string.failed)
                        // A failed load shows a toast and closes the host activity, so the screen
                        // is not left without a detail.
                        mView?.getActivity()?.finish()
                    }

                    override fun onNext(result: Pair<RepairShopDetail, LatLng>) {
                        val shopLocation = result.first
                        val loc = result.second
                        val latLng = LatLng(shopLocation.lat, shopLocation.lng)

                        // Stored before the view is called, so getDetail already returns this
                        // detail inside onGetDetail.
                        setDetail(shopLocation)

                        // A NaN distance becomes "--"; either way a space and
                        // distanceUnitInMileage follow, giving for example "--" followed by a
                        // space and the unit.
                        val distanceWithUnit = (loc.getDistance(latLng).let {
                            if (!it.isNaN()) mileageUtil.distanceInTimeline(it)
                            else "--"
                        }) + ' ' + mileageUtil.distanceUnitInMileage

                        mView?.onGetDetail(shopLocation, distanceWithUnit)
                    }
                })
    }

    override fun review(rating: Float, content: String) {
        // When no detail is loaded, detail?.id passes null as the shop id.
        RepairShopService.review(detail?.id, rating, content)
                .compose(RxFactory.waiting())
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Unlike a failed detail load, a failed review only shows a toast and
                        // keeps the screen open.
                        ToastUtils.show(R.string.failed)
                    }

                    override fun onNext(result: Any) {
                        // Without a view context, no dialog appears and onReviewSucceed is never
                        // called.
                        val context = mView?.getContext() ?: return
                        val builder = AlertDialog.Builder(context)
                                .setTitle(R.string.successful)
                                .setMessage(R.string.review_successful)
                        // The view learns of the review only when OK is pressed, receiving the
                        // same rating and content that were sent.
                        builder.setPositiveButton(R.string.ok) { _, _ ->
                            mView?.onReviewSucceed(rating, content)
                        }.show()
                    }
                })
    }

    override fun saveCall(detail: RepairShopDetail) {
        // Uses the passed detail rather than the stored one; the vehicle id is null when there is
        // no current vehicle.
        mCommonDao.saveRepairShopCallDo(
                RepairShopCallDo(detail, vehicleManager.currentVehicle()?.id))
    }

    override fun setDetail(detail: RepairShopDetail?) {
        // Null is accepted and makes favorite return without a request.
        this.detail = detail
    }

}
