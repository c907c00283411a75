/*
 * Gson model for one image-and-text snippet in a recycler list, carrying an image list with size
 * hints, title, tags, overlay and left images, a nested BottomContainerData and background colour.
 * Its id and click actions fill the contracts inherited from the interactive snippet base and the
 * identity and recycler interfaces. The var fields shouldShowTopTag, titleHeight and quantity can
 * be changed after parsing, while the rest stay fixed once built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.SnippetConfigProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.util.ArrayList

class V3ImageTextSnippetDataType74(
    @Expose
    @SerializedName("id")
    override val id: String? = null,

    @Expose
    @SerializedName("images")
    val imageDataList: ArrayList<ImageData>? = null,

    @Expose
    @SerializedName("image_width")
    val imageWidth: Int?= null,

    @Expose
    @SerializedName("image_height")
    val imageHeight: Int?= null,

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,

    @Expose
    @SerializedName("top_tag")
    val topTagData: TagData? = null,

    @Expose
    @SerializedName("should_show_top_tag")
    var shouldShowTopTag: Boolean? = false,

    @Expose
    @SerializedName("title_height")
    var titleHeight: Int? = null,

    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("overlay_image")
    val overlayImageData: ImageData? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: BottomContainerData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    override val secondaryClickActions: List<ActionItemData>? = null,

    override val metadata: Any?  = null,

    override var quantity: Int = 0

) : InteractiveBaseSnippetData(), Identifiable, UniversalRvData, RvDataHelper, SnippetConfigProvider
