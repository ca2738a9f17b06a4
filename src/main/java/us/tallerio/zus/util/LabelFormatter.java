/*
 * Formats a count followed by a singular or plural label, e.g. convert("tire", "tires", 2) gives
 * "2 tires"; a throwaway instance carries the three values into toString.
 */
package us.tallerio.zus.util;

public class LabelFormatter {
    private String first;
    private String second;
    private int count;

    private LabelFormatter(String labelOrigin, String labelPlural, int count) {
        this.first = labelOrigin;
        this.second = labelPlural;
        this.count = count;
    }

    public static String convert(String labelOrigin, String labelPlural, int count) {
        return new LabelFormatter(labelOrigin, labelPlural, count).toString();
    }

    @Override
    public String toString() {
        String label;
        // Only counts above one take the plural, so 0, 1 and negative counts use the first label,
        // as in "0 tire".
        if (count > 1) {
            label = second;
        } else {
            label = first;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(count);
        sb.append(" ");
        sb.append(label);

        return sb.toString();
    }
}
