/*
 * Static helpers around Glide that load images from URLs, drawable resources and files into
 * ImageViews, or only check whether a URL is already cached. Overloads without a Context use the
 * appContext stored by init, so init must run before them. The cache check wraps a Glide request
 * in an RxJava Completable. getPrivateImage first looks in a bitmap cache keyed by file path and
 * only downloads on a miss.
 */
package us.tallerio.zus.app.tool.imageloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;

import java.io.File;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.download.util.BitmapCacheUtil;
import us.tallerio.zus.upload.FileUploader;

public class ZusImageLoader {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static void preload(String url) {
        Glide.with(appContext).load(url).preload();
    }

    public static void display(Context context, String url, @DrawableRes int errorRes, @NonNull ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    public static void display(Context context, String url, @NonNull ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * 加载网络图片
     */
    public static void display(String url, @NonNull ImageView imageView) {
        Glide
                .with(appContext)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    public static void display(String url, @DrawableRes int errorRes, @NonNull ImageView imageView) {
        Glide
                .with(appContext)
                .load(url)
                .error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 加载本地图片
     */
    public static void display(@NonNull Fragment fragment, @DrawableRes int res, @NonNull ImageView imageView) {
        Glide
                .with(fragment)
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 加载文件图片
     */
    public static void display(@NonNull File file, @NonNull ImageView imageView) {
        // No disk cache strategy is set here, so Glide's default applies to file loads.
        Glide
                .with(appContext)
                .load(file)
                .into(imageView);
    }

    /**
     * @param placeHolder 固定的placeholder
     */
    public static void displayAsBitmap(final String url, @NonNull final ImageView imageView, @Nullable final ImageView placeHolder) {
        // The placeholder view shows a loading drawable on its own, separate from imageView, until
        // the main request finishes either way.
        if (placeHolder != null) {
            Glide.with(appContext)
                    .load(R.drawable.ic_tl_parking_loading)
                    .into(placeHolder);
            placeHolder.setVisibility(View.VISIBLE);
        }

        Glide
                .with(appContext)
                .load(url)
                .error(R.drawable.ic_tl_parking_default)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (placeHolder != null) {
                            placeHolder.setVisibility(View.GONE);
                            placeHolder.setImageDrawable(null);
                        }

                        // Returning false lets Glide go on with its usual failure handling, so the
                        // error drawable still lands in imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (placeHolder != null) {
                            placeHolder.setVisibility(View.GONE);
                            placeHolder.setImageDrawable(null);
                        }

                        // Returning false lets Glide set the loaded drawable into imageView as
                        // usual; the listener only hides and empties the placeholder.
                        return false;
                    }
                })
                .into(imageView);

    }

    public static void displayHolder(Context context, String url, @NonNull ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .placeholder(SkinUtils.getDrawable(context, R.drawable.bg_glide_holder))
                .centerCrop()
                .into(imageView);
    }

    public static class LoadImageException extends Exception {

        LoadImageException(Throwable e) {
            super(e);
        }

    }

    /**
     * Completes if the URL can be served from Glide's caches and fails with LoadImageException
     * otherwise; no network load is tried. Each subscription starts its own request.
     */
    public static Completable displayOnlyCache(final String url) {
        return Completable.create(
                emitter -> loadFromCacheOnly(url, emitter)
        );

    }

    private static void loadFromCacheOnly(String url, final CompletableEmitter emitter) throws Exception {
        FutureTarget futureTarget = Glide.with(appContext)
                .load(url)
                .onlyRetrieveFromCache(true)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Skips signalling once the subscriber has disposed.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new LoadImageException(e));
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!emitter.isDisposed()) {
                            emitter.onComplete();
                        }
                        return false;
                    }
                })
                .submit();

        // Disposing the Completable clears the pending request through clearTarget.
        emitter.setCancellable(() -> clearTarget(futureTarget));
    }

    private static void clearTarget(FutureTarget futureTarget) throws Exception {
        Glide.with(appContext)
                .clear(futureTarget);
    }

    private static void saveBitmap(String url, Bitmap bitmap) throws Exception {
        BitmapCacheUtil.putBitmapByName(bitmap, url);
    }


    public static Single<Bitmap> getPrivateImage(String filePath) {
        // The cache lookup runs when getPrivateImage is called, not when the Single is subscribed.
        Bitmap bitmap = BitmapCacheUtil.getBitmapByName(filePath);
        if (bitmap != null) {
            return Single.just(bitmap);
        }

        return FileUploader.get().downloadBitmap(filePath)
                .doOnSuccess(b -> saveBitmap(filePath, b));
    }


}
