// Stand-in for skin-support 4.0 (skin.support): a view that can re-resolve its resources through
// the loaded skin.
package skin.support.widget;

public interface SkinCompatSupportable {

    void applySkin();
}
