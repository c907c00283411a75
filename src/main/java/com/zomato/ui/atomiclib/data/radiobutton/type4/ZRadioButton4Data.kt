/*
 * Holds the model bound to RadioButton4View. The view reads isSelected when binding and overwrites
 * it when an allowed toggle happens.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

/**
 * Unlike RadioButton4Data, isSelected is non-null and has no default, so every instance must state
 * its selection. The text and image fields use the Z-prefixed types that the view renders.
 */
class ZRadioButton4Data(
    val id: String? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    var isSelected: Boolean,
    val clickAction: ActionItemData? = null,
    override var border: Border? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override val contentDescription: AccessibilityVoiceOverData? = null
) : BaseTrackingData(), UniversalRvData, RvDataHelper,
    BorderedData, BgColorHolder, HighlightDataHolder, AccessibilityDescribable {

    companion object {}

    /**
     * Always returns true, whatever the tracking fields hold.
     */
    override fun disableClickTracking(): Boolean = true
}
