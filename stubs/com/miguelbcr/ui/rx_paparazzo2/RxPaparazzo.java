// Stand-in for RxPaparazzo 1.x Rx2 line (com.miguelbcr.ui.rx_paparazzo2): takes a photo with the camera app or picks one from the
// gallery, optionally crops it (uCrop) and scales it down, and emits it as a file in the app's files
// dir under the builder's path, shared with the camera through the FileProvider authority given.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;

import io.reactivex.Observable;

public final class RxPaparazzo {

    private static final String TAG = "RxPaparazzo";

    static Application application;

    private RxPaparazzo() {
    }

    public static void register(Application application) {
        RxPaparazzo.application = application;
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static <T extends Fragment> SingleSelectionBuilder<T> single(T fragment) {
        return new SingleSelectionBuilder<>(fragment);
    }

    public static class SingleSelectionBuilder<T> {

        private final T ui;
        private final PaparazzoFragment.Request request = new PaparazzoFragment.Request();

        SingleSelectionBuilder(T ui) {
            this.ui = ui;
        }

        public SingleSelectionBuilder<T> setFileProviderAuthority(String authority) {
            request.authority = authority;
            return this;
        }

        public SingleSelectionBuilder<T> setFileProviderPath(String path) {
            request.path = path;
            return this;
        }

        public SingleSelectionBuilder<T> sendToMediaScanner() {
            request.mediaScanner = true;
            return this;
        }

        public SingleSelectionBuilder<T> crop(Options options) {
            request.crop = options;
            return this;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            request.size = size;
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return pick(true);
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick(false);
        }

        private Observable<Response<T, FileData>> pick(boolean camera) {
            return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
                FragmentManager manager;
                if (ui instanceof Fragment) {
                    manager = ((Fragment) ui).getChildFragmentManager();
                } else if (ui instanceof FragmentActivity) {
                    manager = ((FragmentActivity) ui).getSupportFragmentManager();
                } else {
                    emitter.onError(new IllegalArgumentException("RxPaparazzo needs a FragmentActivity or a Fragment"));
                    return;
                }
                PaparazzoFragment fragment = new PaparazzoFragment();
                fragment.request = request;
                request.camera = camera;
                request.result = (file, mimeType, resultCode) -> {
                    emitter.onNext(new Response<>(ui, file == null ? null : new FileData(file, file.getName(), mimeType), resultCode));
                    emitter.onComplete();
                };
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }));
        }
    }
}
