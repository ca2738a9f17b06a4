/*
 * Drives the yearly costs report screen for the current vehicle, with the same construction,
 * vehicle check and email lookup as the mileage month presenter, but it exposes the distance unit
 * and the email as properties of MileageReportActions. getYearReport fetches the year's cost items
 * through the repository with the same RxFactory and lifecycle composition, and it reports the
 * outcome to the view. The repository is field-injected, so it must be set before getYearReport
 * runs.
 */
package us.tallerio.zus.mileage.ui.presenter

import io.reactivex.Single

import javax.inject.Inject

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.mileage.ui.activity.costs.CostsReportItem
import us.tallerio.zus.mileage.ui.view.ICostsReportView
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import model.user.UserProfile

class CostsReportPresenter @Inject constructor(view: ICostsReportView,
                                               mCurrentVehicleProvider: CurrentVehicleProvider,
                                               val mUserManager: AccountService,
                                               val mVehicleManager: VehicleManager
) : BasePresenter<ICostsReportView>(view), MileageReportActions {
    @Inject
    lateinit var mMileageRepo: MileageRepository

    /**
     * Read once when the presenter is built; when it is null, getYearReport does nothing.
     */
    private var vehicleId: String? = mCurrentVehicleProvider.get()?.id

    private val userConfigManager = mUserManager.userConfigManager

    private var currentVehicle = mVehicleManager.currentVehicle()

    init {
        // Without a selected vehicle there is nothing to report on
        if (vehicleId == null) view.getActivity()?.finish()
    }

    private fun emailOrEmpty(profile: UserProfile) = profile.email ?: ""

    override val mileageCustomDistanceUnit get() = userConfigManager.userConfig.mileageCustomDistanceUnit

    /**
     * Being a getter, each read builds a new Single; an error and a missing email both become an
     * empty string.
     */
    override val userEmail: Single<String> get() = mUserManager.currentUser
            .map(this::emailOrEmpty)
            .onErrorReturnItem("")

    /**
     * Cost items are fetched per vehicle and year, and the result goes to updateYearReport only
     * when the list is non-empty.
     */
    override fun getYearReport(year: Int) {
        val id = vehicleId ?: return

        mMileageRepo.getYearCostsReportData(id, year)
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToLifecycle())
                .subscribe(object : CancellableObserver<List<CostsReportItem>>() {

                    override fun configureHandlers(handler: ApiExceptionHandler) {
                        handler.addDefaultCaseHandler {
                            mView?.showErrorToast(it.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.showGetYearReportFailed()
                    }

                    // An empty list is treated like a failed load: for a year with no cost items,
                    // the view gets showGetYearReportFailed, the same call onError makes, rather
                    // than an empty report.
                    override fun onNext(result: List<CostsReportItem>) {
                        if (result.isEmpty()) mView?.showGetYearReportFailed()
                        else mView?.updateYearReport(result)
                    }
                })
    }
}
