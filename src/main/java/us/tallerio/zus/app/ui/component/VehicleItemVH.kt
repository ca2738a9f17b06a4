/*
 * A RecyclerView view holder that inflates a drawer vehicle row, fills it from a Vehicle and
 * forwards row, avatar and right-icon taps to a VehicleClickListener. bind draws the vehicle info,
 * marks the row as current, and subscribes to the vehicle's family-share check. Each emitted
 * result updates the row's share state. The subscription's Disposable is stored in the holder and
 * also added to the CompositeDisposable passed in by the owner. That lets disposableItem cancel
 * just this row, while the owner can clear every row at once.
 */
package us.tallerio.zus.app.ui.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_drawer_vehicle.*
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class VehicleItemVH(
    parent: ViewGroup,
    private val compositeDisposable: CompositeDisposable
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.list_item_drawer_vehicle, parent, false)
),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * Holds the Disposable from the latest observeFamilyShare call, so that disposableItem can
     * cancel it.
     */
    private var subscription: Disposable? = null

    private fun observeFamilyShare(vehicle: Vehicle, currentUserEmail: String?) {
        vehicle.familyShareManager
            .hasShareRelationExits()
            .compose(RxFactory.async<Boolean>())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onSubscribe(disposable: Disposable) {
                    super.onSubscribe(disposable)
                    // The Disposable is kept here for per-row cancelling and is also added to the
                    // shared container, so clearing the container stops it too.
                    subscription = disposable
                    compositeDisposable.add(disposable)
                }

                override fun onNext(result: Boolean) {
                    // A null or empty email is never treated as the owner, even when ownerEmail is
                    // also empty. The match is case-sensitive, unlike the id match in bind.
                    val isVehicleOwner = !currentUserEmail.isNullOrEmpty() && currentUserEmail == vehicle.ownerEmail
                    viewVehicleInfo
                        .updateFamilyShareState(result, isVehicleOwner)
                }
            })
    }

    fun bind(vehicle: Vehicle, currentVehicleId: String?, currentUserEmail: String?, listener: VehicleClickListener) {
        // Ids are compared ignoring case, so "AB1" matches "ab1".
        val currentVehicle = vehicle.id.equals(currentVehicleId, true)
        viewVehicleInfo.updateVehicleInfo(vehicle, currentVehicle)
        observeFamilyShare(vehicle, currentUserEmail)

        viewVehicleInfo.setOnClickListener { v -> dispatchVehicleClick(listener, vehicle, v) }
        // The holder itself is passed so the listener receives this row's viewVehicleInfo view
        // together with the vehicle.
        viewVehicleInfo.setOnRightIconClickListener { v -> dispatchVehicleMoreClick(listener, vehicle, this, v) }
        // Avatar taps reach the same onClickVehicle callback as taps on the whole row.
        viewVehicleInfo.avatarViewClickCallback = { listener.onClickVehicle(vehicle) }
    }

    private fun dispatchVehicleClick(listener: VehicleClickListener, vehicle: Vehicle, v: View) {
        listener.onClickVehicle(vehicle)
    }

    private fun dispatchVehicleMoreClick(
        listener: VehicleClickListener,
        vehicle: Vehicle,
        holder: VehicleItemVH,
        v: View
    ) {
        listener.onClickVehicleMore(vehicle, holder.viewVehicleInfo)
    }

    interface VehicleClickListener {
        fun onClickVehicle(vehicle: Vehicle)

        fun onClickVehicleMore(vehicle: Vehicle, viewVehicleInfo: View)
    }

    fun disposableItem() {
        // Does nothing if no subscription has started or if it is already disposed.
        subscription?.takeUnless { it.isDisposed }?.dispose()
    }
}
