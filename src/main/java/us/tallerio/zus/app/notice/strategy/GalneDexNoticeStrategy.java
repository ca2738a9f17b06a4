/*
 * Notice strategy that, from MainActivity, opens GalneDexActivity and posts an EventBus event
 * chosen by the notice type.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import events.ParkingResultEvent;
import events.ShowAlarmEvent;
import us.tallerio.zus.app.notice.data.NoticeSummary;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.galnedex.event.ShowAlarmSetEvent;
import us.tallerio.zus.galnedex.ui.activity.GalneDexActivity;

public class GalneDexNoticeStrategy implements NoticeStrategy {

    @Override
    public void handle(Activity activity, NoticeSummary summary) {
        // From any other activity the notice is ignored.
        if(activity instanceof MainActivity) {
            // The activity is started before the event is posted, and it is started for every
            // notice type.
            activity.startActivity(new Intent(activity, GalneDexActivity.class));
            // Types other than these three start the activity but post no event.
            switch (summary.getType()) {
                case SET_ALARM:
                    EventBus.getDefault().post(new ShowAlarmSetEvent());
                    break;
                case SHOW_ALARM:
                    EventBus.getDefault().post(new ShowAlarmEvent());
                    break;
                case PARKING_RESULT:
                    EventBus.getDefault().post(new ParkingResultEvent());
                    break;
            }
        }
    }
}
