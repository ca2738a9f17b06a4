/*
 * Offset that centers a child inside a parent: parent 100 and child 40 give 30.
 */
package us.tallerio.zus.util;

public final class MathUtils {
    public static float offsetToCenter(float parent, float child) {
        return (parent - child) / 2f;
    }
}
