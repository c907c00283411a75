/*
 * A visibility flag that implementers expose for callers to read and set.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

interface VisibilityControl {
    var isVisible: Boolean
}
