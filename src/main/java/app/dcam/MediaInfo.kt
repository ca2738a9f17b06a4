/*
 * Mutable holder for one media item's length, dimensions, type flag and size.
 */
package app.dcam

class MediaInfo {
    var length: Long = 0
    var width: String? = null
    var height: String? = null
    var type: Boolean = false
    var fileSize: Long = 0
}
