/*
 * Declares an empty final class with no fields or methods.
 */
package com.airbnb.lottie.utils;

public final class d_2 {
}
