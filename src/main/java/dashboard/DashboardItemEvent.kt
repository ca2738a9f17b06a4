package dashboard

/**
 * Posted on the EventBus when the dashboard's items change.
 */
class DashboardItemEvent
