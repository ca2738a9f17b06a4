/*
 * A serializable event that carries the dashboard container's current page position.
 */
package us.tallerio.zus.dashboard.main.event

import java.io.Serializable

class DashboardContainerCurrentPageEvent(val position: Int): Serializable
