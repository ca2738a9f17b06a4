/*
 * Extension functions that load an image into an ImageView with Glide: one from a plain URL and
 * one from a URL fetched with an Authorization header. Each wraps an optional callback in a
 * RequestListener that reports the drawable, or null on failure. Each sets an optional error
 * drawable before binding the request to the view. They differ in disk caching: the plain load
 * keeps only decoded resources, while the token load lets Glide choose.
 */
package us.tallerio.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Load Url.
 *
 * @param context       context
 * @param url           url
 * @param error         error
 * @param callback      callback
 */
fun ImageView.load(context: Context, url: String?, @DrawableRes error: Int? = null, callback: ((Drawable?) -> Unit)? = null) {
    // The listener is built only when a callback is given; otherwise the request has no listener.
    val listener = callback?.let {
        object : RequestListener<Drawable> {
            /**
             * Returning false does not consume the event: the callback runs first, and Glide then
             * still shows the error drawable or the loaded image in the view.
             */
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false.also { callback(null) }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false.also { callback(resource) }
        }
    }
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .listener(listener)
        .apply { error?.run { error(this) } }
        .into(this)
}

/**
 * Load Url with an authorization token.
 *
 * @param context       context
 * @param url           url
 * @param token         token
 * @param error         error
 * @param callback      callback
 */
fun ImageView.loadByToken(context: Context, url: String, token: String, @DrawableRes error: Int? = null, callback: ((Drawable?) -> Unit)? = null) {
    val listener = callback?.let {
        object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false.also { callback(null) }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = false.also { callback(resource) }
        }
    }

    Glide.with(context)
        .load(GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", token).build()))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .listener(listener)
        .apply { error?.run { error(this) } }
        .into(this)
}
