/*
 * Stateless text utilities for comparing text, parsing query-style strings, applying a paragraph
 * indent and testing for blank strings. The functions share no state and can be called in any
 * order.
 */
package us.tallerio.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan

object TextHelper {

    @JvmStatic
    fun equals(charSequence: CharSequence?, other: CharSequence?): Boolean {
        // Null and empty count as equal, so null against "" gives true; in every other case
        // TextUtils.equals compares the content.
        return if (TextUtils.isEmpty(charSequence) && TextUtils.isEmpty(other)) {
            true
        } else TextUtils.equals(charSequence, other)
    }

    /**
     * 将一个字符串转换为Map类型
     */
    @JvmStatic
    fun getMapKeyValue(params: String): Map<String, String> {
        val paramsMap = HashMap<String, String>()
        try {
            val len = params.length
            // xx=yy&xx=zz
            var i = 0
            // An empty input skips the loop and returns an empty map.
            while (i < len) {
                var ampersand = params.indexOf('&', i)
                if (ampersand == -1) {
                    ampersand = params.length
                }
                val param = params.substring(i, ampersand)
                var eq = param.indexOf('=')
                // Any segment without '=' throws away everything parsed so far, so "a=1&b" and
                // "a=1&&b=2" both give an empty map.
                if (eq == -1) {
                    return HashMap()
                }
                // Only the first '=' splits the segment, so "a=b=c" yields key "a" with value
                // "b=c".
                val key = param.substring(0, eq)
                eq++
                val value = param.substring(eq, param.length)
                // A repeated key keeps the last value, so "k=1&k=2" gives k=2.
                paramsMap[key] = value
                if (ampersand == params.length) {
                    break
                }
                // Moves past the segment and its '&': for "a=1&b=2", i goes from 0 to 4.
                i += param.length + 1
            }
        } catch (ignore: Exception) {

            return HashMap()
        }

        return paramsMap
    }

    fun buildLeadingMarginSpan(text: CharSequence, first: Int, rest: Int): SpannableString {
        val value = SpannableString(text)
        val leadMargin = LeadingMarginSpan.Standard(first, rest)
        // The first margin applies to the first line of each paragraph and the rest margin to the
        // lines after it; INCLUSIVE_INCLUSIVE also extends the span over text inserted at either
        // end.
        value.setSpan(leadMargin, 0, value.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return value
    }

    fun isBlank(string: String?): Boolean {
        if (string == null) {
            return true
        }

        var startIndex = 0
        var endIndex = string.length - 1
        var startFound = false

        // The scan moves the start forward, then the end backward; any character with code 32 or
        // below counts as blank, so "\t \n" is blank, while " a " stops at index 1 from both ends
        // and is not.
        while (startIndex <= endIndex) {
            var index = if (startFound) endIndex else startIndex
            val match = string[index].toInt() <= ' '.toInt()

            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex += 1
                }
            } else {
                if (!match) {
                    break
                }
                endIndex -= 1
            }
        }

        val subString = string.subSequence(startIndex, endIndex + 1)
        return subString.toString().isEmpty()
    }
}
