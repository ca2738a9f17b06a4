package events

/**
 * Asks the scan screen to scan again, as after an issue's codes were cleared. Carries no data.
 */
class ScanRequestEvent
