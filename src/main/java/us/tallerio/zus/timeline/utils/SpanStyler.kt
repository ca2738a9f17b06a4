/*
 * Builds and restyles Android spanned text: it appends styled runs, renders numbers with a smaller
 * fractional part, and turns links into clickable spans or HTML anchors. Both setLink overloads
 * replace each URLSpan in a TextView's current text with a subclass whose click opens the address
 * through UrlOpener. textContainUrlToLink takes HTML, keeps its anchors, wraps bare web addresses
 * in new anchors and returns escaped HTML. The helpers share no state. setLink must run after the
 * view's text is set, since it rewrites whatever text is there.
 */
package us.tallerio.zus.timeline.utils

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern
import us.tallerio.base.util.SkinUtils
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

object SpanStyler {

    /**
     * The styles cover only the newly appended run, from the old builder length to the new one;
     * empty text appends nothing and sets no span.
     */
    fun appendWithSpan(text: String, builder: SpannableStringBuilder, vararg styles: CharacterStyle) {
        if (TextUtils.isEmpty(text)) return

        val start = builder.length
        builder.append(text)
        for (what in styles) {
            builder.setSpan(what, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Takes the link colour from a skin colour using the first view's context and rewraps links as
     * UrlLinkSpan; text that is blank or not Spannable keeps its original spans.
     */
    fun setLink(vararg textViews: TextView) {
        textViews.forEach {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setLinkTextColor(SkinUtils.getColor(textViews[0].context, R.color.active_text_or_icon))
            val txt = it.text
            if (txt != null && !txt.isBlank() && txt is Spannable) {
                val spans = txt.getSpans(0, txt.length, URLSpan::class.java)
                val builder = SpannableStringBuilder(txt)
                for (span in spans) {
                    val url = span.url

                    val myLinkSpan = UrlLinkSpan(url)
                    builder.removeSpan(span)
                    // Positions are read from the original text because the span was just removed
                    // from the builder and can no longer be located there.
                    builder.setSpan(myLinkSpan, txt.getSpanStart(span), txt.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                it.text = builder
            }
        }
    }

    /**
     * Sends clicks to UrlOpener instead of using the default URLSpan click behaviour.
     */
    class UrlLinkSpan(private val link: String) : URLSpan(link) {

        override fun onClick(widget: View) {
            UrlOpener.openUrl(widget.context, link)
        }

    }

    /**
     * Appends a number in one colour, with the integer part and dot at spanSize converted from sp
     * to px and the part after the dot at two thirds of that size. For example, "12.345" at 30px
     * gives "12." at 30px and "345" at 20px.
     */
    fun setValueStyle(value: String, color: Int, spanSize: Int, builder: SpannableStringBuilder) {
        val size = DisplayUtils.sp2px(spanSize)
        if (value.contains(".")) {
            // Trailing empty pieces are dropped, so "12." yields only ["12"] and goes to the
            // branch that appends the whole value at full size.
            val splits = value.split(".")
                    .dropLastWhile { it.isEmpty() }

            if (splits.size > 1) {
                appendWithSpan(
                        splits[0],
                        builder,
                        AbsoluteSizeSpan(size, false),
                        ForegroundColorSpan(color))
                appendWithSpan(
                        ".",
                        builder,
                        AbsoluteSizeSpan(size, false),
                        ForegroundColorSpan(color))
                appendWithSpan(
                        splits[1],
                        builder,
                        AbsoluteSizeSpan((size / 1.5).toInt(), false),
                        ForegroundColorSpan(color))
            } else {
                appendWithSpan(
                        value,
                        builder,
                        AbsoluteSizeSpan(size, false),
                        ForegroundColorSpan(color))
            }

        } else {
            appendWithSpan(
                    value,
                    builder,
                    AbsoluteSizeSpan(size, false),
                    ForegroundColorSpan(color))
        }
    }

    /**
     * Rebuilds HTML so that existing anchors keep their link text, bare web addresses in the
     * remaining text become anchors, and all text and URLs are HTML-escaped. The parsed text is
     * first split into plain runs and TextUrlSpan pieces, then the markup is rebuilt piece by
     * piece.
     */
    fun textContainUrlToLink(urlText: String?):String?{
        val spanned = Html.fromHtml(urlText)
        val spannable = SpannableStringBuilder(spanned)
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        val plainText = spannable.toString()

        // lastReadIndex marks where the next plain run begins; the list holds String runs and
        // TextUrlSpan pieces in order.
        var lastReadIndex = 0
        val plainTextList = mutableListOf<Any>()
        if(spans != null) {
            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                // A span that is not attached to the text reports negative positions and is
                // skipped.
                if (start >= 0 && end >= 0) {
                    if (start <= plainText.length) {
                        plainTextList.add(plainText.substring(lastReadIndex, start))
                    }
                    if (end <= plainText.length) {
                        val spannableContent = plainText.substring(start, end)
                        val url = span.url
                        plainTextList.add(TextUrlSpan(spannableContent, url))
                    }
                    lastReadIndex = end
                }
            }
            // Adds the text after the last anchor, or the whole text when there were no anchors.
            if(lastReadIndex >= 0) {
                plainTextList.add(plainText.substring(lastReadIndex, plainText.length))
            }
        }else{
            plainTextList.add(plainText)
        }
        // Matches http or https addresses, or addresses starting with www, with a domain suffix of
        // two to four letters, an optional port and an optional path.
        val regex = "((http[s]{0,1})://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#\$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#\$%^&*+?:_/=<>]*)?)"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)

        var result = ""
        if(plainTextList.size > 0) {
            for (index in 0..(plainTextList.size - 1)) {
                if (plainTextList[index] is String) {
                    val html = plainTextList[index] as String
                    val matcher = pattern.matcher(html)
                    // lastReadIndex is reused here as the position within the current run.
                    lastReadIndex = 0
                    var htmlHref = ""
                    while (matcher.find()) {
                        if (lastReadIndex >= 0 && matcher.start() >= 0 && matcher.start() <= html.length) {
                            val subString = TextUtils.htmlEncode(html.substring(lastReadIndex, matcher.start()))
                            htmlHref += subString
                        }
                        var url = matcher.group()
                        if (!url.startsWith("http", true) && !url.startsWith("https", true)) {
                            url = "http://" + url
                        }
                        htmlHref += "<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(url) + "</a>"
                        lastReadIndex = matcher.end()
                    }
                    if (lastReadIndex >= 0) {
                        val subString = TextUtils.htmlEncode(html.substring(lastReadIndex))
                        htmlHref += subString
                    }
                    result += htmlHref
                }else if(plainTextList[index] is TextUrlSpan) {
                    val span = plainTextList[index] as TextUrlSpan
                    var url = span.url
                    // Anchor URLs without an http prefix get one added; this check is
                    // case-sensitive, unlike the one for bare addresses.
                    if (!url.startsWith("http")) {
                        if (!url.startsWith("https")) {
                            url = "http://" + url
                        }
                    }
                    result += "<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(span.text) + "</a>"
                }
            }
        }
        return result
    }

    /**
     * Keeps the visible link text with the URL so the anchor can be rebuilt with its original
     * text.
     */
    private class TextUrlSpan(val text: String, url: String?) : URLSpan(url) {

        override fun onClick(widget: View) {
            UrlOpener.openUrl(widget.context, url)
        }
    }

    /**
     * Works like the skin-based overload, but the colour comes from
     * ResourceUtils.getColor(linkColor) and the replacement spans are ColoredUrlSpan.
     */
    fun setLink(linkColor: Int, vararg textViews: TextView) {
        textViews.forEach {
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setLinkTextColor(ResourceUtils.getColor(linkColor))
            val txt = it.text
            if (txt != null && !txt.isBlank() && txt is Spannable) {
                val spans = txt.getSpans(0, txt.length, URLSpan::class.java)
                val builder = SpannableStringBuilder(txt)
                for (span in spans) {
                    val url = span.url

                    val myLinkSpan = ColoredUrlSpan(url)
                    builder.removeSpan(span)
                    builder.setSpan(myLinkSpan, txt.getSpanStart(span), txt.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                it.text = builder

            }
        }
    }

    /**
     * Opens its link through UrlOpener, the same way UrlLinkSpan does.
     */
    class ColoredUrlSpan(private val link: String) : URLSpan(link) {

        override fun onClick(widget: View) {
            UrlOpener.openUrl(widget.context, link)
        }

    }
}
