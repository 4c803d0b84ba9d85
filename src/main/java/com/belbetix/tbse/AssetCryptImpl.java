package com.belbetix.tbse;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset crypt, installed before the runtime starts. Nothing in the app reads an asset
 * through it, so it holds no assets and no decoding.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {}
