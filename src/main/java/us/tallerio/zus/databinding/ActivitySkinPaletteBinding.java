/*
 * Gives typed access to the activity_skin_palette layout: a NestedScrollView top view, an apply
 * button and thirteen SkinPaletteItemView children. inflate produces the view and hands it to
 * bind, which looks up all fourteen children in a fixed order and builds the object only when
 * every one exists, so each public field is non-null. The first absent child ends the call with a
 * NullPointerException naming its resource id, and a top view of another type fails with
 * ClassCastException.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.zus.R;
import us.tallerio.zus.skin.SkinPaletteItemView;
import us.tallerio.zus.widgets.GeneralBottomButton;

public final class ActivitySkinPaletteBinding implements ViewBinding {
    /**
     * The layout's top view, the same object given to bind, exposed only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final GeneralBottomButton applyButton;

    /**
     * The thirteen SkinPaletteItemView fields share one type, so a swapped argument would still
     * compile; each is assigned by constructor position from the spv_ lookup of the matching name.
     */
    @NonNull
    public final SkinPaletteItemView activeTextIcon;

    @NonNull
    public final SkinPaletteItemView alertTextIcon;

    @NonNull
    public final SkinPaletteItemView background;

    @NonNull
    public final SkinPaletteItemView bucksTextIcon;

    @NonNull
    public final SkinPaletteItemView cardBackground;

    @NonNull
    public final SkinPaletteItemView defaultButton;

    @NonNull
    public final SkinPaletteItemView descriptionText;

    @NonNull
    public final SkinPaletteItemView disabledButton;

    @NonNull
    public final SkinPaletteItemView line;

    @NonNull
    public final SkinPaletteItemView normalTextIcon;

    @NonNull
    public final SkinPaletteItemView pageTitleOrTabBarBackground;

    @NonNull
    public final SkinPaletteItemView timelineTitle;

    @NonNull
    public final SkinPaletteItemView unactivatedTextIcon;

    /**
     * Private, so every instance is built by bind after all fourteen lookups succeed; bind's
     * argument order must match this parameter list exactly.
     */
    private ActivitySkinPaletteBinding(@NonNull NestedScrollView rootView,
            @NonNull GeneralBottomButton btnApplySkin,
            @NonNull SkinPaletteItemView spvActiveTextIcon,
            @NonNull SkinPaletteItemView spvAlertTextIcon,
            @NonNull SkinPaletteItemView spvBackground,
            @NonNull SkinPaletteItemView spvBucksTextIcon,
            @NonNull SkinPaletteItemView spvCardBackground,
            @NonNull SkinPaletteItemView spvDefaultButton,
            @NonNull SkinPaletteItemView spvDescriptionText,
            @NonNull SkinPaletteItemView spvDisabledButton,
            @NonNull SkinPaletteItemView spvLine,
            @NonNull SkinPaletteItemView spvNormalTextIcon,
            @NonNull SkinPaletteItemView spvPageTitleOrTabBarBackground,
            @NonNull SkinPaletteItemView spvTimelineTitle,
            @NonNull SkinPaletteItemView spvUnactivatedTextIcon) {
        this.rootView = rootView;
        this.applyButton = btnApplySkin;
        this.activeTextIcon = spvActiveTextIcon;
        this.alertTextIcon = spvAlertTextIcon;
        this.background = spvBackground;
        this.bucksTextIcon = spvBucksTextIcon;
        this.cardBackground = spvCardBackground;
        this.defaultButton = spvDefaultButton;
        this.descriptionText = spvDescriptionText;
        this.disabledButton = spvDisabledButton;
        this.line = spvLine;
        this.normalTextIcon = spvNormalTextIcon;
        this.pageTitleOrTabBarBackground = spvPageTitleOrTabBarBackground;
        this.timelineTitle = spvTimelineTitle;
        this.unactivatedTextIcon = spvUnactivatedTextIcon;
    }

    /**
     * Returns the view bind received, typed as NestedScrollView rather than the plain View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySkinPaletteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the top view's layout_ attributes are not applied to any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkinPaletteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the return value is the layout's top view rather than parent, which
        // is what bind requires; parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_skin_palette, parent, false);
        // A true attachToParent requires a non-null parent, because the view is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkinPaletteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run from btn_apply_skin through spv_unactivated_text_icon in the order below,
        // and id always holds the one being tried, so only the first absent view is reported; if
        // spv_line and spv_timeline_title were both absent, spv_line would appear in the message.
        missingId: {
            id = R.id.btn_apply_skin;
            GeneralBottomButton btnApplySkin = ViewBindings.findChildViewById(rootView, id);
            if (btnApplySkin == null) {
                break missingId;
            }

            id = R.id.spv_active_text_icon;
            SkinPaletteItemView spvActiveTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (spvActiveTextIcon == null) {
                break missingId;
            }

            id = R.id.spv_alert_text_icon;
            SkinPaletteItemView spvAlertTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (spvAlertTextIcon == null) {
                break missingId;
            }

            id = R.id.spv_background;
            SkinPaletteItemView spvBackground = ViewBindings.findChildViewById(rootView, id);
            if (spvBackground == null) {
                break missingId;
            }

            id = R.id.spv_bucks_text_icon;
            SkinPaletteItemView spvBucksTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (spvBucksTextIcon == null) {
                break missingId;
            }

            id = R.id.spv_card_background;
            SkinPaletteItemView spvCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (spvCardBackground == null) {
                break missingId;
            }

            id = R.id.spv_default_button;
            SkinPaletteItemView spvDefaultButton = ViewBindings.findChildViewById(rootView, id);
            if (spvDefaultButton == null) {
                break missingId;
            }

            id = R.id.spv_description_text;
            SkinPaletteItemView spvDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (spvDescriptionText == null) {
                break missingId;
            }

            id = R.id.spv_disabled_button;
            SkinPaletteItemView spvDisabledButton = ViewBindings.findChildViewById(rootView, id);
            if (spvDisabledButton == null) {
                break missingId;
            }

            id = R.id.spv_line;
            SkinPaletteItemView spvLine = ViewBindings.findChildViewById(rootView, id);
            if (spvLine == null) {
                break missingId;
            }

            id = R.id.spv_normal_text_icon;
            SkinPaletteItemView spvNormalTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (spvNormalTextIcon == null) {
                break missingId;
            }

            id = R.id.spv_page_title_or_tab_bar_background;
            SkinPaletteItemView spvPageTitleOrTabBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (spvPageTitleOrTabBarBackground == null) {
                break missingId;
            }

            id = R.id.spv_timeline_title;
            SkinPaletteItemView spvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
            if (spvTimelineTitle == null) {
                break missingId;
            }

            id = R.id.spv_unactivated_text_icon;
            SkinPaletteItemView spvUnactivatedTextIcon = ViewBindings.findChildViewById(rootView, id);
            if (spvUnactivatedTextIcon == null) {
                break missingId;
            }

            // All fourteen children exist here; the cast fails with ClassCastException if the top
            // view is not a NestedScrollView.
            return new ActivitySkinPaletteBinding((NestedScrollView) rootView, btnApplySkin,
                    spvActiveTextIcon, spvAlertTextIcon, spvBackground, spvBucksTextIcon,
                    spvCardBackground, spvDefaultButton, spvDescriptionText, spvDisabledButton,
                    spvLine, spvNormalTextIcon, spvPageTitleOrTabBarBackground, spvTimelineTitle,
                    spvUnactivatedTextIcon);
        }
        // Reached only through a break, so id is the view that was not found; getResourceName
        // expands it into a package:id/entry style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
