/*
 * Bound form of the type 1 order history card, built from the Gson model by fromNetworkData. The
 * conversion styles every text with a fixed text type, wraps tags and the status image in their Z
 * types, turns the nullable flags into plain Booleans and assigns the rest as it comes. A null
 * source container gives a null Z container. The source's identificationData is set after
 * construction, because it is not a constructor parameter.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The type 1 order history card as OrderHistoryType1Snippet binds it: the texts already styled,
 * built from the network data by fromNetworkData.
 */
data class ZOrderHistorySnippetType1Data(
    val titleContainer: ZTitleContainer? = null,
    val infoContainer: ZInfoContainer? = null,
    val statusContainer: ZStatusContainer? = null,
    val bottomContainer: ZBottomContainer? = null,
    override var bgColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val enableBorder: Boolean = false,
    var elevationRequired: Boolean = false,
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {

    /**
     * The title is styled as type 24 and the subtitle as 13; the image stays plain ImageData.
     */
    data class ZTitleContainer(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val tagData: ZTagData? = null,
        val imageData: ImageData? = null
    ) : Serializable

    /**
     * An absent list stays null and an empty one stays empty; the item order follows the server
     * list.
     */
    data class ZInfoContainer(
        val textContainers: List<ZTextContainer>? = null
    ) : Serializable

    /**
     * Both texts use type 13, so the title and subtitle of an info row differ only by their own
     * TextData.
     */
    data class ZTextContainer(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val imageData: ImageData? = null
    ) : Serializable

    /**
     * Unlike the title container's image, this image is a ZImageData built by ZImageData.create.
     */
    data class ZStatusContainer(
        val imageData: ZImageData? = null,
        val bottomTitle: ZTextData? = null,
        val ratingSnippetData: RatingSnippetItemData? = null,
        val rightButton: ButtonData? = null,
        val bgColor: ColorData? = null,
        val borderColor: ColorData? = null
    ) : Serializable

    /**
     * Keeps the bottom banner's own click action, separate from the card's clickAction.
     */
    data class ZBottomContainer(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val bgImageData: ImageData? = null,
        val borderData: Border? = null,
        val clickAction: ActionItemData? = null
    ) : Serializable

    companion object {
        /**
         * Titles in text type 24, the other texts in 13; a missing container stays null so its
         * part of the card is hidden.
         */
        @JvmStatic
        fun fromNetworkData(data: OrderHistorySnippetType1Data): ZOrderHistorySnippetType1Data =
            ZOrderHistorySnippetType1Data(
                titleContainer = data.titleContainer?.let {
                    // The tag is wrapped only when it is non-null, while the title and subtitle
                    // are passed to createFromTextData even when they are null.
                    ZTitleContainer(
                        titleData = ZTextData.createFromTextData(24, it.title),
                        subtitleData = ZTextData.createFromTextData(13, it.subtitle),
                        tagData = it.tag?.let { tag -> ZTagData.create(tag) },
                        imageData = it.image
                    )
                },
                infoContainer = data.infoContainer?.let { info ->
                    ZInfoContainer(
                        textContainers = info.textContainers?.map {
                            // Produces one ZTextContainer per source item in the same order; three
                            // rows in give three rows out.
                            ZTextContainer(
                                titleData = ZTextData.createFromTextData(13, it.title),
                                subtitleData = ZTextData.createFromTextData(13, it.subtitle),
                                imageData = it.image
                            )
                        }
                    )
                },
                statusContainer = data.statusContainer?.let {
                    // Only the image needs ZImageData.create here; the other fields are assigned
                    // as they come.
                    ZStatusContainer(
                        imageData = it.image?.let { image -> ZImageData.create(image) },
                        bottomTitle = ZTextData.createFromTextData(13, it.bottomTitle),
                        ratingSnippetData = it.rating,
                        rightButton = it.rightButton,
                        bgColor = it.bgColor,
                        borderColor = it.borderColor
                    )
                },
                bottomContainer = data.bottomContainer?.let {
                    // The bottom title uses type 24, the same as the card title, and the subtitle
                    // uses 13.
                    ZBottomContainer(
                        titleData = ZTextData.createFromTextData(24, it.title),
                        subtitleData = ZTextData.createFromTextData(13, it.subtitle),
                        bgImageData = it.bgImage,
                        borderData = it.border,
                        clickAction = it.clickAction
                    )
                },
                bgColor = data.bgColor,
                cornerRadius = data.cornerRadius,
                enableBorder = data.enableBorder == true,
                elevationRequired = data.elevationRequired == true,
                clickAction = data.clickAction
            ).also { it.identificationData = data.identificationData }
    }
}
