/*
 * Holds the display-side data for an image card with a subtitle, tags and a bottom container, and
 * estimates how tall the card will be at a given width. The height estimate adds the parts that
 * are present. The ghost placeholder shape comes from cornerRadius. The toggle icon is read
 * through from the bottom container.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.GhostConfig
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdImageTextSnippetDataType4(
    override val imageData: ImageData? = null,
    val subtitleData: ZTextData? = null,
    val topLeftTagData: TagData? = null,
    val topRightTagData: TagData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    val bottomLeftTagData: TagData? = null,
    val cornerRadius: Float? = null,
    override val toggleImageData: DTToggleImageData? = null
) : DTBaseSnippetData(), UniversalRvData, ImageBackgroundData, ToggleImageProvider, GhostConfigProvider, ToggleIconProvider {

    companion object {}

    override fun provideViewHeight(width: Int): Int {
        // Each part that is null adds 0, so a snippet with only an image measures as the image
        // height alone.
        val imageHeight = imageData?.let { SnippetLayoutUtils.getImageHeightWithDefaults(it, width = width) } ?: 0
        // The subtitle is measured with twice the base spacing as extra padding, so the text is
        // sized against that padding as well as the width.
        val titleHeight = subtitleData?.let { SnippetLayoutUtils.getTextHeight(it, width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) * 2) } ?: 0
        // The container adds one base spacing on top of its own measured height, and adds nothing
        // at all when absent.
        val containerHeight = bottomContainerData?.let { SnippetLayoutUtils.getContainerHeight(it, width) + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) } ?: 0
        return imageHeight + containerHeight + titleHeight
    }

    /**
     * Set once at construction, so copy with a new cornerRadius builds a fresh config.
     */
    override val ghostConfig: GhostConfig = GhostConfig(cornerRadius)

    /**
     * Each read returns the bottom container's current toggle icon, or null when there is no
     * container.
     */
    override val toggleIconData: EdToggleIconData?
        get() = bottomContainerData?.toggleIconData
}
