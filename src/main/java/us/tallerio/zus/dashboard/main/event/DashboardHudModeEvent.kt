/*
 * A domain event that switches dashboard HUD mode on or off.
 */
package us.tallerio.zus.dashboard.main.event

import us.tallerio.zeus.bus.DomainEvent

class DashboardHudModeEvent(val enable: Boolean) : DomainEvent()
