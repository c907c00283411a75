/*
 * A binding with no view fields; RatingBinding takes one as a constructor argument.
 */
package com.zomato.ui.lib.databinding;

public final class EmptyBinding implements androidx.viewbinding.a_2 {
}
