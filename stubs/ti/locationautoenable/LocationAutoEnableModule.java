/*
 * Stand-in for the location settings Titanium module, which no registry serves.
 */
package ti.locationautoenable;

import org.appcelerator.titanium.TiApplication;

public class LocationAutoEnableModule {
    public static void onAppCreate(TiApplication app) {}
}
