/*
 * Empty binding class with no views, fields or methods.
 */
package com.application.zomato.eduikit.databinding;

public final class PlaceholderBinding implements androidx.viewbinding.a_2 {
}
