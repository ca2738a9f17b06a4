/*
 * Inflates the activity_profile_setting layout and keeps typed references to its NestedScrollView
 * root and twelve child views: the avatar, name and email texts, several settings rows and a
 * delete button. Inflation goes through bind, which finds each child by id in a fixed order. It
 * constructs the object only when all twelve are present, so every public field is non-null once
 * built. The first absent child aborts with a NullPointerException naming its id, and views found
 * before it are discarded.
 */
package us.tallerio.zus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.tallerio.widget.RoundImageView;
import us.tallerio.zus.R;
import us.tallerio.zus.widgets.itemview.RightArrowItemView;
import us.tallerio.zus.widgets.itemview.RightTextItemView;

public final class ActivityProfileSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final RightArrowItemView itemAccountProfile;

    @NonNull
    public final RightArrowItemView itemPremium;

    @NonNull
    public final RightArrowItemView itemPremiumFamily;

    @NonNull
    public final RightTextItemView itemRegistrationDate;

    @NonNull
    public final RightArrowItemView itemShippingAddress;

    /**
     * RoundImageView comes from the us.tallerio.widget package, not this app's widgets package.
     * The layout's view under ivUseAvatar must be that class or a subclass.
     */
    @NonNull
    public final RoundImageView ivUseAvatar;

    @NonNull
    public final FrameLayout rlUseAvatar;

    @NonNull
    public final TextView tvUserEmail;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVerifyEmail;

    /**
     * Declared as ImageView, so the layout's view under tvVip must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvVip;

    /**
     * Private; only bind calls it. The four RightArrowItemView and four TextView parameters are
     * positional, so reordering bind's arguments among them would compile but bind the wrong
     * views.
     */
    private ActivityProfileSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView btnDelete, @NonNull RightArrowItemView itemAccountProfile,
            @NonNull RightArrowItemView itemPremium, @NonNull RightArrowItemView itemPremiumFamily,
            @NonNull RightTextItemView itemRegistrationDate,
            @NonNull RightArrowItemView itemShippingAddress, @NonNull RoundImageView ivUseAvatar,
            @NonNull FrameLayout rlUseAvatar, @NonNull TextView tvUserEmail,
            @NonNull TextView tvUserName, @NonNull TextView tvVerifyEmail,
            @NonNull ImageView tvVip) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.itemAccountProfile = itemAccountProfile;
        this.itemPremium = itemPremium;
        this.itemPremiumFamily = itemPremiumFamily;
        this.itemRegistrationDate = itemRegistrationDate;
        this.itemShippingAddress = itemShippingAddress;
        this.ivUseAvatar = ivUseAvatar;
        this.rlUseAvatar = rlUseAvatar;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.tvVerifyEmail = tvVerifyEmail;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the method itself decides attachment and bind always gets the layout
        // root. A true attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // On a break, id still holds the failed lookup. If itemRegistrationDate is missing, the
        // first four views are found, then the block exits and the message names
        // itemRegistrationDate.
        missingId: {
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // The id constants mix forms such as btn_delete and itemAccountProfile. Each R.id
            // field is named from the layout id exactly as written, so both must stay in step.
            id = R.id.itemAccountProfile;
            RightArrowItemView itemAccountProfile = ViewBindings.findChildViewById(rootView, id);
            if (itemAccountProfile == null) {
                break missingId;
            }

            id = R.id.item_premium;
            RightArrowItemView itemPremium = ViewBindings.findChildViewById(rootView, id);
            if (itemPremium == null) {
                break missingId;
            }

            id = R.id.itemPremiumFamily;
            RightArrowItemView itemPremiumFamily = ViewBindings.findChildViewById(rootView, id);
            if (itemPremiumFamily == null) {
                break missingId;
            }

            id = R.id.itemRegistrationDate;
            RightTextItemView itemRegistrationDate = ViewBindings.findChildViewById(rootView, id);
            if (itemRegistrationDate == null) {
                break missingId;
            }

            id = R.id.itemShippingAddress;
            RightArrowItemView itemShippingAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemShippingAddress == null) {
                break missingId;
            }

            id = R.id.ivUseAvatar;
            RoundImageView ivUseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUseAvatar == null) {
                break missingId;
            }

            id = R.id.rlUseAvatar;
            FrameLayout rlUseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlUseAvatar == null) {
                break missingId;
            }

            id = R.id.tvUserEmail;
            TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvUserEmail == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_verify_email;
            TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyEmail == null) {
                break missingId;
            }

            id = R.id.tvVip;
            ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // Needs all twelve lookups to have passed and rootView to be a NestedScrollView; any
            // other root type throws ClassCastException here.
            return new ActivityProfileSettingBinding((NestedScrollView) rootView, btnDelete,
                    itemAccountProfile, itemPremium, itemPremiumFamily, itemRegistrationDate,
                    itemShippingAddress, ivUseAvatar, rlUseAvatar, tvUserEmail, tvUserName,
                    tvVerifyEmail, tvVip);
        }
        // getResourceName returns package:type/entry, so the message ends in ":id/" plus the id as
        // written, such as ":id/tvVip".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
