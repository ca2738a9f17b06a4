// Stand-in for androidx.camera (CameraX), whose camera device cannot run here: a camera controller
// bound to a lifecycle. It answers hasCamera from the device's features, keeps the binding until
// unbind or the owner's destruction, and delivers no frames.
package androidx.camera.view;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LifecycleCameraController {

    private final Context context;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private LifecycleOwner owner;
    private final LifecycleEventObserver unbindOnDestroy = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbind();
        }
    };

    public LifecycleCameraController(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Done at once: there is no camera provider to wait for. */
    public ListenableFuture<Void> getInitializationFuture() {
        return Futures.immediateFuture(null);
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public boolean hasCamera(CameraSelector selector) {
        PackageManager pm = context.getPackageManager();
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK
                ? pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                : pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        unbind();
        owner = lifecycleOwner;
        owner.getLifecycle().addObserver(unbindOnDestroy);
    }

    public void unbind() {
        if (owner != null) {
            owner.getLifecycle().removeObserver(unbindOnDestroy);
            owner = null;
        }
    }
}
