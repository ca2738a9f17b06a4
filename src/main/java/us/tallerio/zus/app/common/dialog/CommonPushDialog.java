/*
 * Shows a dialog with one image taken from a PushBean and opens the bean's content URL when the
 * image is tapped. alert packs the bean into the arguments Bundle and hands the class to
 * AlerterCenter, which the dialog requires as its host context. When the view is created, the
 * image is loaded if the bean has one; otherwise the dialog closes itself. In both cases the
 * pending PUSH_AD notice is cancelled.
 */
package us.tallerio.zus.app.common.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import us.tallerio.zus.R;
import us.tallerio.zus.app.common.data.PushBean;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.notice.data.NoticeType;
import us.tallerio.zus.app.tool.alarm.AlerterCenter;
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader;
import us.tallerio.zus.app.ui.AdActivity;

public class CommonPushDialog extends AlerterCenter.AlertDialog2 {

    private static final String TAG = "CommonPushDialog";
    private static final String EXTRA_PUSH_INFO = "PARAM_PUSH_INFO";

    @InjectView(R.id.img_content) ImageView mImgContent;

    public static void alert(Context context, PushBean info) {
        Bundle data = new Bundle();
        data.putSerializable(EXTRA_PUSH_INFO, info);
        AlerterCenter.alert(context, CommonPushDialog.class, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than an AlerterCenter aborts at attach time, so show(activity) works only
        // when that activity is an AlerterCenter.
        if (!(context instanceof AlerterCenter)) {
            throw new RuntimeException("use AlerterCenter.alert(context, this fragment.class) to show this dialog anywhere");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ZUSDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_push, container, false);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.inject(this, view);

        PushBean info = getPushBean();
        // A missing bean leaves the dialog showing with no image loaded. An empty image URL closes
        // the dialog at once, since there would be nothing to show.
        if (info != null) {
            if (!TextUtils.isEmpty(info.getContent_img())) {
                mImgContent.setVisibility(View.VISIBLE);
                ZusImageLoader.display(info.getContent_img(), mImgContent);
            } else {
                dismiss();
            }
        }
        // This runs whether or not the dialog was just dismissed.
        NoticeSender.INSTANCE.cancel(NoticeType.PUSH_AD);//移除通知dialog
    }

    /**
     * Returns null when no arguments were set, e.g. if the dialog was created without alert().
     */
    private PushBean getPushBean() {
        Bundle data = getArguments();
        if (data != null) {
            return (PushBean) data.getSerializable(EXTRA_PUSH_INFO);
        }
        return null;
    }

    @OnClick(R.id.img_content)
    void clickImg() {
        // Dismisses first, then opens the content URL in AdActivity only when it is non-empty;
        // otherwise the tap just closes the dialog.
        dismiss();

        PushBean info = getPushBean();
        if (info != null) {
            if (!TextUtils.isEmpty(info.getContent_url())) {
                AdActivity.startPushDialog(getContext(), info.getContent_url());
            }
        }

    }

    @OnClick(R.id.img_close)
    void clickGo() {
        dismiss();
    }

    public void show(@NonNull AppCompatActivity activity) {
        this.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mImgContent through the injector's reset so the fragment keeps no reference to
        // the destroyed view.
        ButterKnife.reset(this);
    }
}
