/*
 * Wraps RxPaparazzo to take or pick one photo from an activity or fragment and return it as a
 * Single. Each public method builds a single-selection builder with the shared file-provider
 * settings, optionally adds crop or size options, starts the camera or gallery, then passes the
 * stream through toPhotoSingle. register must run first, because it stores the file-provider
 * authority that every builder reads and registers the application with RxPaparazzo. Callers get
 * either a successful photo response on the main thread or an ActionCancelledException when no
 * usable photo came back.
 */
package us.tallerio.paparazzo;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;

import us.tallerio.paparazzo.entity.PhotoFile;
import us.tallerio.paparazzo.entity.PhotoResponse;
import us.tallerio.paparazzo.transformer.ResponseTransformer;

public class Paparazzo {

    /**
     * File-provider path that configureBuilder sets on every builder, alongside the authority
     * below.
     */
    private static final String fileProviderPath = "Zus";
    private static final int toolbarColor = 0xFF12192A;
    /**
     * configureBuilder reads this each time a builder is made, so register must come before any
     * take or select call.
     */
    private static String fileProviderAuthority = ""; // set in register()

    public static void register(@NonNull Application application) {
        // The authority is the application's package name followed by ".file_provider".
        fileProviderAuthority = application.getPackageName() + ".file_provider";
        RxPaparazzo.register(application);
    }

    public static <T extends Activity> Single<PhotoResponse<T, PhotoFile>> takePhoto(@NonNull T activity) {
        return toPhotoSingle(startCamera(singleFromActivity(activity)));
    }

    public static <T extends Fragment> Single<PhotoResponse<T, PhotoFile>> takePhoto(@NonNull T fragment) {
        return toPhotoSingle(startCamera(singleFromFragment(fragment)));
    }

    public static <T extends Activity> Single<PhotoResponse<T, PhotoFile>> takePhotoAndCrop(@NonNull T activity, int aspectX, int aspectY) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromActivity(activity);
        // Options are applied to the builder before startCamera, so they are in place when the
        // camera flow begins.
        applyCropOptions(builder, aspectX, aspectY);
        return toPhotoSingle(startCamera(builder));
    }

    public static <T extends Fragment> Single<PhotoResponse<T, PhotoFile>> takePhotoAndCrop(@NonNull T fragment, int aspectX, int aspectY) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromFragment(fragment);
        applyCropOptions(builder, aspectX, aspectY);
        return toPhotoSingle(startCamera(builder));
    }

    public static <T extends Activity> Single<PhotoResponse<T, PhotoFile>> takePhotoAndLimitSize(@NonNull T activity, int limitSize) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromActivity(activity);
        applySizeLimit(builder, limitSize);
        return toPhotoSingle(startCamera(builder));
    }

    public static <T extends Fragment> Single<PhotoResponse<T, PhotoFile>> takePhotoAndLimitSize(@NonNull T fragment, int limitSize) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromFragment(fragment);
        applySizeLimit(builder, limitSize);
        return toPhotoSingle(startCamera(builder));
    }

    public static <T extends Activity> Single<PhotoResponse<T, PhotoFile>> selectPhoto(@NonNull T activity) {
        return toPhotoSingle(startGallery(singleFromActivity(activity)));
    }

    public static <T extends Fragment> Single<PhotoResponse<T, PhotoFile>> selectPhoto(@NonNull T fragment) {
        return toPhotoSingle(startGallery(singleFromFragment(fragment)));
    }

    public static <T extends Activity> Single<PhotoResponse<T, PhotoFile>> selectPhotoAndCrop(@NonNull T activity, int aspectX, int aspectY) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromActivity(activity);
        applyCropOptions(builder, aspectX, aspectY);
        return toPhotoSingle(startGallery(builder));
    }

    public static <T extends Fragment> Single<PhotoResponse<T, PhotoFile>> selectPhotoAndCrop(@NonNull T fragment, int aspectX, int aspectY) {
        RxPaparazzo.SingleSelectionBuilder<T> builder = singleFromFragment(fragment);
        applyCropOptions(builder, aspectX, aspectY);
        return toPhotoSingle(startGallery(builder));
    }

    /**
     * Sets a JPEG crop with the given aspect ratio and uses the same two values as the maximum
     * result size, so an aspect of 400 by 300 yields at most 400x300 pixels; the toolbar and
     * status bar share one color.
     */
    private static <T> void applyCropOptions(@NonNull RxPaparazzo.SingleSelectionBuilder<T> builder, int aspectX, int aspectY) {
        Options crop = new Options();
        crop.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        crop.setMaxResultSize(aspectX, aspectY);
        crop.setAspectRatio(aspectX, aspectY);
        crop.setHideBottomControls(true);
        crop.setAllowedGestures(1, 0, 0);
        crop.setToolbarColor(toolbarColor);
        crop.setStatusBarColor(toolbarColor);
        builder.crop(crop);
    }

    private static <T> void applySizeLimit(@NonNull RxPaparazzo.SingleSelectionBuilder<T> builder, int limitSize) {
        builder.size(new CustomMaxSize(limitSize));
    }

    private static <T extends Activity> RxPaparazzo.SingleSelectionBuilder<T> singleFromActivity(@NonNull T activity) {
        return configureBuilder(RxPaparazzo.single(activity));
    }

    private static <T extends Fragment> RxPaparazzo.SingleSelectionBuilder<T> singleFromFragment(@NonNull T fragment) {
        return configureBuilder(RxPaparazzo.single(fragment));
    }

    /**
     * Setup shared by activity and fragment builders: file-provider authority and path, plus
     * sending the result to the media scanner.
     */
    private static <T> RxPaparazzo.SingleSelectionBuilder<T> configureBuilder(@NonNull RxPaparazzo.SingleSelectionBuilder<T> builder) {
        return builder.setFileProviderAuthority(fileProviderAuthority)
                .setFileProviderPath(fileProviderPath)
                .sendToMediaScanner();
    }

    private static <T> Observable<Response<T, FileData>> startCamera(@NonNull RxPaparazzo.SingleSelectionBuilder<T> builder) {
        return builder.usingCamera();
    }

    private static <T> Observable<Response<T, FileData>> startGallery(@NonNull RxPaparazzo.SingleSelectionBuilder<T> builder) {
        return builder.usingGallery();
    }

    /**
     * ResponseTransformer maps each library Response to a PhotoResponse, firstOrError keeps only
     * the first one, the work subscribes on the io scheduler, and results are observed on the main
     * thread.
     */
    private static <T> Single<PhotoResponse<T, PhotoFile>> toPhotoSingle(Observable<Response<T, FileData>> observable) {
        return observable.compose(new ResponseTransformer<>())
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<PhotoResponse<T, PhotoFile>>() {
                    @Override
                    public boolean test(PhotoResponse<T, PhotoFile> photoResponse) throws Exception {
                        // Only an OK result with a file passes; anything else leaves the Maybe
                        // empty, and toSingle then fails with NoSuchElementException. For example,
                        // a cancelled camera gives RESULT_CANCELED, is dropped here, and ends as
                        // ActionCancelledException.
                        return photoResponse.resultCode() == ResultCode.RESULT_OK && photoResponse.data().getFile() != null;
                    }
                })
                .toSingle()
                .onErrorResumeNext(new Function<Throwable, SingleSource<? extends PhotoResponse<T, PhotoFile>>>() {
                    @Override
                    public SingleSource<? extends PhotoResponse<T, PhotoFile>> apply(Throwable throwable) throws Exception {
                        // An empty stream, whether from firstOrError or from toSingle after the
                        // filter, surfaces as NoSuchElementException and is rewritten as a
                        // cancellation; every other error passes through unchanged.
                        if (throwable instanceof NoSuchElementException) {
                            return Single.error(new ActionCancelledException());
                        } else {
                            return Single.error(throwable);
                        }
                    }
                });
    }

    /**
     * Signals that the flow finished without a usable photo; as a CancellationException it is
     * unchecked.
     */
    public static class ActionCancelledException extends CancellationException {
    }

}
