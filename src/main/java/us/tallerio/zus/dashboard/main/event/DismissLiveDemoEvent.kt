/*
 * A serializable event that says whether to dismiss the live-demo seekbar, its container, or both.
 */
package us.tallerio.zus.dashboard.main.event

import java.io.Serializable

class DismissLiveDemoEvent(val dismissSeekbar: Boolean = false, val dismissContainer: Boolean = false): Serializable
