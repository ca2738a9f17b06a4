/*
 * Contract for receiving a runtime permission request's code, permission names and grant results.
 */
package us.tallerio.base.interfaces

interface PermissionResultListener {

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

}
