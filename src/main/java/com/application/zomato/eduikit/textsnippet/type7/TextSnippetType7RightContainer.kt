/*
 * Builds the right container from its proto: it nests the top and bottom sections, each converted
 * by its own companion extension, and adds the corner radius and border. Sections or a border
 * missing from the proto stay null.
 */
package com.application.zomato.eduikit.textsnippet.type7

import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toImageBorder
import com.quavaren.snippetregistrykt.protos.TextSnippetType7
import com.zomato.ui.atomiclib.data.image.Border

data class TextSnippetType7RightContainer(
    val topContainer: TextSnippetType7TopContainer? = null,
    val bottomContainer: TextSnippetType7BottomContainer? = null,
    val cornerRadius: Float? = null,
    val border: Border? = null
) {
    companion object {
        /**
         * corner_radius is converted to Float and passed through cornerRadiusOrNull, whose result
         * decides whether cornerRadius is set or left null.
         */
        fun TextSnippetType7.Item.RightContainer.toRightContainer(): TextSnippetType7RightContainer =
            TextSnippetType7RightContainer(
                topContainer = top_container?.let { topContainer ->
                    with(TextSnippetType7TopContainer) { topContainer.toTopContainer() }
                },
                bottomContainer = bottom_container?.let { bottomContainer ->
                    with(TextSnippetType7BottomContainer) { bottomContainer.toBottomContainer() }
                },
                cornerRadius = corner_radius.toFloat().cornerRadiusOrNull(),
                border = border?.toImageBorder()
            )
    }
}
