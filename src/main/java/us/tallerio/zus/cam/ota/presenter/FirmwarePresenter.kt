/*
 * Downloads a firmware file, reports its progress to the view on the main thread, and checks the
 * finished file's MD5 against the firmware signature. downloadFirmware is the entry point. Each
 * emitted result is kept in downloadResult, so onComplete and verifyFirmware can read the last
 * state. The stream is cut when the activity stops, and that ends it through onComplete rather
 * than onError, so completion alone does not mean the file is whole.
 */
package us.tallerio.zus.cam.ota.presenter

import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.reactivestreams.Subscription

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.cam.data.FirmwareInfo
import us.tallerio.zus.cam.ota.view.IFirmwareView
import us.tallerio.zus.download.DownloadResult
import us.tallerio.zus.download.FileDownloader
import us.tallerio.zus.download.util.FileUtil
import us.tallerio.zus.rxjava.observer.CancellableObserver

class FirmwarePresenter @Inject constructor(view: IFirmwareView) : BasePresenter<IFirmwareView>(view), FirmwareDownloader {

    /**
     * Holds the latest progress result of the running download. After completion it is read for
     * its complete flag and its local file.
     */
    private var downloadResult: DownloadResult? = null

    private fun startDownload(data: FirmwareInfo) {
        // bindUntilEvent ends the stream with completion on ActivityEvent.STOP. observeOn moves
        // every callback to the main thread, so all view calls happen there.
        FileDownloader.download(data.downloadUrl)
                .compose(bindUntilEvent(ActivityEvent.STOP))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<DownloadResult>() {
                    override fun onSubscribe(s: Subscription) {
                        view?.showDownloadStart()
                    }

                    override fun onNext(result: DownloadResult) {
                        view?.showDownloadProgress(result.progress)
                        downloadResult = result
                    }

                    override fun onError(e: Throwable) {
                        view?.showDownloadFailed(data)
                    }

                    override fun onComplete() {
                        // only a fully downloaded file gets verified
                        if (downloadResult?.isComplete == true) {
                            verifyFirmware(data)
                        } else {
                            view?.showDownloadStopped()
                        }
                    }
                })
    }

    // checks the downloaded file against the firmware's MD5 signature
    private fun verifyFirmware(data: FirmwareInfo) {
        if (FileUtil.md5Verify(downloadResult?.localFile, data.signature)) {
            view?.showDownloadSuccess()
        } else {
            view?.showDownloadFailed(data)
        }
        // Refreshes the view after both success and failure.
        view?.updateView()
    }

    override fun downloadFirmware(data: FirmwareInfo) {
        startDownload(data)
    }
}
