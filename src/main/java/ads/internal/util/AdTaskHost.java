package ads.internal.util;

/**
 * The owner a BaseTask is built for; the task does not use it.
 */
public final class AdTaskHost {
}
