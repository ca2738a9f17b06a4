/*
 * IOException carrying one of a fixed set of error kinds, each with its own message; instances are
 * made only through the kind's create method, since the constructor is private.
 */
package us.tallerio.zus.download;

import java.io.IOException;

/**
 * Download FileSourceException
 */

public class FileSourceException extends IOException {
    private final Exc mExc;

    public String toString() {
        // Returns just the kind's message, with no class name.
        return (mExc.errorMsg);
    }

    private FileSourceException(Exc exc) {
        this.mExc = exc;
    }

    public enum Exc {
        SDCARD_NOT_AVAILABLE("SDCard is not available"),
        SDCARD_SIZE_NOT_ENOUGH("SDCard free size is not enough"),
        NO_SUCH_FILE("No such file or directory"),
        URL_NOT_AVAILABLE("download url not available");

        private final String errorMsg;

        Exc(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public FileSourceException create() {
            return new FileSourceException(this);
        }
    }
}
