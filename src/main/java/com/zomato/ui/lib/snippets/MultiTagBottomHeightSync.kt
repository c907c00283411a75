/*
 * Called as a no-argument callback, it copies the bottom container's layout height into the shared
 * bottomHeight ref. When maxHeight is non-zero, both the top and bottom containers get the larger
 * of maxHeight and that bottom height.
 */
package com.zomato.ui.lib.snippets

import kotlin.jvm.internal.Ref

class MultiTagBottomHeightSync(
    private val bottomHeight: Ref.IntRef,
    private val tagView: ZMultiTagView,
    private val maxHeight: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        bottomHeight.element =
            tagView.bottomContainer
                .getLayoutParams()
                .height
        // A zero maxHeight skips resizing. For example, maxHeight 40 and bottom 60 set both
        // containers to 60.
        if (maxHeight.element != 0) {
            val newBoth =
                Math.max(
                    maxHeight.element,
                    bottomHeight.element,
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
