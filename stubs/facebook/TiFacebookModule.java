/*
 * Stand-in for the Facebook sign-in Titanium module, which no registry serves.
 */
package facebook;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule {
    public static void onAppCreate(TiApplication app) {}
}
