package com.application.edition.commons.databinding;

/**
 * Declares no views of its own; it only satisfies the binding type for a layout accessed without
 * named children.
 */
public final class PlaceholderBinding implements androidx.viewbinding.a_2 {

}
