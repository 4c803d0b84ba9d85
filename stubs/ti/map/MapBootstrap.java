/*
 * Stand-in for the Google Maps Titanium module, which no registry serves.
 */
package ti.map;

public class MapBootstrap {}
