package image.loader;

/**
 * Runs loads off the main thread; the served Picasso's own dispatcher does the running.
 */
public class Dispatcher {
}
