/*
 * Lists the two guide modes, BUY_DEVICE and ADD_ZUS.
 */
package us.tallerio.zus.dashboard.guide;

public enum GuideMode {
    BUY_DEVICE,ADD_ZUS
}
