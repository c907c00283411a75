package com.zomato.android.zcommons.databinding;

/**
 * View binding that exposes no views.
 */
public final class EmptyBinding implements androidx.viewbinding.a_2 {
}
