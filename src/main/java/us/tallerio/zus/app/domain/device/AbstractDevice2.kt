/*
 * Base device model that holds a DeviceDO record, an injected firmware version manager and an
 * integer connection state, and exposes that state as RxJava streams. Subclasses write the state
 * through setConnectionState and push each value onto connectionSubject. becomeConnected,
 * becomeDisconnected and behaviorConnectChanged all read that one PublishSubject, while
 * isConnected reads the volatile field. create runs onCreateDevice, then the registered
 * DeviceListeners, then onPostCreate. destroy emits a final 1002, completes the subject and
 * notifies the listeners before clearing them, so the connection streams emit nothing afterwards.
 */
package us.tallerio.zus.app.domain.device

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.data.CommonDataSource
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceListener
import us.tallerio.zus.app.domain.interfactor.FirmwareVersionManager

abstract class AbstractDevice2 constructor(
    deviceType: DeviceType,
    deviceDo: DeviceDO
) : Device {

  @Inject
  lateinit var mCommonDao: CommonDataSource
  @Inject
  final override lateinit var versionManager: FirmwareVersionManager

  final override var deviceDo: DeviceDO = deviceDo
  /**
   * Kotlin's mutableSetOf keeps insertion order, so listeners are notified in the order they
   * registered and adding the same listener twice has no effect.
   */
  private val lifecycleCallbacks = mutableSetOf<DeviceListener>()

  /**
   * This hot subject has no replay, so subscribers only see changes pushed after they subscribe;
   * the behavior methods merge in a snapshot of the current state for that reason.
   */
  private val connectionChanges: Subject<Int> = PublishSubject.create()

  // 1001 = connected, 1002 = disconnected
  @Volatile
  private var connectionState: Int = 1000
  override val deviceType: DeviceType = deviceType

  init {
    // Injection has to run before the next line, because reading the lateinit versionManager
    // earlier throws.
    ComponentProxy.getInstance().inject(this)
    versionManager.init(deviceDo)
  }

  fun addDeviceLifecycleCallback(callback: DeviceListener) {
    if (lifecycleCallbacks.contains(callback)) {
      return
    }
    lifecycleCallbacks.add(callback)
  }

  override fun becomeConnected(): Observable<Device> {
    return connectionChanges.serialize().compose(ValueMatchTransformer(1001, this))
  }

  override fun becomeDisconnected(): Observable<Device> {
    return connectionChanges.serialize().compose(ValueMatchTransformer(1002, this))
  }

  /**
   * Emits the current state first, then one boolean for each later push. For example, state 1001
   * followed by a pushed 1002 gives true, then false.
   */
  override fun behaviorConnectChanged(): Observable<Boolean> {
    return Observable.merge(
        Observable.just(connectionState == 1001),
        connectionChanges.map { it == 1001 }
    )
  }

  /**
   * The filter runs at subscription, so a device that is already connected is emitted once at once
   * and again on each 1001 pushed later.
   */
  override fun behaviorConnected(): Observable<Device> {
    return Observable.merge(
        becomeConnected(),
        Observable.just(this).filter { getConnectionState() == 1001 }
    )
  }

  override fun connect(): Completable {
    return Completable.complete()
  }

  fun connectedStatusNotify(): Observable<Boolean> {
    // Polls isConnected once a second on RxJava's computation scheduler and never completes on its
    // own, so callers must dispose it.
    return Observable.interval(1, TimeUnit.SECONDS)
        .map { isConnected }
  }

  final override fun create() {
    onCreateDevice()

    lifecycleCallbacks.forEach { it.onDeviceCreate(this) }

    onPostCreate()
  }

  final override fun destroy() {
    // This final 1002 lets disconnect subscribers see the device go down before the subject
    // completes and ignores any later pushes.
    connectionChanges.onNext(1002)
    connectionChanges.onComplete()
    onDestroyDevice()
    lifecycleCallbacks.forEach { it.onDeviceDestroy(this) }
    lifecycleCallbacks.clear()
  }

  override val createAt: Long
    get() = deviceDo.createdAt

  override val id: String?
    get() = deviceDo.id

  override val identifier: String?
    get() = deviceDo.identifier

  override val userId: String?
    get() = deviceDo.userId

  override val vehicleId: String?
    get() = deviceDo.vehicleId

  override val isConnected: Boolean
    get() = connectionState == 1001

  override val isLocalDevice: Boolean
    get() = deviceDo.localDevice

  override fun disConnect() {
  }

  protected fun getConnectionState(): Int {
    return connectionState
  }

  protected fun setConnectionState(state: Int) {
    this.connectionState = state
  }

  protected fun connectionSubject(): Subject<Int> = connectionChanges

  @CallSuper
  override fun syncDevice(deviceDO: DeviceDO) {
    this.deviceDo = deviceDO
    versionManager.sync(deviceDO)
  }

  protected open fun onCreateDevice() {
    // Let subclass to override
  }

  protected open fun onPostCreate() {
    // Let subclass to override
  }

  protected open fun onDestroyDevice() {
    // Let subclass to override
  }

  protected open fun onDataReceived(address: String?, uuid: UUID?, value: ByteArray?) {
    // Let subclass to override
  }

  protected open fun onVersionReceived(version: String?) {
    // Let subclass to override
  }

  @CallSuper
  override fun onPostConnected(fullMac: String?) {
    super.onPostConnected(fullMac)
  }

  @CallSuper
  override fun onPostDisconnected(fullMac: String?) {
    super.onPostDisconnected(fullMac)
  }

  fun removeDeviceLifecycleCallback(callback: DeviceListener) {
    if (!lifecycleCallbacks.contains(callback)) {
      return
    }
    lifecycleCallbacks.remove(callback)
  }

  override fun free() {
  }
}
