/*
 * Stand-in for the image cropping Titanium module, which no registry serves.
 */
package in.prashant.imagecrop;

import org.appcelerator.titanium.TiApplication;

public class ImagecropModule {
    public static void onAppCreate(TiApplication app) {}
}
