/*
 * Collects content through chained setters, then adds itself to the activity's fragment manager
 * from show() or showAllowingStateLoss(). The stored images and colors decide the look when the
 * framework creates the dialog. isDefaultStyle() picks the platform AlertDialog in onCreateDialog;
 * otherwise onCreateView inflates the custom layout and onViewCreated fills it, hiding each part
 * whose text is empty. Setters only have effect if called before the views and dialog are created,
 * which happens after show(). Each button passes the hosting Dialog to its listener, or dismisses
 * the dialog when it has no listener.
 */
package us.tallerio.zus.familyshare.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import timber.log.Timber;

import us.tallerio.base.fragment.BaseDialogFragment;
import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;

/**
 * Common dialog: uses a plain AlertDialog unless custom images or colors are set,
 * in which case the custom family share layout is shown.
 */
public class ZusCommonDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Fragment tag used by show(), where an empty tag is replaced with "family_share_dialog".
     */
    private String transactionTag;
    //dialog内容
    @DrawableRes
    private int topImageResId;
    private String contentTitle;
    @DrawableRes
    private int titleDrawableRes;
    private String contentText;
    /**
     * Colors hold resolved ARGB values, and 0 means unset. A color resource that resolves to fully
     * transparent 0x00000000 therefore counts as no color: it keeps the default text color and, if
     * nothing else is set, the plain AlertDialog.
     */
    @ColorInt
    private int contentTitleColor;
    @ColorInt
    private int contentTextColor;
    //各按钮文字
    private String positiveText;
    @ColorInt
    private int positiveColor;
    /**
     * Listeners are optional; when one is null, its button just dismisses the dialog.
     */
    private PositiveListener positiveListener;
    private String negativeText;
    @ColorInt
    private int negativeColor;
    private NegativeListener negativeListener;
    private String cancelText;
    @ColorInt
    private int cancelColor;
    private CancelListener cancelListener;
    //各控件
    @InjectView(R.id.family_share_dialog_top_img)
    ImageView familyShareDialogTopImg;
    @InjectView(R.id.family_share_dialog_title)
    TextView familyShareDialogTitle;
    @InjectView(R.id.family_share_dialog_content)
    TextView familyShareDialogContent;
    @InjectView(R.id.family_share_dialog_button_left)
    TextView familyShareDialogLeft;
    @InjectView(R.id.family_share_dialog_button_right)
    TextView familyShareDialogRight;
    @InjectView(R.id.family_share_dialog_button_line)
    View familyShareDialogLine;
    @InjectView(R.id.family_share_dialog_button_line2)
    View familyShareDialogLine2;
    @InjectView(R.id.family_share_dialog_button_center)
    TextView familyShareDialogCenter;
    /**
     * Used only to reach the support fragment manager in show() and showAllowingStateLoss(); set
     * by build() or setActivity().
     */
    private AppCompatActivity activity;

    public static ZusCommonDialog build(AppCompatActivity activity) {
        return build(activity, false);
    }

    /**
     * cancelable goes to setCancelable(), so false, the default of the one-argument build(), stops
     * a back press or an outside tap from closing the dialog.
     */
    public static ZusCommonDialog build(AppCompatActivity activity, boolean cancelable) {
        ZusCommonDialog dialog = new ZusCommonDialog();
        dialog.setActivity(activity);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy the system recreates from saved state has none of the texts, listeners or
        // activity set through build() and the setters, so it is closed rather than shown empty.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The custom layout is inflated only when some image or color is set; in the default style
        // the view is left to super and the AlertDialog shows the content.
        if (!isDefaultStyle()) {
            return inflater.inflate(R.layout.family_share_dialog, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (isDefaultStyle()) {
            return createAlertDialog();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * True only when all seven image and color fields are 0; texts alone never change the style.
     * For example, a title plus setPositiveColorRes gives the custom layout, while a title and
     * buttons with no colors give an AlertDialog.
     */
    private boolean isDefaultStyle() {
        return topImageResId == 0 && titleDrawableRes == 0
                && contentTitleColor == 0 && contentTextColor == 0
                && positiveColor == 0 && negativeColor == 0 && cancelColor == 0;
    }

    private AlertDialog createAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(contentTitle)) {
            builder.setTitle(contentTitle);
        }
        if (!TextUtils.isEmpty(contentText)) {
            builder.setMessage(contentText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            // Buttons map by role, not by name: cancelText becomes the negative button,
            // positiveText the positive one and negativeText the neutral one. Empty texts add no
            // button, so a dialog without texts has no buttons.
            builder.setNegativeButton(cancelText, (di, which) -> onCancelClick(di, which));
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, (di, which) -> onPositiveClick(di, which));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNeutralButton(negativeText, (di, which) -> onNegativeClick(di, which));
        }
        return builder.create();
    }

    /**
     * The listener receives getDialog() rather than the DialogInterface passed in; dismiss() is
     * called here only when no listener is set.
     */
    private void onCancelClick(DialogInterface di, int which) {
        if(cancelListener != null) {
            cancelListener.onCancel(getDialog());
        } else {
            dismiss();
        }
    }

    private void onPositiveClick(DialogInterface di, int which) {
        if(positiveListener != null) {
            positiveListener.onPositive(getDialog());
        } else {
            dismiss();
        }
    }

    private void onNegativeClick(DialogInterface di, int which) {
        if(negativeListener != null) {
            negativeListener.onNegative(getDialog());
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In the default style the AlertDialog already holds the title, message and buttons, so
        // there are no layout views to bind or fill.
        if (isDefaultStyle()) {
            return;
        }

        // Views are bound only here, because the required ids exist only in the custom layout.
        ButterKnife.inject(this, view);

        if (topImageResId == 0) {
            familyShareDialogTopImg.setVisibility(View.GONE);
        } else {
            familyShareDialogTopImg.setVisibility(View.VISIBLE);
            familyShareDialogTopImg.setImageResource(topImageResId);
        }

        if (!TextUtils.isEmpty(contentTitle)) {
            familyShareDialogTitle.setText(contentTitle);
            if (contentTitleColor != 0) {
                familyShareDialogTitle.setTextColor(contentTitleColor);
            }
            if (titleDrawableRes != 0) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its intrinsic size first.
                Drawable drawable = ContextCompat.getDrawable(getContext(), titleDrawableRes);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                familyShareDialogTitle.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            // An empty title hides the title view, so its color and drawable settings have no
            // effect.
            familyShareDialogTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(contentText)) {
            familyShareDialogContent.setText(contentText);
            if (contentTextColor != 0) {
                familyShareDialogContent.setTextColor(contentTextColor);
            }
        } else {
            familyShareDialogContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            familyShareDialogLeft.setText(cancelText);
            if (cancelColor != 0) {
                familyShareDialogLeft.setTextColor(cancelColor);
            }
            familyShareDialogLeft.setOnClickListener(this);
        } else {
            familyShareDialogLeft.setVisibility(View.GONE);
        }

        // Hiding the center button also hides its divider familyShareDialogLine. The right button
        // does the same with familyShareDialogLine2, while the left button has no divider of its
        // own.
        if (!TextUtils.isEmpty(positiveText)) {
            familyShareDialogCenter.setText(positiveText);
            if (positiveColor != 0) {
                familyShareDialogCenter.setTextColor(positiveColor);
            }
            familyShareDialogCenter.setOnClickListener(this);
        } else {
            familyShareDialogLine.setVisibility(View.GONE);
            familyShareDialogCenter.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            familyShareDialogRight.setText(negativeText);
            if (negativeColor != 0) {
                familyShareDialogRight.setTextColor(negativeColor);
            }
            familyShareDialogRight.setOnClickListener(this);
        } else {
            familyShareDialogLine2.setVisibility(View.GONE);
            familyShareDialogRight.setVisibility(View.GONE);
        }

    }

    public ZusCommonDialog setActivity(AppCompatActivity activity) {
        this.activity = activity;
        return this;
    }

    public ZusCommonDialog setTransactionTag(String transactionTag) {
        this.transactionTag = transactionTag;
        return this;
    }


    public ZusCommonDialog setContentTitle(@StringRes int contentTitleStrRes) {
        // Strings and colors are resolved when the setter runs, and only the resolved value is
        // stored.
        this.contentTitle = ResourceUtils.getString(contentTitleStrRes);
        return this;
    }
    public ZusCommonDialog setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }
    public ZusCommonDialog setTitleDrawableLeft(@DrawableRes int titleDrawableRes) {
        this.titleDrawableRes = titleDrawableRes;
        return this;
    }
    public ZusCommonDialog setTopImageResId(@DrawableRes int topImageResId) {
        this.topImageResId = topImageResId;
        return this;
    }
    public ZusCommonDialog setContentText(@StringRes int contentTextStrRes) {
        this.contentText = ResourceUtils.getString(contentTextStrRes);
        return this;
    }
    public ZusCommonDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
    public ZusCommonDialog setContentTitleColorRes(@ColorRes int contentTitleColorRes) {
        this.contentTitleColor = ResourceUtils.getColor(contentTitleColorRes);
        return this;
    }
    public ZusCommonDialog setContentTextColorRes(@ColorRes int contentTextColorRes) {
        this.contentTextColor = ResourceUtils.getColor(contentTextColorRes);
        return this;
    }
    /**
     * A null listener keeps the button but makes it only dismiss the dialog.
     */
    public ZusCommonDialog setPositiveBtn(@StringRes int positiveBtnTextRes, PositiveListener positiveListener) {
        this.positiveText = ResourceUtils.getString(positiveBtnTextRes);
        this.positiveListener = positiveListener;
        return this;
    }
    public ZusCommonDialog setPositiveColorRes(@ColorRes int positiveColorRes) {
        this.positiveColor = ResourceUtils.getColor(positiveColorRes);
        return this;
    }

    public ZusCommonDialog setNegativeBtn(@StringRes int negativeBtnTextRes, NegativeListener negativeListener) {
        this.negativeText = ResourceUtils.getString(negativeBtnTextRes);
        this.negativeListener = negativeListener;
        return this;
    }

    public ZusCommonDialog setNegativeColorRes(@ColorRes int negativeColorRes) {
        this.negativeColor = ResourceUtils.getColor(negativeColorRes);
        return this;
    }

    public ZusCommonDialog setCancelBtn(@StringRes int cancelBtnTextRes, CancelListener cancelListener) {
        this.cancelText = ResourceUtils.getString(cancelBtnTextRes);
        this.cancelListener = cancelListener;
        return this;
    }

    public ZusCommonDialog setCancelColorRes(@ColorRes int cancelColorRes) {
        this.cancelColor = ResourceUtils.getColor(cancelColorRes);
        return this;
    }

    public void show() {
        if (TextUtils.isEmpty(transactionTag)) {
            transactionTag = "family_share_dialog";
        }
        // Adding is skipped when the fragment is already attached, so calling show() again does
        // nothing.
        if (!isAdded()) {
            // Any failure while committing is logged, and the dialog is simply not shown. This
            // includes the IllegalStateException that commit() throws after the activity has saved
            // its state, and a null activity.
            try {
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.add(this, transactionTag);
                ft.commit();
            } catch (Exception e) {
                Timber.w(e, "ZusCommonDialog");
            }
        }
    }

    /**
     * Unlike show(), this adds the fragment with no tag, skips the isAdded() check, catches
     * nothing, and commits even after state is saved, where the transaction can be lost if the
     * activity is restored.
     */
    public void showAllowingStateLoss() {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(this, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Same rule as the AlertDialog path: a button's listener gets getDialog(), and only a
        // missing listener dismisses here. Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.family_share_dialog_button_center:
                if (positiveListener != null) {
                    positiveListener.onPositive(getDialog());
                } else {
                    dismiss();
                }
                break;
            case R.id.family_share_dialog_button_left:
                if (cancelListener != null) {
                    cancelListener.onCancel(getDialog());
                } else {
                    dismiss();
                }
                break;
            case R.id.family_share_dialog_button_right:
                if (negativeListener != null) {
                    negativeListener.onNegative(getDialog());
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the center button, or the positive button of the plain AlertDialog.
     */
    public interface PositiveListener {

        void onPositive(Dialog dialog);

    }

    /**
     * Callback for the right button, or the neutral button of the plain AlertDialog.
     */
    public interface NegativeListener {

        void onNegative(Dialog dialog);

    }

    /**
     * Callback for the left button, or the negative button of the plain AlertDialog.
     */
    public interface CancelListener {

        void onCancel(Dialog dialog);

    }


}
