/*
 * A template for one mounting instruction screen. Subclasses return resource ids for the title,
 * image, image description, content, button labels and video. onViewCreated reads them into fields
 * and applies them to the shared layout, with 0 meaning the part is hidden or left unset.
 * onActivityCreated passes the vehicle id from the arguments to the host, which must implement
 * MountingHost. The buttons call the subclass's onPreviousStep and onNextStep, and a video plays
 * while the fragment is resumed.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import io.reactivex.annotations.NonNull;

import timber.log.Timber;

import us.tallerio.zus.R;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.widgets.ZusVideoView;

public abstract class BaseMountingFragment extends BaseFragment {

    @InjectView(R.id.base_mounting_img)
    ImageView mountingImg;
    @InjectView(R.id.base_mounting_img_desc)
    TextView mountingImgDesc;
    @InjectView(R.id.base_mounting_content)
    TextView mountingContent;
    @InjectView(R.id.base_mounting_previous)
    Button btnPrevious;
    @InjectView(R.id.base_mounting_next)
    Button btnNext;
    @InjectView(R.id.base_mounting_video)
    ZusVideoView mVideoView;

    private int titleRes;
    private int imgRes;
    private int imgDescRes;
    private int contentRes;
    private int preTextRes;
    private int nextTextRes;
    private int videoRes;
    private MountingHost host;
    private String vehicleId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the attaching context does not implement
        // MountingHost, so only such activities can host these fragments.
        this.host = (MountingHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_mounting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // The ids are read first because applyMountingViews works only from the cached fields.
        // onResume and onPause also reuse videoRes.
        loadMountingResIds();
        applyMountingViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are optional. Without them the host's vehicle id is left as it was.
        if (getArguments() != null) {
            vehicleId = getArguments().getString(MountingActivity.VEHICLE_ID_ARG);
            host.onVehicleSelected(vehicleId);
            Timber.d(vehicleId + "----");
        }
    }

    private void loadMountingResIds() {
        titleRes = setMountingTitleRes();
        imgRes = setMountingImgRes();
        imgDescRes = setMountingImgDescRes();
        contentRes = setMountingContentRes();
        preTextRes = setMountingPreTextRes();
        nextTextRes = setMountingNextTextRes();
        videoRes = setMountingVideoRes();
    }

    private void applyMountingViews() {
        setToolbarTitle(titleRes);
        // mountingContent support scroll events in the view itself
        mountingContent.setMovementMethod(new ScrollingMovementMethod());

        // A video takes the place of the image. With videoRes 0 the image is shown, and is left
        // unset when imgRes is also 0. Otherwise the image is hidden and the video view shown.
        if (videoRes == 0) {
            mountingImg.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            if (imgRes != 0) {
                mountingImg.setImageResource(imgRes);
            }
        } else {
            mountingImg.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        }

        if (imgDescRes == 0) {
            mountingImgDesc.setVisibility(View.GONE);
        } else {
            mountingImgDesc.setVisibility(View.VISIBLE);
            mountingImgDesc.setText(imgDescRes);
        }
        // contentRes is applied with no 0 check, so subclasses must return a real string id here.
        mountingContent.setText(contentRes);
        // Both buttons follow the same rule: 0 hides the button. For example, a step that returns
        // 0 from setMountingPreTextRes shows only the next button.
        if (preTextRes == 0) {
            btnPrevious.setVisibility(View.GONE);
        } else {
            btnPrevious.setVisibility(View.VISIBLE);
            btnPrevious.setText(preTextRes);
        }

        if (nextTextRes == 0) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText(nextTextRes);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is requested on every resume, matching the stop and release done in onPause.
        if (videoRes != 0) {
            mVideoView.vvPlayVideo(videoRes);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a video that is currently playing is stopped and released.
        if (videoRes != 0 && mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.stop();
            mVideoView.release();
        }
    }

    // Set this to not show  previous in specific call
    @Nullable
    @StringRes
    public abstract int setMountingPreTextRes();

    // Set this to not show next in specific call
    @StringRes
    @Nullable
    public abstract int setMountingNextTextRes();

    // Set this to not show image in mounting instruction in specific call
    @DrawableRes
    @NonNull
    public int setMountingImgRes() {
        return 0;
    }

    // Set this to not show video in mounting instruction in specific call
    @RawRes
    @NonNull
    public int setMountingVideoRes() {
        return 0;
    }

    // Set this to not show image desc in mounting instruction in specific call
    @StringRes
    @Nullable
    public int setMountingImgDescRes() {
        return 0;
    }

    @StringRes
    @NonNull
    public abstract int setMountingContentRes();

    @StringRes
    @NonNull
    public abstract int setMountingTitleRes();

    /**
     * This handler is reached through the debounced listener on the previous button and hands
     * control to the subclass.
     */
    @OnClick(R.id.base_mounting_previous)
    void btnPreClick() {
        onPreviousStep();
    }

    @OnClick(R.id.base_mounting_next)
    void btnNextClick() {
        onNextStep();
    }

    protected abstract void onNextStep();

    protected abstract void onPreviousStep();

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item calls goBack, and the item is still passed to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            goBack();
        }
        return super.onOptionsItemSelected(item);
    }
}
