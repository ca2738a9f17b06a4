/*
 * A row that shows one choice from a fixed list as its summary and opens a single-choice dialog on
 * click. loadAttributes requires a non-empty item_options array and takes the starting index from
 * item_selected. The dialog is built on the first click, reused afterwards and synced to
 * selectedIndex each time it opens. Picking an item updates selectedIndex and the summary, then
 * tells the optional listener whether the index changed.
 */
package us.tallerio.itemview;

import us.tallerio.zus.R;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import us.tallerio.zus.R;

public class OptionsItemView extends GeneralItemView {
    public OptionsItemView(@NonNull final Context context) {
        super(context);
    }

    public OptionsItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionsItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OptionsItemView(@NonNull final Context context,
                           @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                           @StyleRes final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //region private fields
    private int selectedIndex;
    private CharSequence[] options;

    private OnOptionSelectListener listener;

    private MaterialDialog dialog;
    //endregion

    //region load attributes
    @Override
    protected void loadAttributes(@NonNull final Context context,
                                  @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
                                  @StyleRes final int defStyleRes) {
        super.loadAttributes(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.OptionsItemView, defStyleAttr, defStyleRes);
        options = ta.getTextArray(R.styleable.OptionsItemView_item_options);
        // An absent or empty array fails at inflation, so every later index into options has an
        // element to land on.
        if (options == null || options.length == 0) {
            throw new IllegalArgumentException("Options array length must greater than 0 !");
        }

        selectedIndex = ta.getInteger(R.styleable.OptionsItemView_item_selected, 0);
        //noinspection SuspiciousNameCombination
        selectedIndex = ViewUtils.confine(selectedIndex, 0, options.length - 1);
        // Sets the field rather than calling setSummary, because setSummary reruns updateViews,
        // which needs the spacer views that are not found yet.
        summary = options[selectedIndex];
        ta.recycle();
    }
    //endregion

    @Override
    protected void onViewsBound() {
        super.onViewsBound();
        // The whole row is the click target for opening the dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                showOptionsDialog();
            }
        });
    }

    private void showOptionsDialog() {
        // Built once and kept, so the options array captured here is the one shown on every later
        // open.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(getContext())
                    .items(options)
                    .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(final MaterialDialog dialog, final View view,
                                                   final int which, final CharSequence text) {
                            // Computed before setSelectedIndex overwrites the field; reselecting
                            // the current item, for example index 2 while 2 is selected, reports
                            // isChanged as false.
                            final boolean isChanged = selectedIndex != which;
                            setSelectedIndex(which);
                            if (listener != null) {
                                listener.onOptionSelected(which, text, isChanged);
                            }
                            return true;
                        }
                    })
                    .build();
        }
        // The builder starts with no selection (-1), so the highlight is synced here on every
        // show, including changes made through setSelectedIndex.
        dialog.setSelectedIndex(selectedIndex);
        dialog.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses a showing dialog so that it does not outlive the row's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnOptionSelectListener(final OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(final int index) {
        //noinspection SuspiciousNameCombination
        this.selectedIndex = ViewUtils.confine(index, 0, options.length - 1);
        setSummary(options[selectedIndex]);
    }

    public interface OnOptionSelectListener {
        void onOptionSelected(int index, final CharSequence text, boolean isChanged);
    }
}
