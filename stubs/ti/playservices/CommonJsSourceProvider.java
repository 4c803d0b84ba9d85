/*
 * Stand-in for the Google Play services Titanium module, which no registry serves.
 */
package ti.playservices;

public class CommonJsSourceProvider {}
