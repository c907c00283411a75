/*
 * Holds what a type-6 radio-button row needs on screen: the payload's content fields, with
 * ZTextData for text, plus a required selection flag and list-layout settings such as radii,
 * spacing, offset, border and parent id. It inherits from BaseTrackingData and exposes these
 * values through the list, border, highlight and spacing interfaces it implements.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.data.interfaces.HasTitleData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvBorderAware
import com.zomato.ui.atomiclib.data.interfaces.Identifiable

/**
 * isSelected is the only parameter with no default and it is non-null, so every caller must set
 * the selection state when building the object. It is var, so it can be changed in place later.
 * This is a plain class, not a data class, so no equals, copy or component functions are generated
 * from these properties.
 */
class ZRadioButton6Data(
    override val id: String? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    override val tagData: TagData? = null,
    var isSelected: Boolean,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var parentId: String? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    override var shouldAddOffset: Boolean? = false,
    override var border: Border? = null,
    val leftImage: ImageData? = null,
    val borderColor: ColorData? = null,
    val selectedBorderColor: ColorData? = null,
    val topLeftImage: ImageData? = null,
    val removeSnippetInset: Boolean? = null,
    val radioColor: ColorData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null
) : BaseTrackingData(), HasTitleData, RvDataHelper, RvBorderAware, HasTagData, HighlightDataHolder,
    BgColorHolder, UniversalRvData, SpacingConfigurationHolder, BorderedData, Identifiable {

    /**
     * An empty companion still lets extension functions and values be declared on
     * ZRadioButton6Data.Companion.
     */
    companion object
}
