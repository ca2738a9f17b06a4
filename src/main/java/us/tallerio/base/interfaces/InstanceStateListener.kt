/*
 * Lets an object save and restore its own state through a nullable Bundle.
 */
package us.tallerio.base.interfaces

import android.os.Bundle

interface InstanceStateListener {

    fun onSaveInstanceState(outState: Bundle?)

    fun onRestoreInstanceState(savedInstanceState: Bundle?)

}
