/*
 * Text commands sent to the OBD adapter, each holding its raw command string. getCmdPre adds the
 * "#" that the reply patterns in DataFinder start with. The page and timestamp helpers append a
 * number to the command.
 */
package us.tallerio.zus.obd.data.ble;

import androidx.annotation.IntRange;

import io.reactivex.annotations.NonNull;

public enum OBDCMD {
    ATDR_OFF("ATDROFF"),
    ATDRS0("ATDRS0"),
    ATDRS1("ATDRS1"),

    DTC("ATDTC"),
    MPH("ATMPH"),
    SPEED("ATM10D"),
    RPM("ATM10C"),
    COOLANT_TEMP("ATM105"),
    OIL_REST("ATM12F"),
    OIL_PRESSURE("01 0a"),
    OIL_TEMP("01 5c"),
    BOOST("ATM10B"),
    ATM("01 33"),
    LOAD("ATM104"),
    CLEAR_DTC_CODE("ATFCDTC"),

    VIN("ATINFO"),
    ATBTMAC("ATBTMAC"),
    ATML("ATML$"),

    ATFWV("ATFWV"),
    ATHWV("ATHWV"),
    ATSYNC("ATSYNC$");

    private String mCmd;

    OBDCMD(@NonNull String cmd) {
        this.mCmd = cmd;
    }

    public byte[] getBytes() {
        // Encoded with the platform's default charset.
        return this.mCmd.getBytes();
    }

    public String getCmd() {
        return this.mCmd;
    }

    public String getCmdPre() {
        return "#" + this.mCmd;
    }

    public String getCmdWithPage(@IntRange(from = 1, to = 3) int page) {
        return getCmd() + page;
    }

    public String getCmdWithTimestamp() {
        // Appends whole seconds, not milliseconds; for example, a clock reading of 12345678 ms
        // gives the suffix 12345.
        return getCmd() + System.currentTimeMillis() / 1000;
    }


}
