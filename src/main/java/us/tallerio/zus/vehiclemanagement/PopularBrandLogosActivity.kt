/*
 * Shows a grid of popular brand logos and hands the tapped one back to the calling activity as a
 * JPEG file. VehicleLogoLoader loads the bitmaps off the main thread, and the grid is built only
 * when the list is non-empty. A tap writes the bitmap into the cache directory and returns that
 * File with RESULT_OK. The cancel menu item closes the screen without setting a result.
 */
package us.tallerio.zus.vehiclemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.adapter.PopularBrandLogosListAdapter
import us.tallerio.zus.vehiclemanagement.data.VehicleLogoLoader

class PopularBrandLogosActivity : ZusActivity(R.layout.activity_popular_brand_logos) {

    companion object {
        const val REQUEST_CODE = 1233

        /**
         * The context must be an Activity or the cast throws; the caller receives the result in
         * onActivityResult under REQUEST_CODE.
         */
        fun starter(context: Context) {
            (context as Activity).startActivityForResult(
                    Intent(context, PopularBrandLogosActivity::class.java),
                    REQUEST_CODE
            )
        }
    }

    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_popular_brand_logos)
        // The filter drops empty lists, so the grid is built only when at least one logo arrives.
        VehicleLogoLoader(this)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {x-> x.isNotEmpty()}
                .subscribe(object : CancellableObserver<List<Bitmap>>() {
                    override fun onNext(t: List<Bitmap>) {
                        showLogoGrid(t)
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cancel, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Closing here sets no result, so the caller sees RESULT_CANCELED.
        if (item.itemId == R.id.action_cancel) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showLogoGrid(logos: List<Bitmap>) {
        val adapter = PopularBrandLogosListAdapter(logos)
        // The grid shows four logos per row.
        findViewById<RecyclerView>(R.id.logosRecyclerView).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.logosRecyclerView).adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                val file = saveBitmapToCache(it)
                file?.let {
                    val intent = Intent()
                    // The key is the class's simple name, "PopularBrandLogosActivity", and the
                    // value is the File itself, which is Serializable.
                    intent.putExtra(PopularBrandLogosActivity::class.java.simpleName, file)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        }
    }


    private fun saveBitmapToCache(bitmap: Bitmap): File {
        // The millisecond timestamp gives each tap its own file under cacheDir/upload, and the
        // next lines create that folder and mark the file for deletion when the process exits.
        val path = "upload/upload_${System.currentTimeMillis()}.jpg"
        val file = File(cacheDir, path)
        file.parentFile?.mkdirs()
        file.deleteOnExit()
        var bos: BufferedOutputStream? = null
        try {
            bos = BufferedOutputStream(FileOutputStream(file))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the stream could not be opened, nothing is written, yet the File is still returned
        // and sent to the caller. Quality 100 is the highest JPEG setting.
        if (bos != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            try {
                bos.flush()
                bos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return file
    }
}
