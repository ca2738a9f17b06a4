/*
 * Offers three buttons that each call a VehicleApi endpoint for the current vehicle.
 * VehicleManager is injected through the ZusComponent in injectComponent. initClick wires the
 * buttons from the binding that provideContentViewBinding creates. Each click returns early when
 * there is no current vehicle or it has no id. Otherwise the request is composed with
 * RxFactory.async and bindToDestroy before subscribing.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import us.tallerio.db.model.VehicleDO
import us.tallerio.zus.app.data.VehicleApi
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.databinding.ActivityDebugV2TestBinding
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class DebugV2TestActivity : ZusVBActivity() {

    /**
     * Assigned only in provideContentViewBinding. initClick reads it in onCreate after
     * super.onCreate, so the binding must already be provided by then, or the lateinit access
     * throws.
     */
    private lateinit var bodyBinding: ActivityDebugV2TestBinding

    @Inject
    lateinit var mVehicleManager: VehicleManager

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DebugV2TestActivity::class.java))
        }
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "v2-test"
        initClick()
    }

    override fun provideContentViewBinding(): ViewBinding {
        bodyBinding = ActivityDebugV2TestBinding.inflate(layoutInflater)
        return bodyBinding
    }

    /**
     * The id check only guards the call; VehicleApi.list takes no vehicle argument.
     */
    private fun onListClick(view: View) {
        val vehicle = mVehicleManager.currentVehicle()
        if (vehicle == null || vehicle.id == null) {
            return
        }

        VehicleApi.list().compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Any>() {
                    override fun onNext(result: Any) {
                        super.onNext(result)
                    }
                })
    }

    private fun onUserVehicleDetailClick(view: View) {
        val vehicle = mVehicleManager.currentVehicle()
        // Copying the id into a local lets the null check smart-cast it to a non-null value for
        // the request below.
        val id = vehicle?.id
        if(id == null) {
            return
        }

        VehicleApi.getUserVehicleDetail(id)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleDO>(){
                    override fun onNext(result: VehicleDO) {
                        // Only the local id of the returned VehicleDO is logged; no other field is
                        // used.
                        Log.d("DebugV2TestActivity", "localId:" + result.`realmGet$localId`())
                    }
                })
    }

    private fun onSyncVehicleDetailClick(view: View) {
        val vehicle = mVehicleManager.currentVehicle()
        val id = vehicle?.id
        if(id == null) {
            return
        }

        VehicleApi.syncVehicleDetail(id)
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<VehicleDO>(){
                    override fun onNext(result: VehicleDO) {
                        super.onNext(result)
                    }
                })
    }

    private fun initClick() {
        bodyBinding.run {
            v2VehicleList.setOnClickListener(::onListClick)
            getUserVehicleDetail.setOnClickListener(::onUserVehicleDetailClick)
            syncVehicleDetail.setOnClickListener(::onSyncVehicleDetailClick)
        }
    }
}
