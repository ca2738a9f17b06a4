/*
 * A domain event with no data that signals a dashboard page change.
 */
package us.tallerio.zus.dashboard.main.event

import us.tallerio.zeus.bus.DomainEvent

class DashboardPageChangeEvent : DomainEvent()
