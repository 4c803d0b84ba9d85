/*
 * Robolectric tests of how the app starts up. When each test body runs, the app info and asset
 * crypt must already be installed. The runtime must hold one bootstrap class per module, in a
 * fixed order, and the module infos must follow the same order. A module's onAppCreate hook that
 * throws must stop startup. Other tests check the app name and version and the push permission
 * against the manifest, and that a Play services resource resolves.
 */
package com.belbetix.tbse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import ti.googlesignin.GooglesigninModule;
import ti.playservices.CommonJsSourceProvider;

@RunWith(RobolectricTestRunner.class)
public class TbseApplicationTest {
    /**
     * The stub maps are LinkedHashMaps, so comparing their key lists to this list also checks the
     * order of registration.
     */
    private static final List<String> MODULES = List.of("com.tripvi.drawerlayout", "facebook", "ti.map",
            "ti.googlesignin", "com.williamrijksen.onesignal", "ti.locationautoenable", "in.prashant.imagecrop",
            "ti.playservices");

    @Test
    public void startWiresModulesIntoRuntime() {
        assertTrue(((TiApplication) RuntimeEnvironment.getApplication()).getAppInfo() instanceof TbseAppInfo);
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
        Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
        assertEquals(MODULES, new ArrayList<>(modules.keySet()));
        for (Map.Entry<String, Class<?>> module : modules.entrySet()) {
            // Each bootstrap lives in the package named by its module id: for example "ti.map"
            // maps to ti.map.MapBootstrap.
            assertEquals(module.getKey(), module.getValue().getPackageName());
            assertTrue(module.getValue().getSimpleName().endsWith("Bootstrap"));
        }
        // Play services is also registered as a CommonJS module, with its source provider class.
        assertSame(CommonJsSourceProvider.class, V8Runtime.getExternalCommonJsModules().get("ti.playservices"));
        Map<String, KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
        assertEquals(MODULES, new ArrayList<>(infos.keySet()));
        for (KrollModuleInfo info : infos.values()) {
            // Only the ti.playservices info may be flagged as a JS module; every other info must
            // report false.
            assertEquals(info.id.equals("ti.playservices"), info.isJSModule());
        }
    }

    /**
     * Robolectric uses this to replace the static onAppCreate hook of the Google sign-in module,
     * so that the hook throws whatever the test puts in failure.
     */
    @Implements(GooglesigninModule.class)
    public static class ShadowFailingHook {
        /**
         * Typed as Throwable so that one hook can throw either a checked or an unchecked
         * exception.
         */
        static Throwable failure;

        @Implementation
        public static void onAppCreate(TiApplication app) throws Throwable {
            throw failure;
        }
    }

    /**
     * A plain Application keeps Robolectric from starting the app before the test body runs. The
     * ti.googlesignin package must be instrumented, or the shadow would not apply to it.
     */
    @Test
    @Config(application = Application.class, shadows = ShadowFailingHook.class,
            instrumentedPackages = "ti.googlesignin")
    public void failingHookStopsStartAndLeavesItsInfoUnrecorded() {
        RuntimeException own = new IllegalStateException("hook");
        ShadowFailingHook.failure = own;
        // An unchecked exception comes out unwrapped, as the same instance.
        assertSame(own, assertThrows(RuntimeException.class, () -> new TbseApplication().onCreate()));
        Exception checked = new Exception("hook");
        ShadowFailingHook.failure = checked;
        // A checked exception is wrapped in a RuntimeException, with the original as its cause.
        assertSame(checked, assertThrows(RuntimeException.class, () -> new TbseApplication().onCreate()).getCause());
        // ti.googlesignin is fourth in MODULES, so only the infos of the first three modules are
        // recorded. Running onCreate twice adds no keys, because the map is keyed by id.
        assertEquals(MODULES.subList(0, 3), new ArrayList<>(KrollModule.getCustomModuleInfos().keySet()));
    }

    @Test
    public void appInfoAndPushPermissionNameTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ITiAppInfo info = ((TiApplication) app).getAppInfo();
        assertEquals("TBSE", info.getName());
        assertEquals("com.belbetix.tbse", info.getId());
        assertEquals("2.5.0", info.getVersion());
        // Manifest here is the app's own generated class. getPermissionInfo throws if the
        // permission is not declared.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(info.getId(), permission.packageName);
        assertTrue(permission.name.startsWith(info.getId() + "."));
    }

    @Test
    public void cronetProviderClassNameResolves() {
        assertEquals("com.google.android.gms.net.PlayServicesCronetProvider", RuntimeEnvironment.getApplication()
                .getString(com.google.android.gms.cronet.R.string.CronetProviderClassName));
    }
}
