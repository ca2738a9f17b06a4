// Stand-in for skin-support 4.0 (skin.support): one colour the user set in place of a colour
// resource (its entry name and "#RRGGBB" or "#AARRGGBB" value).
package skin.support.content.res;

public final class ColorState {

    private final String colorName;
    private final String colorDefault;

    ColorState(String colorName, String colorDefault) {
        this.colorName = colorName;
        this.colorDefault = colorDefault;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorDefault() {
        return colorDefault;
    }
}
