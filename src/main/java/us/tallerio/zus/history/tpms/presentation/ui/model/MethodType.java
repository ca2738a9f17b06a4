/*
 * Two-valued choice between AccuTemp and Original, with an Original check.
 */
package us.tallerio.zus.history.tpms.presentation.ui.model;

public enum MethodType {

    AccuTemp, Original;

    public boolean isOriginal() {
        return this == Original;
    }
}
