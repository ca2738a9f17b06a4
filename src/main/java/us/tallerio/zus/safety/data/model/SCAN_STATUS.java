/*
 * Lists the four scan states: waiting, scanning, scanned and ignore.
 */
package us.tallerio.zus.safety.data.model;

public enum SCAN_STATUS {
    WAITING,
    SCANNING,
    SCANNED,
    IGNORE
}
