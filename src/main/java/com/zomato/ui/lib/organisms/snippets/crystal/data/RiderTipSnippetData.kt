/*
 * Gson model for a rider tip snippet: title, subtitle, a bottom button, an optional left image and
 * the tip pills. It shares the same three snippet supertypes as the rating model.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

data class RiderTipSnippetData(
    @field:Expose
    @field:SerializedName("title")
    val title: TextData?,

    @field:Expose
    @field:SerializedName("subtitle1")
    val subtitle: TextData?,

    @field:Expose
    @field:SerializedName("bottom_button")
    val bottomButton: ButtonData?,

    @field:Expose
    @field:SerializedName("tip_buttons")
    val tipButtons: ArrayList<ZTipPillViewData>?,

    @field:Expose
    @field:SerializedName("left_image")
    val leftImageData: ImageData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper
