/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a hard-coded literal, so changing the app's identity, version or flags
 * means editing these return statements. No state is kept, and the getters can be called in any
 * order.
 */
package com.belbetix.tbse;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TbseAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";


    /**
     * TbseApplication.onCreate passes itself here, but the argument is neither stored nor used.
     */
    public TbseAppInfo(TiApplication app) {}

    @Override
    public String getDeployType() {
        return "production";
    }

    @Override
    public String getId() {
        return "com.belbetix.tbse";
    }

    @Override
    public String getName() {
        return "TBSE";
    }

    @Override
    public String getVersion() {
        return "2.5.0";
    }

    @Override
    public String getPublisher() {
        return "Example Venue Co.";
    }

    @Override
    public String getUrl() {
        return "http://www.venue-app.example/";
    }

    @Override
    public String getCopyright() {
        return "2019 by Example Venue Co.";
    }

    @Override
    public String getDescription() {
        return "An amazing stock exchange entertainment app with all new features hitting your city.";
    }

    @Override
    public String getIcon() {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return false;
    }

    @Override
    public String getGUID() {
        return "62836534-5d26-4ae6-9fff-05c5714cc3c1";
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public String getBuildType() {
        // Returns an empty string rather than null, so callers always get a non-null build type.
        return "";
    }
}
