/*
 * Holds the display data for a type-2 aerobar snippet: a left container, a list of media
 * containers, a right icon, a click action, a background gradient and a config. Every property
 * defaults to null, so any subset can be set. Each MediaContainer pairs a media type from the
 * AerobarItem proto with an image or an icon with background, and has its own click action.
 */
package com.application.zomato.eduikit.aerobar.type2

import com.application.zomato.eduikit.aerobar.DTAerobarConfig
import com.application.zomato.eduikit.aerobar.type1.DTAerobarLeftContainer
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.quavaren.snippetregistrykt.protos.AerobarItem
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTAerobarType2Data(
    val leftContainer: DTAerobarLeftContainer? = null,
    val mediaContainers: List<MediaContainer>? = null,
    val rightIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val bgGradient: GradientColorData? = null,
    val config: DTAerobarConfig? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {}

    /**
     * MediaContainer is Serializable, so MultiClickListener can hold one as its payload and cast
     * it back in kind 0.
     */
    data class MediaContainer(
        val mediaType: AerobarItem.AerobarType2.MediaContainer.MediaType? = null,
        val image: ImageData? = null,
        val iconData: EdIconDataWithBg? = null,
        val clickAction: ActionItemData? = null,
    ): BaseTrackingData(), Serializable
}
