/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.media3.exoplayer.audio;

public final class A {
}
