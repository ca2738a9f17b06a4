package me.alrelia.assholelibrary;

import android.app.Activity;
import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Shows a blocking overlay over the activity in front: either inside its content view
 * ({@link #show()}) or in a window of its own above the activity's windows ({@link #showNewWindow()}).
 * Callers on other threads are handed to the main thread, which alone may touch the views.
 */
public final class Asshole {

	private static WeakReference<Activity> current = new WeakReference<>(null);
	private static AssViewCreator viewCreator = new DefaultAssViewCreator();
	private static final AssholeContainerManager containerManager = new DefaultContainerManager();
	private static ViewGroup window;

	private Asshole() {
	}

	/**
	 * Follows the activity in front, so that show() knows where to put the overlay.
	 */
	public static void init(Application application) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				current = new WeakReference<>(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				current = new WeakReference<>(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if (window != null && window.getContext() == activity) {
					activity.getWindowManager().removeViewImmediate(window);
					window = null;
				}
				if (current.get() == activity) {
					current = new WeakReference<>(null);
				}
			}
		});
	}

	public static void setAssViewCreator(AssViewCreator creator) {
		viewCreator = creator;
	}

	public static void show() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(Asshole::show);
			return;
		}
		Activity activity = current.get();
		if (activity == null || activity.isFinishing() || containerManager.find(activity) != null) {
			return;
		}
		ViewGroup content = activity.findViewById(android.R.id.content);
		content.addView(containerManager.create(activity, viewCreator),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public static void showNewWindow() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(Asshole::showNewWindow);
			return;
		}
		Activity activity = current.get();
		if (activity == null || activity.isFinishing() || window != null) {
			return;
		}
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT);
		window = containerManager.create(activity, viewCreator);
		activity.getWindowManager().addView(window, params);
	}

	public static void hide() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(Asshole::hide);
			return;
		}
		if (window != null) {
			((Activity) window.getContext()).getWindowManager().removeViewImmediate(window);
			window = null;
		}
		Activity activity = current.get();
		if (activity == null) {
			return;
		}
		ViewGroup container = containerManager.find(activity);
		if (container != null && container.getParent() instanceof ViewGroup) {
			((ViewGroup) container.getParent()).removeView(container);
		}
	}
}
