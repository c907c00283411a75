/*
 * An empty, non-final public class that declares no members and can be subclassed.
 */
package com.application.zomato.eduikit.utils;

public class Utils {
}
