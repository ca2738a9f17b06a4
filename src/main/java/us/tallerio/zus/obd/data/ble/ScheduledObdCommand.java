/*
 * A polling command paired with the DataFinder that parses its reply, a repeat interval in
 * milliseconds, and a send time that ObdCommandQueue sets. compareTo orders commands by send time,
 * while equals looks only at the OBDCMD. The predefined constants are shared static objects, so a
 * send time set on one is seen by everyone holding it.
 */
package us.tallerio.zus.obd.data.ble;

import androidx.annotation.NonNull;

public class ScheduledObdCommand implements Comparable<ScheduledObdCommand> {

    private OBDCMD obdCmd;

    private DataFinder dataFinder;

    /**
     * Milliseconds, because the queue adds it to System.currentTimeMillis(); RPM_COMMAND added at
     * time T is due at T + 200.
     */
    private int interval;

    private long sendTime;

    public static final ScheduledObdCommand RPM_COMMAND
            = new ScheduledObdCommand(OBDCMD.RPM, DataFinder.RPM, 200);

    public static final ScheduledObdCommand SPEED_COMMAND
            = new ScheduledObdCommand(OBDCMD.SPEED, DataFinder.SPEED, 500);

    public static final ScheduledObdCommand MPH_COMMAND
            = new ScheduledObdCommand(OBDCMD.MPH, DataFinder.MPH, 1000);

    public static final ScheduledObdCommand LOAD_COMMAND
            = new ScheduledObdCommand(OBDCMD.LOAD, DataFinder.LOAD, 2000);

    //Boost
    public static final ScheduledObdCommand BOOST_COMMAND
            = new ScheduledObdCommand(OBDCMD.BOOST, DataFinder.BOOST, 1500);

    //Atm
    public static final ScheduledObdCommand ATM_COMMAND
            = new ScheduledObdCommand(OBDCMD.ATM, DataFinder.ATM, 1500);

    public static final ScheduledObdCommand COOLANT_TEMP_COMMAND
            = new ScheduledObdCommand(OBDCMD.COOLANT_TEMP, DataFinder.COOLANT_TEMP, 2000);

    //VIN
    public static final ScheduledObdCommand VIN_COMMAND
            = new ScheduledObdCommand(OBDCMD.VIN, DataFinder.VIN, 6000);

    /**
     * Pairs the ATDROFF command with the ATDR reply pattern.
     */
    public static final ScheduledObdCommand ATDR_OFF_COMMAND
            = new ScheduledObdCommand(OBDCMD.ATDR_OFF, DataFinder.ATDR, 1000);


    private ScheduledObdCommand(OBDCMD obdCmd, DataFinder dataFinder, int interval) {

        this.obdCmd = obdCmd;
        this.interval = interval;
        this.dataFinder = dataFinder;

    }

    /**
     * Two commands are equal when they carry the same OBDCMD, whatever their finder, interval or
     * send time; removeCommand depends on this.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof ScheduledObdCommand) {
            ScheduledObdCommand rhs = (ScheduledObdCommand) obj;
            return this.obdCmd.equals(rhs.obdCmd);
        }

        return false;
    }

    public DataFinder getDataFinder() {
        return dataFinder;
    }

    public int getInterval() {
        return interval;
    }

    public OBDCMD getObdCmd() {
        return obdCmd;
    }

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Every predefined command has a positive interval, so each one counts as repeating; an
     * interval of 0 or less makes this false.
     */
    public boolean isRepeat(){
        return interval > 0;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public int compareTo(@NonNull ScheduledObdCommand other) {
        // Long.compare avoids the overflow that subtracting two long times could cause; the
        // earlier send time sorts first.
        return Long.compare(this.getSendTime(), other.getSendTime());
    }
}
