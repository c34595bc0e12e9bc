package image.loader;

/**
 * Fetches network images; the served Picasso's own downloader does the fetching.
 */
public interface Downloader {
}
