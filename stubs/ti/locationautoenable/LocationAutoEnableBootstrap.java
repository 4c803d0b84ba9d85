/*
 * Stand-in for the location settings Titanium module, which no registry serves.
 */
package ti.locationautoenable;

public class LocationAutoEnableBootstrap {}
