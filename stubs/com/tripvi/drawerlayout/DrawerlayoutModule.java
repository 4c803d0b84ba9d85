/*
 * Stand-in for the drawer layout Titanium module, which no registry serves.
 */
package com.tripvi.drawerlayout;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule {
    public static void onAppCreate(TiApplication app) {}
}
