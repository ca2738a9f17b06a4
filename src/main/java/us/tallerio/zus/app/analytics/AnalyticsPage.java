package us.tallerio.zus.app.analytics;

/**
 * A screen or dialog the app reports to analytics.
 */
public class AnalyticsPage {

    private final String pageName;

    AnalyticsPage(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    /** Reports that the screen was shown. */
    public void track() {
        new EventBuilder(pageName).track();
    }

    /** An event of the screen's state, whose values putValue adds. */
    public EventBuilder buildLogicEvent() {
        return new EventBuilder(pageName + "_state");
    }

    protected EventBuilder event(String name) {
        return new EventBuilder(pageName + "_" + name);
    }
}
