/*
 * Opens links inside the app. Help-desk article and section URLs go to the native help screens by
 * their numeric id, and everything else goes to the in-app web view. Helpers also build URLs with
 * added query parameters, try a custom tab with a web-view fallback, or hand a link to an outside
 * app.
 */
package us.tallerio.zus.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.WebViewActivity

object UrlOpener {

    /**
     * Reads the number right after the keyword, case-insensitively, ending at the next dash, else
     * at the next question mark, else at the end: "/articles/123-title" gives 123 and
     * "/articles/45?x=1" gives 45. An empty or non-numeric id gives null.
     */
    private fun String.extractIdAfterKeyword(keyword: String): Long? {
        return if (this.contains(keyword, true)) {
            val idStartIndex = this.indexOf(keyword, 0, true) + keyword.length
            var idEndIndex = this.indexOf("-", idStartIndex)
            if (idEndIndex < 0) {
                idEndIndex = indexOf("?", idStartIndex)
            }
            if (idEndIndex - idStartIndex <= 0) {
                idEndIndex = this.length
                if (idEndIndex - idStartIndex <= 0) {
                    return null
                }
            }
            substring(idStartIndex, idEndIndex).toLongOrNull()
        } else null
    }

    @JvmStatic
    fun buildUrlWithParams(url: String, vararg params: Pair<String, String>): String {
        return Uri.parse(url)
            .buildUpon()
            .apply {
                for ((key, value) in params) {
                    // Each pair is appended, encoded, after any query already in the url.
                    appendQueryParameter(key, value)
                }
            }
            .build()
            .toString()
    }

    fun openByChromeTab(context: Context, url: String, title: String? = null) {
        try {
            CustomTabsIntent
                .Builder()
                .enableUrlBarHiding()
                .setShowTitle(true)
                .setToolbarColor(SkinUtils.getColor(R.color.page_title_or_tab_bar_background))
                .build()
                .launchUrl(context, Uri.parse(url))
        } catch (e: Throwable) {
            // Any failure to build or launch the tab falls back to the web view.
            openByWebView(context, url, title)
        }
    }

    fun openByWebView(context: Context, url: String, title: String? = null) {
        WebViewActivity.start(context, url, title)
    }

    fun openWithToken(context: Context, url: String, title: String? = null) {
        WebViewActivity.startWithToken(context, url, title)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?, title: String? = null) {
        // A null context or url opens nothing.
        if (context == null) return
        if (url == null) return

        if (url.contains("helpdesk.example")) {
            val articleId = url.extractIdAfterKeyword("/articles/")
            // An article id takes priority, and the section id is only tried when no article id is
            // found; a URL with neither opens in the web view.
            if (articleId != null) {
                ZendeskHelper(context).openArticle(articleId)
                return
            } else {
                val sectionId = url.extractIdAfterKeyword("/sections/")
                if (sectionId != null) {
                    ZendeskHelper(context).openSection(sectionId)
                    return
                }
            }
        }

        openByWebView(context, url, title)
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        // Passes an empty title rather than null.
        openUrl(context, url, "")
    }

    @JvmStatic
    fun outBrowser(context: Context, url: String?) {
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets this start from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this link, so nothing is opened.
            }
        }
    }
}
