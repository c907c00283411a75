/*
 * Sets up the scroll-to-top tag each time a config arrives. The container gets a new snippet click
 * listener. Tag data is then built from the config's tag, or from a default, and the fragment's
 * shared styling helper applies it to the binding's tag view.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.ScrollToTopConfig
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.text.TextData

class ScrollToTopCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(config: ScrollToTopConfig?) {
        fragment.binding?.container?.setOnClickListener(
            SnippetClickListener(
                fragment,
                3
            )
        )

        // A null config and a config without a tag both fall back to the default: a medium tag
        // with primary text colour and a prefix icon.
        val tag = config?.tag
        val tagData =
            if (tag != null) {
                tag.toTagData(8)
            } else {
                TagData(
                    tagText = TextData(
                        text = "Back to top",
                        color = ColorData(bucketData = BucketData(ColorToken.COLOR_TEXT_PRIMARY)),
                        prefixIcon = IconData(code = "e85b")
                    ),
                    tagSize = TagDataSize.SIZE_MEDIUM
                )
            }

        HomeListFragment.styleScrollTopTag(fragment.binding?.tag, tagData)
    }
}
