/*
 * Offers a debug screen that fires and cancels each kind of app notification for the current
 * vehicle. onCreate reads the vehicle id and name once, lists one row per entry of noticeTypes
 * followed by two fixed rows, and binds a switch to the stored cancel-all-on-logout setting. A tap
 * sends a sample notice through NoticeSender or another helper, and a long tap cancels notices of
 * that row's type. The two extra rows test badge counts and clear every notification. Row position
 * is the only link between the list and noticeTypes, so both must stay in the same order.
 */
package us.tallerio.zus.debug;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ads.source.PushBean;
import store.RatingManager;
import us.tallerio.util.ResourceUtils;
import us.tallerio.util.ToastUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.notice.data.Notice;
import us.tallerio.zus.app.notice.data.NoticeType;
import us.tallerio.zus.base.ZusActivity;
import us.tallerio.zus.dashboard.tpms.presentation.alert.TpmsNoticeTypeMapper;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;
import us.tallerio.zus.di.component.ZusComponent;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;
import us.tallerio.zus.util.NotificationHelper;
import us.tallerio.zus.widgets.SwitchItemView;

public class DebugNoticeActivity extends ZusActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    ListView listView;
    SwitchItemView cancelAllSwitch;
    /**
     * Both injected fields are read in onCreate, so injection must have happened before then, or
     * the calls fail on null.
     */
    @Inject CurrentVehicleProvider vehicleInteractor;
    @Inject DebugPreferenceRepo noticeSettings;
    /**
     * Captured once in onCreate, so every later send and cancel uses that vehicle even if the
     * current vehicle changes while this screen is open.
     */
    private String     vehicleId;
    private String     vehicleName;
    /**
     * This order defines rows 0 to 10; labels come from getDesc, and handleItemClick and
     * onItemLongClick index this array by row position.
     */
    private final NoticeType noticeTypes[]     = new NoticeType[]{
            NoticeType.SET_ALARM,
            NoticeType.SHOW_ALARM,
            NoticeType.PARKING_RESULT,
            NoticeType.BCAM_LOW_BATTERY_WARNING,
            NoticeType.PUSH_AD,
            NoticeType.ZUS_TREND_WARNING,
            NoticeType.ZUS_BATTERY_WARNING,
            NoticeType.RATING_REVIEW,
            NoticeType.BLUETOOTH_DISABLE,
            NoticeType.TPMS_LOST_WARNING,
            NoticeType.TPMS_LOW_PRESSURE_WARNING
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, DebugNoticeActivity.class));
    }

    @Override
    public void injectComponent(@NonNull ZusComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.listview);
        cancelAllSwitch = findViewById(R.id.switch_cancel_all);
        vehicleId = vehicleInteractor.get().getId();
        vehicleName = vehicleInteractor.get().getName();
        // buildItemLabels returns 13 rows: the 11 notice descriptions, then Badge Count at row 11
        // and Clear at row 12.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, buildItemLabels());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        // The stored value is applied before the listener is attached, so setting the initial
        // state cannot write back through updateCancelAllWhenLogout.
        cancelAllSwitch.setChecked(noticeSettings.isCancelAllWhenLogout());
        cancelAllSwitch.setOnSwitchListener(cancelAll -> updateCancelAllWhenLogout(cancelAll));
    }

    private void updateCancelAllWhenLogout(boolean enable) {
        // Persists the switch state right away; nothing else on this screen reads it.
        noticeSettings.setCancelAllWhenLogout(enable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_notice;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(position);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The extra rows after the notice types have no notice to cancel
        if (position >= noticeTypes.length) {
            // Returning false leaves the long press unconsumed for the two fixed rows.
            return false;
        }
        NoticeType noticeType = noticeTypes[position];
        cancelNotice(noticeType);
        ToastUtils.show(String.format("Canceled notice by type %s", noticeType.getDesc()));
        return true;
    }

    private void handleItemClick(int position) {
        // Rows past the notice types are identified by label text, so these case strings must
        // match buildItemLabels exactly; an unmatched label does nothing.
        if (position >= noticeTypes.length) {
            switch (((String) listView.getAdapter().getItem(position))) {
                case "Badge Count":
                    // Below API 26 the Badge Count row does nothing, because showTestNotification
                    // needs NotificationChannel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        showTestNotification();
                    }
                    break;
                case "Clear":
                    // Removes every notification this app has posted, not only the ones sent from
                    // this screen.
                    NotificationManagerCompat.from(this).cancelAll();
                    break;
            }
        } else {
            // Each notice type has its own sender call with fixed sample text; the switch has no
            // default, so a type added to noticeTypes without a case does nothing when tapped.
            switch (noticeTypes[position]) {
                case SET_ALARM:
                    NoticeSender.INSTANCE.sendSetAlarm(vehicleId, ResourceUtils.getString(R.string.notification_locating_success_ordinary_title), ResourceUtils.getString(R.string.notification_locating_success_ordinary_content), R.color.notification_green);
                    break;
                case SHOW_ALARM:
                    NoticeSender.INSTANCE.sendShowAlarm(vehicleId, vehicleName, "Time is up!");
                    break;
                case PARKING_RESULT:
                    NoticeSender.INSTANCE.sendParkingResult(vehicleId, ResourceUtils.getString(R.string.notification_locating_fail_title), ResourceUtils.getString(R.string.notification_locating_fail_content), R.color.gray_main);
                    break;
                case BCAM_LOW_BATTERY_WARNING:
                    NoticeSender.INSTANCE.sendBcamLowBattery(vehicleId);
                    break;
                case PUSH_AD:
                    // The ad push carries a sample PushBean and no vehicle id.
                    PushBean pushBean = new PushBean("external", "external", "https://www.baidu.com", "");
                    NoticeSender.INSTANCE.sendAdPush("This is AD!", pushBean);
                    break;
                case ZUS_TREND_WARNING:
                    NotificationHelper.INSTANCE.showUpdated(this);
                    break;
                case ZUS_BATTERY_WARNING:
                    NoticeSender.INSTANCE.sendZusVoltageWarning(vehicleId, vehicleName, "Zus voltage Warning", DataType.TYPE_24_HOURS);
                    break;
                case RATING_REVIEW:
                    // Sets a flag on RatingManager instead of posting a notification.
                    RatingManager.getInstance().setNeedShowRatingDialog(true);
                    break;
                case BLUETOOTH_DISABLE:
                    NoticeSender.INSTANCE.sendBluetoothDisable();
                    break;
                case TPMS_LOST_WARNING:
                    // Indexes 0 and 3 pick entries from alert_tire_array and also serve as the
                    // notice offset id.
                    sendTireWarningNotice(0, TireWarning.WARNING_LOST);
                    break;
                case TPMS_LOW_PRESSURE_WARNING:
                    sendTireWarningNotice(3, TireWarning.WARNING_LOW_PRESSURE);
                    break;
            }
        }

    }

    /**
     * indexOffLeft must be a valid index into alert_tire_array, or the array lookup throws. hh is
     * 12-hour and aa adds the marker, so 2:05 in the afternoon shows as "02:05 PM".
     */
    private void sendTireWarningNotice(int indexOffLeft, TireWarning tireWarning) {
        // The format arguments fill alert_tire_status in order: the current time, the tire label,
        // then the warning text from tireWarning.
        String text = ResourceUtils.getString(R.string.alert_tire_status,
                new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Calendar.getInstance().getTime()), getResources().getStringArray(R.array.alert_tire_array)[indexOffLeft],
                ResourceUtils.getString(tireWarning.getWarningRes()));
        // The notice type comes from the mapper applied to the warning, not from the tapped row.
        NoticeType noticeType = TpmsNoticeTypeMapper.formatTpmsNoticeType(tireWarning);
        Notice.NoticeBuilder builder = new Notice.NoticeBuilder(noticeType).setTitle(ResourceUtils.getString(R.string.alert_tire_title))
                .setText(text).setVehicleId(vehicleId).setOffsetId(indexOffLeft);
        Notice notice = builder.build();
        NoticeSender.INSTANCE.sendNotice(notice);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showTestNotification() {
        // Fixed channel id: Android keeps an existing channel with this id, so repeated taps do
        // not create new channels.
        String channelId = "my_channel_01";
        CharSequence channelName = "channel_name";
        String channelDescription = "description";

        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.setDescription(channelDescription);
        // Badge display is enabled on the channel so the launcher can show the count set below.
        notificationChannel.setShowBadge(true);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.createNotificationChannel(notificationChannel);


        //To Display Notification
        int notificationId = 2323;
        // setNumber supplies the badge count, which is independent of the number in the content
        // text.
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setContentTitle("New Messages")
                .setContentText("You've received 3 new messages.")
                .setSmallIcon(2131231672)
                .setNumber(8)
                .build();

        // The fixed id makes each tap replace the previous test notification instead of adding
        // another.
        notificationManager.notify(notificationId, notification);

    }

    private void cancelNotice(NoticeType noticeType) {
        // TPMS notices are cancelled by tag for this vehicle, NONE-tagged types by type alone, and
        // all others by vehicle and type; a null tag would throw here.
        if (noticeType.getTag().equals("TPMS_WARNING")) {
            NoticeSender.INSTANCE.cancelWithTag(vehicleId, noticeType.getTag());
        } else if (noticeType.getTag().equals("NONE")) {
            NoticeSender.INSTANCE.cancel(noticeType);
        } else {
            NoticeSender.INSTANCE.cancel(vehicleId, noticeType);
        }
    }

    private List<String> buildItemLabels() {
        // Order matters: notice descriptions come first so that row i matches noticeTypes[i], then
        // the two fixed labels that handleItemClick looks up by text.
        List<String> result = new ArrayList<>();

        for (int i = 0; i < noticeTypes.length; i++) {
            result.add(noticeTypes[i].getDesc());
        }
        result.add("Badge Count");
        result.add("Clear");
        return result;
    }
}
