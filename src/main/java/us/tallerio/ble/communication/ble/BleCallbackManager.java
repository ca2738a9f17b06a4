/*
 * Fans BleCallback events out to a set of registered listeners on one dedicated thread. Each
 * incoming event is wrapped as a task and scheduled on a worker backed by a single-thread
 * executor, so listeners see events in arrival order and never on the caller's thread. The
 * three-argument onNotify reuses pooled NotifyTask objects instead of allocating a new consumer
 * per event. Listeners are read from the live set when a task runs, not when it was posted.
 */
package us.tallerio.ble.communication.ble;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import us.tallerio.ble.communication.base.BleCallback;

public class BleCallbackManager implements BleCallback {

	/**
	 * Holds up to 100 idle NotifyTask objects; acquire returns null when it is empty, and a
	 * release beyond capacity leaves the task to the garbage collector.
	 */
	private final Pools.SynchronizedPool<NotifyTask> messagePool = new Pools.SynchronizedPool<>(100);
	/**
	 * A single thread makes every task, including the clear posted by onDestroy, run in submission
	 * order.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	private final Scheduler.Worker worker = Schedulers.from(executor).createWorker();

	/**
	 * Only added to, removed from and cleared in this class.
	 */
	private final Set<UUID> notificationChannels = Collections.newSetFromMap(new ConcurrentHashMap<UUID, Boolean>());
	/**
	 * Concurrent set: iterating it on the worker thread does not fail when listeners are added or
	 * removed from other threads during a dispatch.
	 */
	private final Set<BleCallback> callbacks = Collections.newSetFromMap(new ConcurrentHashMap<BleCallback, Boolean>());

	private void post(Runnable runnable) {
		worker.schedule(runnable);
	}

	/**
	 * Captures the consumer, not the listeners; forEachCallback reads the set only when the worker
	 * runs the task.
	 */
	private void dispatch(final CallbackConsumer consumer) {
		post(new Runnable() {
			@Override
			public void run() {
				forEachCallback(consumer);
			}
		});
	}

	private void forEachCallback(CallbackConsumer consumer) {
		for (BleCallback callback : callbacks) {
			consumer.accept(callback);
		}
	}

	private static void notifyConnected(String address, BleCallback callback) {
		callback.onConnected(address);
	}

	/**
	 * Forwards the destroy event; onDestroy tears the manager down after every callback has it.
	 */
	private void notifyDestroy(String address, BleCallback callback) {
		callback.onDestroy(address);
	}

	private static void notifyDisconnected(String address, BleCallback callback) {
		callback.onDisconnected(address);
	}

	private static void notifyMtuChanged(String address, int mtu, int status, BleCallback callback) {
		callback.onMtuChanged(address, mtu, status);
	}

	private static void notifyNotify(String address, BleCallback callback) {
		callback.onNotify(address);
	}

	private static void notifyRead(String address, UUID uuid, byte[] value, BleCallback callback) {
		callback.onRead(address, uuid, value);
	}

	private static void notifyReadDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value, BleCallback callback) {
		callback.onReadDescriptor(mac, characteristic, uuid, value);
	}

	private static void notifyReliableWriteCompleted(String mac, int status, BleCallback callback) {
		callback.onReliableWriteCompleted(mac, status);
	}

	private static void notifyRssi(String address, int rssi, BleCallback callback) {
		callback.onRssi(address, rssi);
	}

	private static void notifyWrite(String address, UUID uuid, byte[] value, BleCallback callback) {
		callback.onWrite(address, uuid, value);
	}

	private static void notifyWriteDescriptor(String mac, UUID characteristic, UUID uuid, byte[] value, BleCallback callback) {
		callback.onWriteDescriptor(mac, characteristic, uuid, value);
	}

	/**
	 * Null is ignored, and a listener already present is not added twice.
	 */
	public synchronized void addBleCallback(@Nullable BleCallback bleCallback) {
		if (bleCallback != null) {
			if (!callbacks.contains(bleCallback)) {
				callbacks.add(bleCallback);
			}
		}
	}

	public synchronized void addNotificationCH(UUID uuid) {
		notificationChannels.add(uuid);
	}

	/**
	 * The worker and executor are final fields and are not replaced here, so this ends the
	 * manager's dispatching for good and forgets all listeners and channels.
	 */
	public synchronized void clear() {
		if (!worker.isDisposed()) {
			worker.dispose();
		}
		executor.shutdown();
		notificationChannels.clear();
		callbacks.clear();
	}

	@Override
	public void onConnected(final String address) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyConnected(address, callback);
			}
		});
	}

	@Override
	public void onDestroy(final String address) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyDestroy(address, callback);
			}
		});
		// Runs on the worker thread after the destroy task, so the shutdown is also ordered after
		// every event posted before onDestroy.
		post(new Runnable() {
			@Override
			public void run() {
				clear();
			}
		});
	}

	@Override
	public void onDisconnected(final String address) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyDisconnected(address, callback);
			}
		});
	}

	@Override
	public void onMtuChanged(final String address, final int mtu, final int status) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyMtuChanged(address, mtu, status, callback);
			}
		});
	}

	@Override
	public void onNotify(String address, UUID uuid, byte[] value) {
		// A null from acquire means the pool is empty, so a fresh task is built; configure
		// overwrites every field either way.
		NotifyTask task = messagePool.acquire();
		post(task == null ? new NotifyTask().configure(messagePool, callbacks, address, uuid, value)
			:
			task.configure(messagePool, callbacks, address, uuid, value));
	}

	@Override
	public void onRead(final String address, final UUID uuid, final byte[] value) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyRead(address, uuid, value, callback);
			}
		});
	}

	@Override
	public void onReadDescriptor(final String mac, final UUID characteristic, final UUID uuid, final byte[] value) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyReadDescriptor(mac, characteristic, uuid, value, callback);
			}
		});
	}

	@Override
	public void onReliableWriteCompleted(final String mac, final int status) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyReliableWriteCompleted(mac, status, callback);
			}
		});
	}

	@Override
	public void onRssi(final String address, final int rssi) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyRssi(address, rssi, callback);
			}
		});
	}

	@Override
	public void onWrite(final String address, final UUID uuid, final byte[] value) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyWrite(address, uuid, value, callback);
			}
		});
	}

	@Override
	public void onWriteDescriptor(final String mac, final UUID characteristic, final UUID uuid, final byte[] value) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyWriteDescriptor(mac, characteristic, uuid, value, callback);
			}
		});
	}

	public synchronized void removeBleCallback(@Nullable BleCallback bleCallback) {
		if (bleCallback != null) {
			if (callbacks.contains(bleCallback)) {
				callbacks.remove(bleCallback);
			}
		}
	}

	public synchronized void removeNotificationCH(UUID uuid) {
		notificationChannels.remove(uuid);
	}

	@Override
	public void onNotify(final String address) {
		dispatch(new CallbackConsumer() {
			@Override
			public void accept(@NonNull BleCallback callback) {
				notifyNotify(address, callback);
			}
		});
	}

	/**
	 * Carries one event's arguments to each listener, letting dispatch share a single loop across
	 * all event types.
	 */
	interface CallbackConsumer {
		void accept(@NonNull BleCallback callback);
	}

	/**
	 * Reusable runnable for the three-argument onNotify; configure resets its fields before each
	 * post, and it returns itself to the pool after delivery.
	 */
	private static class NotifyTask implements Runnable {
		private Pools.Pool<NotifyTask> pool;
		private Collection<BleCallback> callbacks;
		private String address;
		private UUID uuid;
		private byte[] value;

		private NotifyTask configure(
			Pools.Pool<NotifyTask> pool,
			Collection<BleCallback> callbacks,
			String address,
			UUID uuid,
			byte[] value) {
			this.pool = pool;
			this.callbacks = callbacks;
			this.address = address;
			this.uuid = uuid;
			this.value = value;
			return this;
		}

		@Override
		public void run() {
			// Delivers to the live callbacks set, so a listener removed before the task runs is
			// skipped.
			for (BleCallback callback : callbacks) {
				callback.onNotify(address, uuid, value);
			}
			// Reached only after every listener returns; if one throws, the task is not returned
			// to the pool.
			pool.release(this);
		}
	}
}
