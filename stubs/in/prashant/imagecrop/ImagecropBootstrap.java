/*
 * Stand-in for the image cropping Titanium module, which no registry serves.
 */
package in.prashant.imagecrop;

public class ImagecropBootstrap {}
