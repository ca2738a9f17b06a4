/*
 * Serializable event class with no fields or methods of its own.
 */
package us.tallerio.zus.dashboard.pro.event

import java.io.Serializable

class PremiumDashboardTrialTimeoutEvent : Serializable
