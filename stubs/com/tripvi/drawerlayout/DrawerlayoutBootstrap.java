/*
 * Stand-in for the drawer layout Titanium module, which no registry serves.
 */
package com.tripvi.drawerlayout;

public class DrawerlayoutBootstrap {}
