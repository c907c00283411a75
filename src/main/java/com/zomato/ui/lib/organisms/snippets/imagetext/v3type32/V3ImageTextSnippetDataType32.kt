package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType32(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: ZV3ImageTextSnippetDataType32.TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainerData: ZV3ImageTextSnippetDataType32.BottomContainerData? = null,
    @SerializedName("top_tags")
    @Expose
    var topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    var bottomTags: List<TagData>? = null,
    @SerializedName("section_header")
    @Expose
    var sectionHeader: SectionHeaderType5Data? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    /** Set by the list builder so that the cards of a row line up; not sent by the server. */
    var topContainerHeight: Int? = null,
    var bottomContainerHeight: Int? = null,
) : BaseSnippetData(), UniversalRvData, IdentifiableData, TitleSubtitleProvider, HasBgColor, ColorableData, HasSubtitle2, TitledItem
