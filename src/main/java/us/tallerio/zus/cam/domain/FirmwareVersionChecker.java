/*
 * Classifies a firmware version string as v1 or v2 by its prefix and logs each result. Only
 * strings starting with "FW V2." count as v2; everything else falls back to v1.
 */
package us.tallerio.zus.cam.domain;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import us.tallerio.db.zuslog.ZusLogger;

public class FirmwareVersionChecker {
    private static Pattern FW_V1_PATTERN = Pattern.compile("^FW V0\\.1.*");
    private static Pattern FW_V2_PATTERN = Pattern.compile("^FW V2\\..*");

    @FirmwareVersionChecker.FirmwareVersion
    private static String getVersionType(@NonNull String firmwareVersion) {
        // Because the pattern is anchored with ^, find() acts as a prefix test: "FW V2.0.3" is v2,
        // while "FW V0.14.1129" is v1.
        if (FW_V2_PATTERN.matcher(firmwareVersion).find()) {
            return FirmwareVersion.VERSION_V2;
        } else {
            // default set to v1
            return FirmwareVersion.VERSION_V1;
        }
    }

    public static boolean isV2(@NonNull String firmwareVersion) {
        @FirmwareVersion String fw = getVersionType(firmwareVersion);
        ZusLogger.INSTANCE.bc("fw : "+ fw);
        return fw.equals(FirmwareVersion.VERSION_V2);
    }

    /**
     * Source-retention string constants that lint checks on values annotated with it; they leave
     * nothing behind at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FirmwareVersion.VERSION_V1, FirmwareVersion.VERSION_V2})
    public @interface FirmwareVersion {
        String VERSION_V1 = "v1";
        String VERSION_V2 = "v2";
    }
}
