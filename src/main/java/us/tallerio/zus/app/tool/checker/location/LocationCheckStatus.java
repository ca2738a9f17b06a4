/*
 * The three results a location check can report: enabled, disabled or pending.
 */
package us.tallerio.zus.app.tool.checker.location;

public enum  LocationCheckStatus {
    ENABLE,
    DISABLE,
    PENDING
}
