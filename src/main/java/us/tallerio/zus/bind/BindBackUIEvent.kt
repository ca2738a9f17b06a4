/*
 * Empty serializable class that carries no data, only its type.
 */
package us.tallerio.zus.bind

import java.io.Serializable

class BindBackUIEvent : Serializable
