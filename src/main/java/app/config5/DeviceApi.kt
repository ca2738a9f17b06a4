/*
 * A singleton that sends commands to a device over HTTP and turns the replies into Rx results.
 * Most methods follow one path: HttpBuilder is given a command code and sometimes a parameter,
 * build() gives a Single of the raw reply text, and that text is mapped to a Boolean, a String, a
 * map or a model. The mapping is done by ResultSuccessMapper, by ResultValueMapper, or by one of
 * the private parse helpers that wrap the XML parsers. Bitmaps, file downloads and uploads go
 * through ThumbnailLoader, VideoDownloader and HttpBuilder's own builders instead. The object
 * keeps no state of its own.
 */
package app.config5

import android.graphics.Bitmap
import android.util.Pair
import app.response.ApiStatus
import app.response.MediaFile
import app.response.VersionInfo
import app.xml.CmdStatusParser
import app.xml.DateTimeParser
import app.xml.FileListParser
import app.xml.ItemMapParser
import app.xml.StatusMapParser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import result.mapper.ResultSuccessMapper
import result.mapper.ResultValueMapper
import us.tallerio.nvtkit.net.HttpBuilder
import us.tallerio.nvtkit.util.ThumbnailLoader
import us.tallerio.nvtkit.util.VideoDownloader
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import java.io.File
import java.util.Calendar
import java.util.TreeMap
import java.util.concurrent.TimeUnit

object DeviceApi {

  @JvmField
  val instance: DeviceApi = this

  //解析设备时间
  private fun parseDateTime(result: String): VersionInfo {
    return DateTimeParser.getResult(result)
  }

  //sd卡文件列表
  private fun parseFileList(result: String): MutableList<MediaFile> {
    // orEmpty turns a null list from the parser into an empty one, and toMutableList always
    // returns a new mutable list, so callers can change the result.
    return FileListParser.getList(result).orEmpty().toMutableList()
  }

  //设备状态解析
  private fun parseDeviceStatus(result: String): Map<String, String> {
    return StatusMapParser.getResult(result)
  }

  //菜单列表解析
  private fun parseMenuItems(result: String): Map<String, TreeMap<String, String>> {
    return ItemMapParser.getResult(result)
  }

  private fun sendPing(): Completable {
    // The Boolean result is dropped, and onErrorComplete turns any failure into completion, so
    // subscribers only learn that the exchange ended.
    return HttpBuilder("2001").setPar(0)
      .build()
      .map(ResultSuccessMapper.create())
      .ignoreElement().onErrorComplete()
  }

  private fun parseRestartResult(result: String): ApiStatus {
    return CmdStatusParser.getResult(result)
  }

  //设置设备模式
  fun changeMode(mode: Int): Single<Boolean> {
    return HttpBuilder("3001")
      .setPar(mode)
      .build()
      .map(ResultSuccessMapper.create())
  }

  fun dcamSysReset(): Single<Boolean> {
    // This sends the same command code, "3011", with no parameter, just as reset() does, so the
    // two requests are identical.
    return HttpBuilder("3011")
      .build()
      .map(ResultSuccessMapper.create())
  }

  //删除文件
  fun delete(url: String): Single<Boolean> {
    return HttpBuilder("4003")
      .setStr(url)
      .build()
      .map(ResultSuccessMapper.create())
  }

  //行车记录仪心跳
  fun devHeartBeat(): Single<Boolean> {
    return HttpBuilder("3016")
      .build()
      .map(ResultSuccessMapper.create())
  }

  //获取地址图片
  fun downloadBitmap(hdPath: String, smallPath: String?): Single<Bitmap> {
    // The full image path gets a fixed query appended; for example, "/DCIM/a.jpg" becomes
    // "/DCIM/a.jpg?custom=1&cmd=4001". If that request fails for any reason, the Single resumes
    // with a thumbnail loaded from smallPath.
    return HttpBuilder().buildBitmap("$hdPath?custom=1&cmd=4001")
      .onErrorResumeNext(ThumbnailLoader.getThumbnail(smallPath))
  }

  //获取本地路径图片
  fun downloadBitmapLocal(filePath: String?): Single<Bitmap> {
    return ThumbnailLoader.getThumbnailLocal(filePath)
  }

  //下载文件
  fun downloadFile(
          savePath: String?,
          filePath: String?,
          fileName: String,
          vehicleId: String?
  ): Observable<Pair<Long, Long>> {
    // Progress is thinned to the latest pair in each one-second window. A pair that arrives in the
    // last partial window before completion is emitted on completion, so the final progress pair
    // reaches subscribers.
    return VideoDownloader
      .download(savePath, filePath, fileName, vehicleId)
      .sample(1, TimeUnit.SECONDS, true)
  }

  fun downloadFileCancel() {
    // This only forwards to VideoDownloader.cancel(), so which download stops depends on that
    // class.
    return VideoDownloader.cancel()
  }

  //格式化SD卡
  fun formatStorage(type: String): Single<Boolean> {
    // onErrorReturnItem(true) makes a network error or a mapper error emit true, so a caller
    // cannot tell a failed format from a successful one.
    return HttpBuilder("3010")
      .setPar(type)
      .build()
      .map(ResultSuccessMapper.create())
      .onErrorReturnItem(true)
  }

  fun getDateTime(): Single<VersionInfo> {
    return HttpBuilder("8801")
      .build()
      .map { s: String? -> parseDateTime(s!!) }
  }

  fun getFileList(): Single<MutableList<MediaFile>> {
    return HttpBuilder("3015")
      .build()
      .map { s: String -> parseFileList(s) }
  }

  fun playForFile(): Completable {
    // This completes at once and sends nothing to the device; playForLive does the same.
    return Completable.complete()
  }

  fun playForLive(): Completable {

    return Completable.complete()
  }

  fun postFile(file: File?, uploadFileName: String?): Observable<Float> {
    // Upload progress arrives as a stream of Float values from HttpBuilder.buildFile.
    return HttpBuilder().buildFile(file, uploadFileName)
  }

  fun qryCardStatus(): Single<String> {
    // ResultValueMapper maps the reply to a String value instead of a success flag.
    return HttpBuilder("3024")
      .build()
      .map(ResultValueMapper.create())
  }

  //查询固件版本
  fun qryFWVersion(): Single<String> {
    return HttpBuilder("3012")
      .build()
      .map(ResultValueMapper.create())
  }

  //查询设备状态
  fun queryDeviceStatus(): Single<Map<String, String>> {
    return HttpBuilder("3014")
      .build()
      .map { s: String -> parseDeviceStatus(s) }
  }

  //查询SD卡余量，用字符串进行描述
  fun queryDiskRemainingSpace(): Single<String> {
    return HttpBuilder("3017")
      .build()
      .map(ResultValueMapper.create())
  }

  //查询SD卡总容量，用字符串进行描述
  fun queryDiskTotalSpace(): Single<String> {
    return HttpBuilder("8106")
      .build()
      .map(ResultValueMapper.create())
  }

  //查询设备菜单列表
  fun queryMenuItemList(): Single<Map<String, TreeMap<String, String>>> {
    // The command is sent with a fixed string parameter.
    return HttpBuilder("3031").setStr("11223344")
      .build()
      .map { s: String -> parseMenuItems(s) }
  }

  //重置
  fun reset(): Single<Boolean> {
    return HttpBuilder("3011")
      .build()
      .map(ResultSuccessMapper.create())
  }

  //设备重启
  fun restartDevice(): Single<ApiStatus> {
    return HttpBuilder("8802")
      .build()
      .map { s: String -> parseRestartResult(s) }
  }

  //旋转180度
  fun rotate180Degrees(): Single<Boolean> {
    return HttpBuilder("1008")
      .build()
      .map(ResultSuccessMapper.create())
  }

  fun sendHeartBeat() {
    // This is fire-and-forget: it subscribes itself, fails after 5 seconds without a reply, and
    // passes errors to LogErrorObserver, so the caller never sees the outcome. Use devHeartBeat
    // when a result is needed.
    HttpBuilder("8113")
      .build()
      .map(ResultSuccessMapper.create())
      .timeout(5, TimeUnit.SECONDS)
      .subscribe(LogErrorObserver())
  }

  fun setMovieAudio(isMovieAudio: Boolean): Single<Boolean> {
    // The Boolean is sent as the string "1" or "0"; setMovieDTOSD encodes its flag the same way.
    return HttpBuilder("2007")
      .setPar(if (isMovieAudio) "1" else "0")
      .build()
      .map(ResultSuccessMapper.create())
  }

  // 设置循环录影
  fun setMovieCyclicRec(recordLength: String): Single<Boolean> {
    return HttpBuilder("2003")
      .setPar(recordLength)
      .build()
      .map(ResultSuccessMapper.create())
  }

  //设置是否显示时间等水印信息
  fun setMovieDTOSD(isShowTimeWaterMark: Boolean): Single<Boolean> {
    return HttpBuilder("2008")
      .setPar(if (isShowTimeWaterMark) "1" else "0")
      .build()
      .map(ResultSuccessMapper.create())
  }

  //设置日期
  fun setMovieDate(): Single<Boolean> {
    val calendar = Calendar.getInstance()
    // Calendar months start at 0, so 1 is added. Fields are not zero-padded, so March 5 is sent as
    // "YYYY-3-5".
    val date =
      "" + calendar[Calendar.YEAR] + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DAY_OF_MONTH]
    return HttpBuilder("3005")
      .setStr(date)
      .build()
      .map(ResultSuccessMapper.create())
  }

  //设置G-sensor灵敏度
  fun setMovieGSensorSens(gSensorSens: String?): Single<Boolean> {
    return HttpBuilder("2011")
      .setPar(gSensorSens)
      .build()
      .map(ResultSuccessMapper.create())
  }

  //设置时间
  fun setMovieTime(): Single<Boolean> {
    val calendar = Calendar.getInstance()
    // HOUR_OF_DAY gives the 24-hour hour. Fields are not padded, so 9:05:07 is sent as "9:5:7".
    val time = "" + calendar[Calendar.HOUR_OF_DAY] + ":" +
            calendar[Calendar.MINUTE] + ":" + calendar[Calendar.SECOND]
    return HttpBuilder("3006")
      .setStr(time)
      .build()
      .map(ResultSuccessMapper.create())
  }

  fun setParkingMonitoring(onOff: String?): Single<Boolean> {
    // onOff is passed to setPar unchanged, without any checking.
    return HttpBuilder("8115")
      .setPar(onOff)
      .build()
      .map(ResultSuccessMapper.create())
  }

  //关闭屏幕
  fun shutUpScreen(): Single<Boolean> {
    // This uses the same command as startUpScreen; only the parameter differs, "0" here and "1"
    // there.
    return HttpBuilder("2015")
      .setPar("0")
      .build()
      .map(ResultSuccessMapper.create())
  }

  //打开屏幕
  fun startUpScreen(): Single<Boolean> {
    return HttpBuilder("2015")
      .setPar("1")
      .build()
      .map(ResultSuccessMapper.create())
  }

  /**
   * This method does nothing, because the object holds no subscriptions or resources to release.
   */
  fun onDestroy() {}

}
