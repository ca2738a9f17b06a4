/*
 * Wraps one read-only Float, orientation, fixed at construction.
 */
package app.telemetry

class Orientation(val orientation: Float)
