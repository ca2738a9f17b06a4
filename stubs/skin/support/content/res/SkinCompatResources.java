// Stand-in for skin-support 4.0 (skin.support): resolves colours and drawables through the loaded
// skin: a user colour first, then the skin's form of the resource ("x_<skin>" in the app's own
// resources), then the resource itself.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import skin.support.utils.SkinPreference;

public final class SkinCompatResources {

    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private final SparseIntArray targets = new SparseIntArray();
    private String targetsSkin = "";

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    private static String skinName() {
        SkinPreference preference = SkinPreference.getInstance();
        return preference == null ? "" : preference.getSkinName();
    }

    /** The loaded skin's form of the resource, or the resource itself when the skin has none. */
    public synchronized int getTargetResId(Context context, int resId) {
        String skin = skinName();
        if (skin.isEmpty() || resId == 0) {
            return resId;
        }
        if (!skin.equals(targetsSkin)) {
            targets.clear();
            targetsSkin = skin;
        }
        int target = targets.get(resId, 0);
        if (target != 0) {
            return target;
        }
        target = resId;
        Resources resources = context.getResources();
        try {
            int id = resources.getIdentifier(resources.getResourceEntryName(resId) + "_" + skin,
                    resources.getResourceTypeName(resId), resources.getResourcePackageName(resId));
            if (id != 0) {
                target = id;
            }
        } catch (Resources.NotFoundException ignored) {
            // not an app resource: it has no skinned form
        }
        targets.put(resId, target);
        return target;
    }

    public static int getColor(Context context, int resId) {
        Integer user = SkinCompatUserThemeManager.get().getColor(resId);
        if (user != null) {
            return user;
        }
        return ContextCompat.getColor(context, INSTANCE.getTargetResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        Integer user = SkinCompatUserThemeManager.get().getColor(resId);
        if (user != null) {
            return ColorStateList.valueOf(user);
        }
        return AppCompatResources.getColorStateList(context, INSTANCE.getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        Integer user = SkinCompatUserThemeManager.get().getColor(resId);
        if (user != null) {
            return new ColorDrawable(user);
        }
        return AppCompatResources.getDrawable(context, INSTANCE.getTargetResId(context, resId));
    }
}
