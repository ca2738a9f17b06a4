// Stand-in for skin-support 4.0 (skin.support): the base of the helpers that re-resolve one
// view's resources through the loaded skin.
package skin.support.widget;

public abstract class SkinCompatHelper {

    public static final int INVALID_ID = 0;

    /** Framework resources (package 0x01) have no skinned form: they count as no resource. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}
