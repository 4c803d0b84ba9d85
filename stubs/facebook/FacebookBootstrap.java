/*
 * Stand-in for the Facebook sign-in Titanium module, which no registry serves.
 */
package facebook;

public class FacebookBootstrap {}
