/*
 * Stand-in for the Titanium SDK, which no registry serves: only the members the app calls.
 */
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
    /**
     * Reads the app's hidden assets; nothing in the app reads one, so it has no members here.
     */
    public interface AssetCrypt {}

    private static AssetCrypt assetCrypt;

    public static void setAssetCrypt(AssetCrypt crypt) {
        assetCrypt = crypt;
    }

    public static AssetCrypt getAssetCrypt() {
        return assetCrypt;
    }
}
