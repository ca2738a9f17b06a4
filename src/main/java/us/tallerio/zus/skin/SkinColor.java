/*
 * Holds a named colour as separate hex strings for alpha and RGB, normalising each on set.
 * getColor joins them into a colour string. The defaults are RGB "000000" with no alpha.
 */
package us.tallerio.zus.skin;

public class SkinColor {

    private int colorRes;

    private String name;

    private String value;

    private String alpha;

    public SkinColor() {
        name = "";
        value = "000000";
        alpha = "";
    }

    public String getAlpha() {
        return alpha;
    }

    public String getColor() {
        // For example, alpha "8" and value "ff" are stored as "08" and "0000ff", giving
        // "#080000ff". An empty alpha gives "#0000ff".
        return "#" + alpha + value;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setAlpha(String alpha) {
        // A one-character alpha is left-padded. Any other length, including zero, clears alpha. A
        // null argument throws.
        if (alpha.length() == 2) {
            this.alpha = alpha;
        } else if (alpha.length() == 1) {
            this.alpha = "0" + alpha;
        } else {
            this.alpha = "";
        }
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        // Shorter values are left-padded, so "abc" becomes "000abc". Longer ones fall back to
        // black. Characters are not checked to be hex.
        if (value.length() == 6) {
            this.value = value;
        } else if (value.length() < 6) {
            int length = value.length();
            for (int i = 0; i < 6 - length; i++) {
                value = "0" + value;
            }
            this.value = value;
        } else {
            this.value = "000000";
        }
    }

}
