/*
 * Sorts a reported version string into an OBDV value: empty gives N, a "Software Revision" tag or
 * a matching ST revision number gives V2, and anything else gives V1.
 */
package us.tallerio.zus.app.domain

import android.text.TextUtils
import java.util.regex.Pattern

class ObdVersionMatcher {
    companion object {

        private const val SOFTWARE_REVISION_TAG = "Software Revision"
        /**
         * With find() and the ^ anchor, only a prefix must match and trailing text is ignored, so
         * "ST1.A.23.4.5.6.7 rev" counts as V2.
         */
        private const val OBD_VERSION_PATTERN = "^ST(\\d+)\\.\\S\\.\\d+\\.\\d\\.\\d\\.\\d\\.\\d"

        fun matchOBDVersion(version: String): OBDV {
            return when {
                TextUtils.isEmpty(version) -> OBDV.N
                version.contains(SOFTWARE_REVISION_TAG) -> OBDV.V2
                Pattern.compile(OBD_VERSION_PATTERN).matcher(version).find() -> OBDV.V2
                else -> OBDV.V1
            }
        }
    }
}
