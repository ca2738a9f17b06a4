/*
 * Declares a DomainEvent subtype with no fields or members, so only its type carries meaning.
 */
package us.tallerio.zus.bucks.event

import us.tallerio.zeus.bus.DomainEvent

class RefreshPageEvent : DomainEvent()
