/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils;

public final class EmptyUtil {
}
