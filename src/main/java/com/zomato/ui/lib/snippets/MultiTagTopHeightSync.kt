/*
 * Called as a no-argument callback, it copies the top container's layout height into the shared
 * topHeight ref. When maxHeight is non-zero, both the top and bottom containers get the larger of
 * that top height and maxHeight.
 */
package com.zomato.ui.lib.snippets

import kotlin.jvm.internal.Ref

class MultiTagTopHeightSync(
    private val topHeight: Ref.IntRef,
    private val tagView: ZMultiTagView,
    private val maxHeight: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        topHeight.element =
            tagView.topContainer
                .getLayoutParams()
                .height
        // A zero maxHeight skips resizing. For example, top 30 and maxHeight 50 set both
        // containers to 50.
        if (maxHeight.element != 0) {
            val newBoth =
                Math.max(
                    topHeight.element,
                    maxHeight.element,
                )
            tagView.topContainer
                .getLayoutParams()
                .height = newBoth
            tagView.bottomContainer
                .getLayoutParams()
                .height = newBoth
        }
    }
}
