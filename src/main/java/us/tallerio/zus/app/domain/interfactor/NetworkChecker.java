package us.tallerio.zus.app.domain.interfactor;

/**
 * check network availability.
 */
public interface NetworkChecker {
    /**
     * A synchronous check, so callers get an answer at once without subscribing.
     */
    boolean isNetworkAvailable();
}
