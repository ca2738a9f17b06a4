/*
 * Holds one page of a paged API reply as read by Gson, and maps its items to another type while
 * keeping the paging counters.
 */
package us.tallerio.zus.api.common

import com.google.gson.annotations.SerializedName
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

data class PagesResponseData<T>(
  @field:SerializedName("datas")
  var datas: List<T>? = null,
  @field:SerializedName("pageNo")
  var pageNo: Int = 0,
  @field:SerializedName("rowCount")
  var rowCount: Int = 0,
  @field:SerializedName("totalPages")
  var totalPages: Int = 0) {
  /**
   * pageNo 2 of totalPages 3 reports true; pageNo 3 of 3 reports false.
   */
  val hasMore: Boolean
    get() = pageNo < totalPages

  fun <K> convert(converter: (item: T) -> K): PagesResponseData<K> {
    var listNewDatas: ArrayList<K>? = null

    val currentDatas = datas
    // Null or empty datas leave the result's list null, not empty.
    if (!currentDatas.isNullOrEmpty()) {
      listNewDatas = ArrayList(currentDatas.size)
      for (data in currentDatas) {
        listNewDatas.add(converter(data))
      }
    }

    return PagesResponseData(listNewDatas, pageNo, rowCount, totalPages)
  }

  companion object {

    /**
     * Gives Gson the full type PagesResponseData<T>, which erasure hides at runtime.
     */
    inline fun <reified T> buildClass(): Type = object : ParameterizedType {
      override fun getRawType() = PagesResponseData::class.java

      override fun getOwnerType(): Type? = null

      override fun getActualTypeArguments() = arrayOf<Type>(T::class.java)
    }
  }
}
