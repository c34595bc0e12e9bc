package ads.internal.util;

/**
 * Settings of a ThrottleState; the state reads its timings from flags instead.
 */
public final class ThrottleConfig {
}
