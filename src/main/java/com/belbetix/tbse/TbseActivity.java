/*
 * Declares the app's root activity, which takes all its behavior unchanged from TiRootActivity.
 */
package com.belbetix.tbse;

import org.appcelerator.titanium.TiRootActivity;

public final class TbseActivity extends TiRootActivity {}
