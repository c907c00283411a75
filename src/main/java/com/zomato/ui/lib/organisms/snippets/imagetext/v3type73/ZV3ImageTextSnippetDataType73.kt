/*
 * Holds the content of one image-and-text snippet: icon, title, subtitle, image, colours, a single
 * action and an image overlap height. Every field is nullable with a null default. bgColor and
 * borderColor are var, so they can be changed after the item is built.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTextDataHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * ZV3ImageTextSnippetView draws the bubble from snippetBgColor and borderColor and does not read
 * bgColor. It takes imageOverlapHeight in dp and uses it as the bubble's top margin.
 */
data class ZV3ImageTextSnippetDataType73(
    override val id: String? = null,
    val iconData: IconData? = null,
    override val zTitleData: ZTextData? = null,
    override val zSubtitle: ZTextData? = null,
    override val imageData: ImageData? = null,
    override var bgColor: ColorData? = null,
    val snippetBgColor: ColorData? = null,
    var borderColor: ColorData? = null,
    val actionItemData: ActionItemData? = null,
    val imageOverlapHeight: Int? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper, BgColorHolder, Identifiable, ZTextDataHolder, ImageBackgroundData {

    companion object
}
