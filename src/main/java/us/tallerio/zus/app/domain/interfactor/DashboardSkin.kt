/*
 * Lists the dashboard skins, each tied to a string resource for its display name.
 */
package us.tallerio.zus.app.domain.interfactor

import androidx.annotation.StringRes
import us.tallerio.zus.R

enum class DashboardSkin(@StringRes val nameRes: Int) {
    Standard(R.string.standard), ClassicRacing(R.string.classic_racing)
}
