/*
 * Modal dialog showing one file's download name and progress, with a cancel button. Callers open
 * it with show(fileName), pass byte counts to update, and close it with complete or error. Those
 * dismiss it without firing the cancel listener.
 */
package us.tallerio.zus.dcam.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import us.tallerio.util.CommonUtil
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R

class DCDownloadDialog(context: Context, onCancelListener: DialogInterface.OnCancelListener?) :
    AppCompatDialog(context), View.OnClickListener {

    init {
        setOnCancelListener(onCancelListener)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_sheet_dc_download, null))
    }

    private fun formatBytes(bytes: Long): String {
        return CommonUtil.formatSizeOfByte(bytes)
    }

    fun complete() {
        dismiss()
    }

    fun error() {
        dismiss()
    }

    override fun onClick(v: View) {
        cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_dc_down_cancel)!!.setOnClickListener(this)
        // Touch-outside and back-press cancelling are both disabled, so the cancel button's
        // cancel() is the route to the OnCancelListener.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Width is the screen width minus 32dp.
        window?.setLayout(DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(32f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(fileName: String?) {
        findViewById<TextView>(R.id.tv_dc_down_name)!!.text = fileName
        findViewById<ProgressBar>(R.id.progress_bar_down)!!.progress = 0
        update(0, 0)
        if (!isShowing) show()
    }

    fun update(progress: Long, totalSize: Long) {
        findViewById<TextView>(R.id.tv_dc_down_progress)!!.text =
            ResourceUtils.getString(R.string.dc_download_progress, formatBytes(progress), formatBytes(totalSize))
        // Percent of totalSize, e.g. 512 of 2048 bytes gives 25. With progress and totalSize both
        // 0, as from show, 0f/0 is NaN, which converts to 0.
        findViewById<ProgressBar>(R.id.progress_bar_down)!!.progress = ((progress.toFloat() / totalSize) * 100).toInt()
    }
}
