package us.tallerio.zus.util

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.zus.app.domain.interfactor.VehicleManager

/**
 * Opens the pages of the help desk (articles, sections, the help center and the request form) in
 * the app's web view.
 */
class ZendeskHelper(private val context: Context?) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    fun openArticle(articleId: Long) = open("$HELP_CENTER/articles/$articleId")

    fun openSection(sectionId: Long) = open("$HELP_CENTER/sections/$sectionId")

    fun openZendeskHelpCenter() = open(HELP_CENTER)

    fun openSendARequestActivity() = createRequestActivity(emptyArray())

    /**
     * The request form, with the tags that say where the user came from, the custom fields the
     * caller fills in (by field id) and the email of the user who is logged in.
     */
    @JvmOverloads
    fun createRequestActivity(tags: Array<String>, customFields: Map<Long, String> = emptyMap()) {
        val uri = Uri.parse("$HELP_CENTER/requests/new").buildUpon()
        if (tags.isNotEmpty()) uri.appendQueryParameter("tags", tags.joinToString(","))
        customFields.forEach { (id, value) -> uri.appendQueryParameter("custom_fields[$id]", value) }
        userEmail?.let { uri.appendQueryParameter("email", it) }
        open(uri.build().toString())
    }

    fun createRequestActivity(tag: String) = createRequestActivity(arrayOf(tag))

    private fun open(url: String) {
        context?.let { UrlOpener.openByWebView(it, url) }
    }

    companion object {
        private const val HELP_CENTER = "https://helpdesk.example/hc/en-us"

        private var userEmail: String? = null

        @JvmStatic
        fun bindUserEmail(user: UserProfile) {
            userEmail = user.email
        }
    }
}
