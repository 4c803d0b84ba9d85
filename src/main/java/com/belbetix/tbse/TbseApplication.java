/*
 * Starts the Titanium JavaScript runtime for the app and registers its native add-on modules.
 * onCreate runs in a fixed order: base setup, app metadata, the asset decryption hook,
 * registration of bootstrap classes on a new V8Runtime, KrollRuntime.init, then each module's
 * onAppCreate hook and KrollModuleInfo record. Modules are found by class name through reflection,
 * so a renamed or absent class fails only at startup. Every failure is logged and rethrown as a
 * RuntimeException, which aborts application creation instead of running with part of the module
 * set.
 */
package com.belbetix.tbse;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * The platform creates this Application subclass before any activity, and all startup work happens
 * in onCreate.
 */
public final class TbseApplication extends TiApplication {

    /**
     * Log tag shared by every startup error message below.
     */
    private static final String TAG = "TbseApplication";

    @Override
    public void onCreate() {
        // Base setup runs first, so the steps below build on an initialized TiApplication.
        super.onCreate();

        // Replaces the inherited appInfo with the fixed values from TbseAppInfo before postAppInfo
        // runs.
        appInfo = new TbseAppInfo(this);

        postAppInfo();
        // Registers AssetCryptImpl with KrollAssetHelper before the runtime is created and
        // initialized below.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        // Custom modules
        V8Runtime v8Runtime = new V8Runtime();
        // Each module is registered on v8Runtime before KrollRuntime.init.
        try {
            // Class.forName resolves the bootstrap class by name. A missing or renamed class
            // surfaces here as ClassNotFoundException, a checked exception that the catch wraps in
            // a RuntimeException.
            v8Runtime.addExternalModule("com.tripvi.drawerlayout",
                    Class.forName("com.tripvi.drawerlayout.DrawerlayoutBootstrap"));
        } catch (Throwable t) {
            // Logs which bootstrap failed, then rethrows. Unchecked exceptions pass through
            // unchanged and checked ones are wrapped, because onCreate cannot declare checked
            // exceptions.
            Log.e(TAG, "Failed to add external module: " + "com.tripvi.drawerlayout.DrawerlayoutBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            // The cast cannot fail, because t is a RuntimeException by this point.
            throw (RuntimeException) t;
        }
        try {
            // Each later block repeats this pattern for one more module name and bootstrap class,
            // and registration happens in source order.
            v8Runtime.addExternalModule("facebook", Class.forName("facebook.FacebookBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "facebook.FacebookBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            v8Runtime.addExternalModule("ti.map", Class.forName("ti.map.MapBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.map.MapBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            v8Runtime.addExternalModule("ti.googlesignin", Class.forName("ti.googlesignin.GooglesigninBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.googlesignin.GooglesigninBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            v8Runtime.addExternalModule("com.williamrijksen.onesignal",
                    Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            v8Runtime.addExternalModule("ti.locationautoenable",
                    Class.forName("ti.locationautoenable.LocationAutoEnableBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.locationautoenable.LocationAutoEnableBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            v8Runtime.addExternalModule("in.prashant.imagecrop",
                    Class.forName("in.prashant.imagecrop.ImagecropBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "in.prashant.imagecrop.ImagecropBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            // This module is registered twice: here as a native bootstrap, and below as a CommonJS
            // source provider.
            v8Runtime.addExternalModule("ti.playservices", Class.forName("ti.playservices.PlayServicesBootstrap"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external module: " + "ti.playservices.PlayServicesBootstrap");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        try {
            // addExternalCommonJsModule is static, unlike addExternalModule, so this registration
            // does not go through the v8Runtime instance. It still happens before
            // KrollRuntime.init.
            V8Runtime.addExternalCommonJsModule("ti.playservices",
                    Class.forName("ti.playservices.CommonJsSourceProvider"));
        } catch (Throwable t) {
            Log.e(TAG, "Failed to add external CommonJS module: " + "ti.playservices.CommonJsSourceProvider");
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }

        // Any failure in an earlier block throws before this line is reached, so the runtime is
        // never initialized with only some of its modules.
        KrollRuntime.init(this, v8Runtime);
        // Ends the base startup sequence, and the per-module hooks that follow run only after it
        // returns.
        postOnCreate();
        try {
            // Calls the static onAppCreate(TiApplication) through reflection. Passing null as the
            // target works only because the method is static.
            Class.forName("com.tripvi.drawerlayout.DrawerlayoutModule")
                    .getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.tripvi.drawerlayout.DrawerlayoutModule" + "."
                    + "onAppCreate" + "()");
            // Method.invoke wraps anything thrown inside onAppCreate in an
            // InvocationTargetException. Unwrapping it rethrows the hook's own exception, so an
            // IllegalStateException raised in the hook comes out as itself.
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            // Checked exceptions such as NoSuchMethodException are wrapped here. So is an Error
            // such as ExceptionInInitializerError, which is rethrown as a RuntimeException rather
            // than as an Error.
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        // The metadata record follows the hook, so if the hook fails, this record is never added.
        KrollModule.addCustomModuleInfo(
                new KrollModuleInfo("drawerlayout", "com.tripvi.drawerlayout", "f0a61bb9-3c4d-457f-84c7-3980a13e3dd2", "3.0.1",
                        "Native Android DrawerLayout for Titanium", "devuser1, devuser2", "MIT license",
                        "Copyright (c) 2013 - 2014 by Tripvi Inc., 2015 - 2016 by Jordan Example"));
        // Hooks run in the same order as the bootstrap registrations, and the first failure stops
        // the rest.
        try {
            Class.forName("facebook.TiFacebookModule").getMethod("onAppCreate", TiApplication.class)
                    .invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
                "8.0.0", "facebook", "Casey Sample and Riley Example (Appcelerator)", "Apache License Version 2.0",
                "Copyright (c) 2014 by Casey Sample, Copyright (c) 2009-present by Appcelerator"));
        // This module gets a record, but unlike its neighbours no onAppCreate hook is called for
        // it.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.5.0",
                "External version of Map module to support new Google Map v2 sdk", "Appcelerator", "Apache Public License v2",
                "Copyright (c) 2013-present by Axway, Inc."));
        try {
            Class.forName("ti.googlesignin.GooglesigninModule").getMethod("onAppCreate", TiApplication.class)
                    .invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.googlesignin.GooglesigninModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("googlesignin", "ti.googlesignin",
                "6c5e586e-332f-4c9e-8c28-62551f6553ef", "3.0.0", "googlesignin", "Your Name", "Specify your license",
                "Copyright (c) 2018 by Your Company"));
        try {
            Class.forName("com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule")
                    .getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.williamrijksen.onesignal.ComWilliamrijksenOnesignalModule" + "."
                    + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("com.williamrijksen.onesignal", "com.williamrijksen.onesignal",
                "67065763-fd5e-4069-a877-6c7fd328f877", "2.1.2", "com.williamrijksen.onesignal", "Taylor Placeholder",
                "Specify your license", "Copyright (c) 2018 by Taylor Placeholder"));
        try {
            Class.forName("ti.locationautoenable.LocationAutoEnableModule")
                    .getMethod("onAppCreate", TiApplication.class).invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.locationautoenable.LocationAutoEnableModule" + "." + "onAppCreate"
                    + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("location_auto_enable", "ti.locationautoenable",
                "372616fa-10e9-41b3-b174-afd7cad14540", "1.0.2", "location_auto_enable", "Sam Demo",
                "Specify your license", "Copyright (c) 2018 by Your Company"));
        // getMethod finds only public methods, so a module without a public static
        // onAppCreate(TiApplication) fails here with NoSuchMethodException.
        try {
            Class.forName("in.prashant.imagecrop.ImagecropModule").getMethod("onAppCreate", TiApplication.class)
                    .invoke(null, this);
        } catch (Throwable t) {
            Log.e(TAG, "Error invoking: " + "in.prashant.imagecrop.ImagecropModule" + "." + "onAppCreate" + "()");
            if (t instanceof InvocationTargetException && t.getCause() != null) {
                t = t.getCause();
            }
            if (!(t instanceof RuntimeException)) {
                t = new RuntimeException(t);
            }
            throw (RuntimeException) t;
        }
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagecrop", "in.prashant.imagecrop",
                "50ddfead-520c-43fe-8adc-7fadcc37cc1c", "3.0.0",
                "Android-Titanium image cropping module for cropping camera/gallery/G-Drive etc. images", "Drew Testname",
                "Apache 2.0",
                "Copyright (c) 2017 by Drew Testname, 2016 by Pat Example, 2013 by Edmodo, Inc."));
        // Unlike the other records, this one is built in a local variable first so that
        // setIsJSModule can be called before it is registered.
        KrollModuleInfo playservices = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6",
                "16.1.3", "Titanium Google Play Services module.", "", "Apache Public License v2",
                "Copyright (c) 2017-2019 by Axway Appcelerator");
        // Flags the module as a JavaScript module, in line with the CommonJS source provider
        // registered for the same name before init.
        playservices.setIsJSModule(true);
        KrollModule.addCustomModuleInfo(playservices);
    }

    /**
     * The empty body means no custom module verification runs for the root activity.
     */
    @Override
    public void verifyCustomModules(TiRootActivity rootActivity) {}
}
