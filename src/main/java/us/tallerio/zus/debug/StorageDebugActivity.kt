/*
 * A debug screen for storage: buttons wipe the app's files and cache directories, delete or
 * compact the Realm file, and bulk-insert, query or clear GpsRecord rows. Each handler does its
 * work and then calls refreshSizes, directly or from an observer callback. refreshSizes totals
 * both directories recursively and posts a block of size lines to tvSize. initClick and
 * refreshSizes read bodyBinding, so provideContentViewBinding must have run before onCreate
 * reaches them.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.db.mileage.GpsRecord
import io.realm.Realm
import java.io.File
import java.util.LinkedList
import java.util.UUID
import us.tallerio.db.RealmFacade
import us.tallerio.db.util.RealmObjectCleaner
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.util.CommonUtil
import us.tallerio.zus.base.ZusVBActivity
import us.tallerio.zus.databinding.ActivityStoreageDebugBinding
import us.tallerio.zus.download.util.FileUtil
import us.tallerio.zus.rxjava.observer.CancellableObserver

class StorageDebugActivity : ZusVBActivity() {
    /**
     * Assigned only in provideContentViewBinding; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bodyBinding: ActivityStoreageDebugBinding

    private fun clearCacheDir() {
        val cacheDir = cacheDir
        ZusLogger.myLog("cacheDir path=" + cacheDir.absolutePath)
        deleteFolder(cacheDir)
        ZusLogger.myLog("cacheDir successful")
    }

    private fun clearFilesDir() {
        val filesDir = filesDir
        ZusLogger.myLog("dataDir path=" + filesDir.absolutePath)
        deleteFolder(filesDir)
        ZusLogger.myLog("dataDir successful")
    }

    private fun deleteFolder(data: File?) {
        // A null directory is skipped silently, so nothing is deleted and no error is raised.
        if (data != null) FileUtil.deleteFile(data)
    }

    private fun onDeleteRealmClick() {
        // The Realm file path is taken from the instance the facade supplies; the lambda's value
        // is always true, whatever delete does.
        RealmFacade.completable { realm: Realm ->
            val path = realm.path
            ZusLogger.myLog("DeleteRealm=" + realm.path)
            File(path).delete()
            true
        }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onComplete() {
                        ZusLogger.myLog("DeleteRealm successful")
                        refreshSizes()
                    }
                })
    }

    private fun onCompactRealmClick() {
        try {
            // Compacts the file behind the default configuration and logs the Boolean result; on
            // an exception only the message and stack trace are logged and refreshSizes is
            // skipped.
            val configuration = Realm.getDefaultConfiguration()
            ZusLogger.myLog("defaultConfiguration=$configuration")
            ZusLogger.myLog("CompactRealm=" + Realm.compactRealm(configuration))
            refreshSizes()
        } catch (e: Exception) {
            ZusLogger.myLog("CompactRealm Exception=" + e.message)
            e.printStackTrace()
        }
    }

    private fun onInsertClick() {
        RealmFacade.completable { realm: Realm -> insertRecordsBatch(realm) }
                .subscribe(object : CancellableObserver<List<GpsRecord?>>() {
                    override fun onComplete() {
                        ZusLogger.myLog("insert onComplete")
                        refreshSizes()
                    }
                })
    }

    private fun insertRecordsBatch(realm: Realm) {
        ZusLogger.myLog("insert start")
        val mutableList = LinkedList<GpsRecord>()
        val randomUUID = UUID.randomUUID().toString()
        // The inclusive range 0..100000 builds 100001 records, so each click adds that many
        // objects in a single insertOrUpdate call.
        for (i in 0..100000) {
            // Ids are the UUID, two spaces and the index, for example the UUID followed by "  42";
            // a new UUID per click keeps ids different from earlier batches.
            mutableList.add(createSampleRecord(randomUUID + "  " + i))
        }
        realm.insertOrUpdate(mutableList)
    }

    private fun createSampleRecord(id: String): GpsRecord {
        val record = GpsRecord()
        record.userId = ("asdfasdfasdfasdfasdfasdfasdfasdsdalfj;sldkfj;aslkffasdfasdfaaaassssssssssssssdddddddddesadfj;laksjdflaksjf;asdddd")
        record.vehicleId = ("asdfasdfasdfasdfasdfasdfasdfasdfasdfasdfaaaassssasldkjfa;slkdjflksdjf;alksdjf;alksjdf;alksjdf;lskdjaf;askljfssssssssssdddddddddddd")
        record.deviceId = ("asdfasdfasdfasdfasdfasdfasdfasdfasdfasdfaaaassssasldkjfa;slkdjflksdjf;alksdjf;alksjdf;alksjdf;lskdjaf;askljfssssssssssdddddddddddd")
        // Set per record at creation time, so times within one batch may differ by a few
        // milliseconds; every other field is the same constant in all records.
        record.time = System.currentTimeMillis()
        record.lng = 3423.123412341234
        record.lat = 3423.123412341234
        record.alt = 3423.123412341234
        record.spd = 3423.1233f
        record.brg = 3423.1233f
        record.acc = 3423.1233f
        record.uploaded = true
        record.id = id
        return record
    }

    private fun deleteAllRecords(v: View?) {
        RealmObjectCleaner.clearRealmObject(GpsRecord::class.java)
                .doOnSubscribe { ZusLogger.myLog("clear doOnSubscribe") }
                .subscribe(object : CancellableObserver<List<GpsRecord>>() {
                    override fun onComplete() {
                        ZusLogger.myLog("clear onComplete")
                        refreshSizes()
                    }
                })
        // Logged as soon as subscribe returns, which does not wait for the clearing to finish.
        ZusLogger.myLog("deleteAll doOnSubscribe")
    }

    private fun initClick() {
        bodyBinding.btnClearData.setOnClickListener { v ->
            clearFilesDir()
            refreshSizes()
        }
        bodyBinding.btnClearCache.setOnClickListener { v ->
            clearCacheDir()
            refreshSizes()
        }
        bodyBinding.btnDeleteRealm.setOnClickListener { v -> onDeleteRealmClick() }
        bodyBinding.btnCompactRealm.setOnClickListener { v -> onCompactRealmClick() }
        bodyBinding.btnInsertRealmObj.setOnClickListener { v -> onInsertClick() }
        bodyBinding.btnQueryRealmObj.setOnClickListener { v -> queryRecords(v) }
        bodyBinding.btnDeleteRealmObj.setOnClickListener { v -> deleteAllRecords(v) }
    }

    private fun queryRecords(v: View?) {
        RealmFacade.query(GpsRecord::class.java)
                .findAll()
                .doOnSubscribe { d -> ZusLogger.myLog("query doOnSubscribe") }
                .subscribe(object : CancellableObserver<List<GpsRecord>>() {
                    // Only the row count is logged before the sizes are refreshed.
                    override fun onSuccess(result: List<GpsRecord>) {
                        ZusLogger.myLog("query result=" + result.size)
                        refreshSizes()
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Storage"
        initClick()
        // Shows the first block of sizes as soon as the screen is created.
        refreshSizes()
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            if (file == null) return 0
            val fileList = file.listFiles() ?: return 0
            for (i in fileList.indices) {
                // 如果下面还有文件
                size += if (fileList[i].isDirectory) {
                    getFolderSize(fileList[i])
                } else {
                    fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    private fun refreshSizes() {
        val dataSize = getFolderSize(filesDir)
        val cacheSize = getFolderSize(cacheDir)
        // Sizes are computed on the calling thread; post queues only the text update onto the
        // view.
        bodyBinding.tvSize.post { showSizes(dataSize, cacheSize) }
    }

    private fun showSizes(dataSize: Long, cacheSize: Long) {
        // append adds to the text rather than replacing it, so every refresh adds a new block
        // below the earlier ones, separated by the blank line appended at the end.
        bodyBinding.tvSize.append("Data:" + CommonUtil.byteToMB(dataSize) + "  \n")
        bodyBinding.tvSize.append("Cache:" + CommonUtil.byteToMB(cacheSize) + "  \n")
        val fileUtil = FileUtil
        bodyBinding.tvSize.append("Log:" + fileUtil.getDebugLogSize() + "  \n")
        bodyBinding.tvSize.append("oldRealm:" + fileUtil.getRealmSize() + "  \n")
        bodyBinding.tvSize.append("Realm:" + fileUtil.getZusRealmSize() + "  \n")
        bodyBinding.tvSize.append("\n")
    }

    override fun provideContentViewBinding(): ViewBinding? {
        bodyBinding = ActivityStoreageDebugBinding.inflate(layoutInflater)
        return bodyBinding
    }

    companion object {
        /**
         * Launches this screen from any Context by starting an explicit Intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StorageDebugActivity::class.java))
        }
    }
}
