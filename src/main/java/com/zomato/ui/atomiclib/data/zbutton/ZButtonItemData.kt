package com.zomato.ui.atomiclib.data.zbutton

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The button a [ZButtonItemRendererData] row shows: its size in the row (layout params), type and
 * size names, text and subtext, icons, colours, margins and paddings, and whether it can be
 * pressed. buttonColorInt, when set, is used as the button colour instead of colorData.
 */
class ZButtonItemData(
    val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val buttonType: String? = null,
    val size: String? = null,
    val text: TextData? = null,
    val prefixIcon: IconData? = null,
    val suffixIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val colorData: ColorData? = null,
    val borderColor: ColorData? = null,
    val gradient: GradientColorData? = null,
    @ColorInt val buttonColorInt: Int? = null,
    val gravity: Int? = null,
    val ignoreDefaultBottomSpacing: Boolean = false,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    @DimenRes val cornerRadius: Int? = null,
    val subtext: TextData? = null,
    var isEnabled: Boolean = true,
) : BaseTrackingData()
