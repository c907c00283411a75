/*
 * Describes a type-2 ticket as three nested containers plus card styling, all filled by Gson into
 * read-only vals. Every field defaults to null, so a missing key or container leaves that part
 * null and consumers decide what to hide. Each nested class is Serializable too, because
 * serialising the parent object requires it.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-2 ticket: a coloured top with an image, title and subtitle; a middle with
 * an image, up to six subtitles and a pager of images; and a [BottomContainerData].
 */
class TicketSnippetType2Data(
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("middle_container") val middleContainer: MiddleContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    /** Corner radius of the card in dp. */
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val cardBgColor: ColorData? = null,
    @Expose @SerializedName("should_hide_ticket_cutout") val shouldHideTicketCutout: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /**
     * This is the coloured header. Its bgColor is separate from the card's cardBgColor, which
     * comes from the top-level bg_color key.
     */
    class TopContainer(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    ) : Serializable

    /**
     * subtitle1 to subtitle6 are separate nullable fields rather than a list, so any one slot can
     * be absent on its own. items is the list that TicketSnippetType2PagerAdapter takes, and that
     * constructor needs a non-null list, so a null items must be handled before building the
     * adapter.
     */
    class MiddleContainer(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
        @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
        @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
        @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
        @Expose @SerializedName("subtitle5") val subtitle5: TextData? = null,
        @Expose @SerializedName("subtitle6") val subtitle6: TextData? = null,
        /** Images paged through with the left and right icons. */
        @Expose @SerializedName("items") val items: List<ImageData>? = null,
        @Expose @SerializedName("items_left_icon") val itemsLeftIcon: IconData? = null,
        @Expose @SerializedName("items_right_icon") val itemsRightIcon: IconData? = null,
    ) : Serializable
}
