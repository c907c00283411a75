package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import java.io.Serializable

/**
 * One item of an item selection list: texts and images, and a stepper counting how many are taken
 * (from [tabCount], by [interval], up to [maxQuantity]) with its colours when at zero, above zero
 * and disabled.
 */
data class ItemSelectionV2Data(
    val sectionData: Any? = null,
    val id: String? = null,
    val snippetBgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val snippetBorderData: Border? = null,
    val initialTextData: TextData? = null,
    val placeholderImage: ImageData? = null,
    val colorConfig0: ItemSelectionV2StepperColorConfig? = null,
    val colorConfig1: ItemSelectionV2StepperColorConfig? = null,
    val colorConfigDisabled: ItemSelectionV2StepperColorConfig? = null,
    val maxQuantity: Double? = null,
    val maxQuantityBreachText: TextData? = null,
    val interval: Int = 1,
    var isSectionCrossed: Boolean = false,
    val titleTextDataList: List<TextData?>? = null,
    val subTitleTextData: TextData? = null,
    val leftImageData: ImageData? = null,
    val bottomTag: TagData? = null,
    var tabCount: Int = 0,
    val bottomTextData: TextData? = null
) : UniversalRvData, HighlightDataHolder, Serializable
