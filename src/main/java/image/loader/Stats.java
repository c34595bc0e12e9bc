package image.loader;

/**
 * Load statistics; the served Picasso keeps its own.
 */
public class Stats {
}
