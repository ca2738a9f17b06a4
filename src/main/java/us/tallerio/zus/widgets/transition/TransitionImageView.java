/*
 * Shows drawables inside a two-layer TransitionDrawable and cross-fades between them. The first
 * drawable builds the TransitionDrawable with itself in both layers. Each later one is written
 * into the hidden layer, and the view fades forward or in reverse to it. currentLayer tracks which
 * layer is showing, and currentResId turns repeat requests for the same id into no-ops. Fades last
 * 300 ms, or 0 when the styleable's boolean attribute is false.
 */
package us.tallerio.zus.widgets.transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.zus.R;

public class TransitionImageView extends AppCompatImageView implements DrawableSwitcher {

    /**
     * Marks both "no resource requested yet" for currentResId and "no TransitionDrawable built
     * yet" for currentLayer.
     */
    private static final int NO_ID = -1;
    private static final int FIRST_LAYER = 0;
    private static final int SECOND_LAYER = 1;

    /**
     * Layer indices 0 and 1 get ids 1 and 2. The setDrawableByLayerId calls below look up the id
     * for an index first.
     */
    private static final int SECOND_LAYER_ID = 1;

    private static final int THIRD_LAYER_ID = 2;

    private static final int FADE_DURATION = 300;

    private TransitionDrawable transitionDrawable;

    /**
     * Last requested resource id. It is compared before loading to skip duplicate requests.
     */
    private int currentResId = NO_ID;
    /**
     * Index of the layer visible after the last transition. It is toggled on every change.
     */
    private int currentLayer = NO_ID;

    private boolean transitionEnabled = true;

    public TransitionImageView(Context context) {
        super(context);
        init(context, null);
    }

    private void transitionToFirst(@NonNull Drawable drawable) {
        transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(FIRST_LAYER), drawable);
        // reverseTransition fades back toward layer 0, now holding the new drawable.
        transitionDrawable.reverseTransition(getDuration());
        currentLayer = FIRST_LAYER;
    }

    private void transitionToSecond(@NonNull Drawable drawable) {
        transitionDrawable.setDrawableByLayerId(transitionDrawable.getId(SECOND_LAYER), drawable);
        // startTransition fades from layer 0 to layer 1, now holding the new drawable.
        transitionDrawable.startTransition(getDuration());
        currentLayer = SECOND_LAYER;
    }

    private void initTransitionDrawable(@NonNull Drawable drawable, @NonNull Drawable follow) {
        Drawable[] drawables;
        drawables = new Drawable[2];
        drawables[0] = drawable;
        drawables[1] = follow;
        transitionDrawable = new TransitionDrawable(drawables);
        transitionDrawable.setId(FIRST_LAYER, SECOND_LAYER_ID);
        transitionDrawable.setId(SECOND_LAYER, THIRD_LAYER_ID);
        // With cross-fade, layer 0 fades out while layer 1 fades in, so transparent areas don't
        // show both drawables at full strength.
        transitionDrawable.setCrossFadeEnabled(true);
        setImageDrawable(transitionDrawable);
        // A fresh TransitionDrawable shows layer 0, so the next change writes into layer 1 and
        // fades forward.
        currentLayer = 0;
    }

    private int getDuration() {
        return transitionEnabled ? FADE_DURATION : 0;
    }

    private void init(Context context, AttributeSet attributeSet) {
        // With null attributes from the one-argument constructor, lookups fall back to defaults:
        // no drawable, and transitions enabled.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TransitionImageView);
        try {
            if (typedArray.hasValue(0)) {
                int key = typedArray.getResourceId(0, NO_ID);
                if (key != NO_ID) {
                    // Runs before transitionEnabled is read, but the first drawable is placed
                    // without a fade, so the order has no visible effect.
                    setDrawableID(key);
                }
            }
            transitionEnabled = typedArray.getBoolean(1, true);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            typedArray.recycle();
        }
    }

    private void setDrawable(Drawable drawable) {
        // The first drawable builds the TransitionDrawable instead of fading, since there is
        // nothing to fade from yet.
        if (currentLayer == NO_ID
                || transitionDrawable == null) {
            initTransitionDrawable(drawable, drawable);
        } else {
            setDrawableWithTrasition(drawable);
        }
    }

    private void setDrawableWithTrasition(@NonNull Drawable drawable) {
        if (currentLayer == FIRST_LAYER) {
            transitionToSecond(drawable);
        } else {
            transitionToFirst(drawable);
        }
    }

    /**
     * Rebuilds both layers without a fade: from in layer 0, shown now, and to in layer
     * 1. currentResId records from.
     */
    @Override
    public void resetTransitionDrawable(@DrawableRes int from, @DrawableRes int to) {
        currentResId = from;
        // currentLayer becomes 0, so the next setDrawableID writes over layer 1 and fades to it.
        // Since currentResId is from, a following setDrawableID(from) is ignored.
        initTransitionDrawable(ContextCompat.getDrawable(getContext(), from), ContextCompat.getDrawable(getContext(), to));
    }

    /**
     * Like resetTransitionDrawable. A fromSkinId or toSkinId of 0 loads that drawable unskinned.
     */
    @Override
    public void resetTransitionDrawableSkin(@DrawableRes int from, int fromSkinId, @DrawableRes int to, int toSkinId) {
        currentResId = from;
        initTransitionDrawable(fromSkinId != 0 ? SkinUtils.getDrawable(getContext(), from, fromSkinId) : ContextCompat.getDrawable(getContext(), from),
                toSkinId != 0 ? SkinUtils.getDrawable(getContext(), to, toSkinId) : ContextCompat.getDrawable(getContext(), to));
    }

    @Override
    public void setDrawableID(@DrawableRes int drawableID) {
        // Requesting the id already shown returns before any drawable is loaded or faded.
        if (currentResId == drawableID) {
            return;
        }
        currentResId = drawableID;
        setDrawable(SkinUtils.getDrawable(drawableID));
    }

    @Override
    public void setDrawableIDSkin(@DrawableRes int drawableID, int skinId) {
        if (currentResId == drawableID) {
            return;
        }
        currentResId = drawableID;
        // skinId 0 loads the drawable without a skin, matching resetTransitionDrawableSkin.
        if (skinId != 0) {
            setDrawable(SkinUtils.getDrawable(getContext(), drawableID, skinId));
        } else {
            setDrawable(SkinUtils.getDrawable(getContext(), drawableID));
        }
    }

    public void setSkinDrawable(@DrawableRes int current, @ColorRes int skinId) {
        if (currentResId == current) {
            return;
        }
        currentResId = current;
        // Unlike setDrawableIDSkin, this passes skinId even when it is 0.
        setDrawable(SkinUtils.getDrawable(getContext(), current, skinId));
    }

    public TransitionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both XML constructors run init so the styleable attributes apply.
        init(context, attrs);
    }

    public TransitionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
