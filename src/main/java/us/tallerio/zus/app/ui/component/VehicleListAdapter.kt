package us.tallerio.zus.app.ui.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import us.tallerio.zus.app.domain.interfactor.Vehicle

/**
 * The drawer's vehicle rows. Each row watches its vehicle's family-share state until it is
 * recycled, or until the adapter leaves its RecyclerView.
 */
class VehicleListAdapter(
    private var vehicles: List<Vehicle>,
    private var currentVehicleId: String?,
    private val currentUserEmail: String?,
    private val listener: VehicleItemVH.VehicleClickListener
) : RecyclerView.Adapter<VehicleItemVH>() {

    private val compositeDisposable = CompositeDisposable()

    fun update(vehicles: List<Vehicle>, currentVehicleId: String?) {
        this.vehicles = vehicles
        this.currentVehicleId = currentVehicleId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VehicleItemVH(parent, compositeDisposable)

    override fun onBindViewHolder(holder: VehicleItemVH, position: Int) {
        holder.disposableItem()
        holder.bind(vehicles[position], currentVehicleId, currentUserEmail, listener)
    }

    override fun getItemCount(): Int = vehicles.size

    override fun onViewRecycled(holder: VehicleItemVH) {
        holder.disposableItem()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        compositeDisposable.clear()
    }
}
