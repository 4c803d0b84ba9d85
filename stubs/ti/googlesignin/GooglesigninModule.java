/*
 * Stand-in for the Google sign-in Titanium module, which no registry serves.
 */
package ti.googlesignin;

import org.appcelerator.titanium.TiApplication;

public class GooglesigninModule {
    public static void onAppCreate(TiApplication app) {}
}
