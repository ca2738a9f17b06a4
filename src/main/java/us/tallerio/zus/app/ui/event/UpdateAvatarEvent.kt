/*
 * Serializable event carrying the file path chosen for a new avatar.
 */
package us.tallerio.zus.app.ui.event

import java.io.Serializable

class UpdateAvatarEvent(var selectedFilepath: String?) : Serializable
