/*
 * Describes a tab by its position and the Fragment class it shows.
 */
package config

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

interface TabInfo {
    val ordinal: Int

    val clz: KClass<out Fragment>
}
