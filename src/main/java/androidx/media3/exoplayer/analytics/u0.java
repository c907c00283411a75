/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.media3.exoplayer.analytics;

public final class u0 {
}
