/*
 * Shows its text wrapped in optional decorations from XML: a prefix and suffix on the same line, a
 * header line above and a footer line below, each styled through a TextAppearanceSpan. Decoration
 * happens in setText, which the constructor calls again once the attributes are read, while
 * getText returns only the plain text last set.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import us.tallerio.zus.R;


public class LabelView extends AppCompatTextView {

    /**
     * The undecorated text last given to setText; getText returns this.
     */
    private CharSequence text;
    /**
     * Decoration texts and style ids are read once in the constructor and never change.
     */
    private final CharSequence prefix;
    private final CharSequence header;
    private final CharSequence suffix;
    private final CharSequence footer;

    private final int prefixStyleRes;
    private final int headerStyleRes;
    private final int suffixStyleRes;
    private final int footerStyleRes;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LabelView);
        // The indexes are positions in R.styleable.LabelView. Prefix/suffix/header/footer
        // text and style ids come in pairs: 3/4, 5/6, 7/8 and 1/2.
        this.prefix = array.getText(3);
        this.header = array.getText(7);
        this.suffix = array.getText(5);
        this.footer = array.getText(1);
        this.prefixStyleRes = array.getResourceId(4, 0);
        this.headerStyleRes = array.getResourceId(8, 0);
        this.suffixStyleRes = array.getResourceId(6, 0);
        this.footerStyleRes = array.getResourceId(2, 0);

        // Gravity defaults to centered both ways when the attribute is absent.
        int gravity = array.getInt(0, (Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL));
        array.recycle();

        setGravity(gravity);
        // invoke setText() to add the new prefix, suffix, header, footer if they need.
        setText(super.getText());
    }

    /**
     * Prefix is styled and the text appended unstyled; subSequence over the full length returns a
     * new copy of the builder's contents.
     */
    private CharSequence attachStyledPrefix(CharSequence prefix, CharSequence text, int styleRes) {
        SpannableString styledPrefix = this.format(getContext(), prefix, styleRes);
        SpannableStringBuilder builder = new SpannableStringBuilder(styledPrefix).append(text);
        return builder.subSequence(0, builder.length());
    }

    private CharSequence appendStyledSuffix(CharSequence text, CharSequence suffix, int styleRes) {
        SpannableString styledSuffix = this.format(getContext(), suffix, styleRes);
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(styledSuffix);
        return builder.subSequence(0, builder.length());
    }

    /**
     * Null and empty both count as no text.
     */
    private boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * Format prefix, suffix passed with TextAppearance.
     *
     * @param text the string to format
     */
    public SpannableString format(Context context, CharSequence text, int textAppearanceResId) {
        // The span covers the whole text, so the caller must pass non-null text; setText checks
        // this with hasText first.
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new TextAppearanceSpan(context, textAppearanceResId), 0, text.length(), 0);
        return ss;
    }

    @Override
    public CharSequence getText() {
        // Callers get the raw text, without prefix, suffix, header or footer.
        return text;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores and shows the raw text first; a null argument becomes "" for the building below.
        super.setText(text, type);
        this.text = text;
        if (text == null) {
            text = "";
        }

        // While the superclass constructor runs, these fields are still null, so nothing is added
        // then; the constructor's own setText call adds decorations later.
        if (this.hasText(this.prefix)) {
            text = this.attachStyledPrefix(prefix.toString(), text, this.prefixStyleRes);
        }

        if (this.hasText(this.suffix)) {
            text = this.appendStyledSuffix(text, this.suffix.toString(), this.suffixStyleRes);
        }

        // Header and footer wrap the prefixed and suffixed line: prefix "$", text "5", suffix
        // "USD", header "Price" and footer "tax" give "Price\n$5USD\ntax".
        if (this.hasText(this.header)) {
            SpannableStringBuilder builder = new SpannableStringBuilder("\n");
            text = this.attachStyledPrefix(this.header.toString(), builder.append(text), this.headerStyleRes);
        }

        if (this.hasText(this.footer)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text).append("\n");
            text = this.appendStyledSuffix(builder, this.footer.toString(), this.footerStyleRes);
        }

        // The decorated text replaces the raw text only when non-empty.
        if (this.hasText(text)) {
            super.setText(text, type);
        }
    }
}
