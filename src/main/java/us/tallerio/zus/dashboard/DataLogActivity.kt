/*
 * Shows the recorded dashboard data files and lets the user delete a record, or export it as CSV
 * and share it. onCreate reads the user config from the injected account service, builds the
 * adapter with row click handlers, then calls loadRecords to fill dataList from
 * DashboardDataRecordManager. dataList is the shared state: loadRecords replaces its contents,
 * deleteRecord removes from it, and the row handlers pick items from it by position. Each data
 * call runs on the io scheduler and delivers on the main thread, so dataList changes only there.
 */
package us.tallerio.zus.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_data_log.*
import recording.data.DataRecordingFile
import config3.VehicleConfigImpl
import us.tallerio.util.FileUriUtils
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.dashboard.main.adapter.DataLogAdapter
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.ble.CsvExporter
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.util.TimeUtils

class DataLogActivity : ZusActivity(R.layout.activity_data_log) {
    @Inject
    lateinit var mUserManager: AccountService
    private var adapter: DataLogAdapter? = null
    private val dataList: MutableList<DataRecordingFile> = mutableListOf()
    /**
     * Stays null until onCreate sets it, and is passed to CsvExporter on every export.
     */
    private var userConfig: VehicleConfigImpl? = null

    @SuppressLint("CheckResult")
    private fun deleteRecord(position: Int, data: DataRecordingFile) {
        DashboardDataRecordManager.getInstance().deleteData(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Removes the item by equality, then reports only the clicked position to the
                // adapter instead of a full refresh.
                dataList.remove(data)
                adapter?.notifyItemRemoved(position)
            }, {
                ToastUtils.show(R.string.operation_failed)
            })
    }

    @SuppressLint("CheckResult")
    private fun loadRecords() {
        DashboardDataRecordManager.getInstance().queryData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .compose(RxFactory.waiting())
            .subscribe({
                dataList.clear()
                dataList.addAll(it)
                // An empty result skips setNewData, so the adapter keeps what it already shows,
                // such as the empty view on first load. The destroyed and finishing checks stop
                // updates to a closing screen.
                if (dataList.isNotEmpty() && !isDestroyed && !isFinishing) {
                    adapter?.setNewData(dataList)
                }
            }, {
                it.printStackTrace()
                ToastUtils.show(R.string.operation_failed)
            })
    }

    @SuppressLint("CheckResult")
    private fun exportRecord(data: DataRecordingFile) {
        // Built from TimeUtils' date string for startTime and its getHMS string for endTime,
        // joined by a dash.
        val fileName =
            "${TimeUtils.getDateToString(data.startTime)}-${TimeUtils.getHMS(data.endTime)}"
        CsvExporter.printCsv(fileName, data, userConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxFactory.waiting())
            .compose(bindToDestroy())
            .subscribe({ path ->
                shareFile(this@DataLogActivity, path)
            }, {
                it.printStackTrace()
                ToastUtils.show(R.string.operation_failed)
            })
    }

    private fun shareFile(context: Context, path: String) {
        val share = Intent(Intent.ACTION_SEND)
        // The new-task flag lets startActivity work from a context that is not an activity; here
        // the activity itself is passed.
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The file is attached as a stream, using the Uri that FileUriUtils builds for the path.
        share.putExtra(Intent.EXTRA_STREAM, FileUriUtils.getFileUri(path))
        share.type = "*/*"//此处可发送多种文件
        context.startActivity(Intent.createChooser(share, "share"))
    }

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DataLogActivity::class.java))
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.data_records)
        userConfig = mUserManager.userConfigManager.userConfig
        ew.layoutManager = LinearLayoutManager(this)
        adapter = DataLogAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // Scans for the item at the clicked position. A position outside dataList
                        // matches nothing, so no dialog opens.
                        dataList.forEachIndexed { index, it ->
                            if (index == position) {
                                // Back and outside touches cannot dismiss this dialog. Only Cancel
                                // or Delete closes it, and only Delete calls deleteRecord.
                                AlertDialog.Builder(this@DataLogActivity)
                                    .setMessage(getString(R.string.are_you_sure_to_delete))
                                    .setCancelable(false)
                                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                                    .setPositiveButton(getString(R.string.delete)) { _, _ -> deleteRecord(position, it) }
                                    .show()

                            }

                        }

                    }
                    R.id.ivDownLoad -> {
                        dataList.forEachIndexed { index, it ->
                            if (index == position) {
                                // Uses the same position lookup as delete, but the export starts
                                // at once with no confirmation.
                                exportRecord(it)
                            }
                        }
                    }
                }
            }
        }
        // A full-size, centered message given to the adapter as its empty view.
        val view = TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            gravity = Gravity.CENTER
            text = resources.getString(R.string.no_results_found)
            setTextColor(resources.getColor(R.color.description_text))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
        adapter?.setEmptyView(view)
        ew.adapter = adapter

        // Runs last, once the adapter is attached, so the loaded records reach an adapter that is
        // ready for them.
        loadRecords()
    }
}
