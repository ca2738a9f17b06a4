/*
 * Declares an empty Serializable class that carries no data of its own.
 */
package us.tallerio.zus.app.ui.user.family

import java.io.Serializable

class PremiumNeedSyncEvent : Serializable
