/*
 * Stand-in for the Google sign-in Titanium module, which no registry serves.
 */
package ti.googlesignin;

public class GooglesigninBootstrap {}
