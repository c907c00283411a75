/*
 * Holds the parsed data for one list item of this snippet type: an optional top container, bottom
 * container, background image and colour, click action and post body string. The shared list,
 * click, span and gradient interfaces are met by overriding their properties as constructor
 * fields, so generic list code reads id, span config, gradient and background straight from this
 * object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.GradientColorHolder

data class V3ImageTextSnippetDataType77(
    @SerializedName("top_container")
    @Expose
    val topContainer: V3Type77TopContainerData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3Type77BottomContainerData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImageData: ImageData? = null,

    @SerializedName("post_body")
    @Expose
    val postBody: String? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    override var id: String? = null,

    override val secondaryClickActions: List<ActionItemData?>? = null,

    override var spanLayoutConfig: SpanLayoutConfig? = null,

    override var gradientColorData: GradientColorData? = null,

    override var loaderSourceId: String? = null,

    var isLoading: Boolean = false

) : InteractiveBaseSnippetData(), UniversalRvData, Identifiable, RvDataHelper, BgColorHolder, ItemSpanProvider,
    GradientColorHolder
