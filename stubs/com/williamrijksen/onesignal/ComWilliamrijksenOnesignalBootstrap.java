/*
 * Stand-in for the OneSignal push Titanium module, which no registry serves.
 */
package com.williamrijksen.onesignal;

public class ComWilliamrijksenOnesignalBootstrap {}
