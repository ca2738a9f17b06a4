package us.tallerio.tracker

object TimeUtils {
  /**
   * The difference with `System.currentTimeMillis()` and `time` param.
   * Compared in seconds
   */
  fun secondsFromTimeToNow(time: Long): Long {
    return secondsFromTimeToTime(System.currentTimeMillis(), time)
  }

  /**
   * [timeStart] 和 [timeEnd] 相差的秒数，转换成秒是向上取整
   */
  fun secondsFromTimeToTime(timeStart: Long, timeEnd: Long): Long {
    // Absolute difference rounded up to whole seconds: 1000 ms gives 1, 1001 ms gives 2, 0 gives
    // 0. Argument order does not matter.
    return (Math.abs(timeStart - timeEnd) + 999) / 1000
  }
}
