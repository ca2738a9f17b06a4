/*
 * Runnable that announces the alarm for one car when it is executed. It first posts a
 * PrimaryCredential built from the car id on the default EventBus, then shows the alarm
 * notification with the stored title and content. The constructor marks all three values non-null.
 */
package us.tallerio.zus.galnedex.alarm;

import androidx.annotation.NonNull;

import app.telemetry.PrimaryCredential;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import us.tallerio.zus.galnedex.GalneDexNotifier;

public class AlarmTask implements Runnable {
    private String carId;
    private String alarmTitle;
    private String alarmContent;

    public AlarmTask(@NonNull final String carId, @NonNull final String alarmTitle, @NonNull final String alarmContent) {
        this.carId = carId;
        this.alarmTitle = alarmTitle;
        this.alarmContent = alarmContent;
    }

    @Override
    public void run() {
        Timber.d("Alarm task run -> "+ System.currentTimeMillis());
        PrimaryCredential primaryCredential = new PrimaryCredential(carId);
        EventBus.getDefault().post(primaryCredential);

        GalneDexNotifier.notifyShowAlarmTime(carId, alarmTitle, alarmContent);
    }
}
