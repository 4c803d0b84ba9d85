/*
 * Stand-in for the Titanium SDK, which no registry serves: only the members the app calls.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication extends Application {
    private static final String TAG = "TiApplication";

    protected ITiAppInfo appInfo;

    public ITiAppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Reads the app info that the subclass has set.
     */
    protected void postAppInfo() {
        Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getDeployType() + ")");
    }

    /**
     * Nothing is left to finish here: no JavaScript engine starts in this stand-in.
     */
    protected void postOnCreate() {}

    public void verifyCustomModules(TiRootActivity rootActivity) {}
}
