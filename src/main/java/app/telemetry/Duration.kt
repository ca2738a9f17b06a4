/*
 * Wraps one mutable Long, duration, that can be reassigned after construction.
 */
package app.telemetry

class Duration(var duration: Long)
