package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.io.Serializable

/**
 * Gson model of a type-1 checkbox (a form field or a list snippet): its title and subtitle, the
 * checkbox tint, whether the box sits at the end, and the checked state the user changes.
 */
data class CheckBoxModel(
    @SerializedName("id")
    @Expose
    override var id: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("color")
    @Expose
    val color: ColorData? = null,

    @SerializedName("is_checked")
    @Expose
    var isChecked: Boolean = false,

    @SerializedName("is_trailing")
    @Expose
    val isTrailing: Boolean? = null,

    @SerializedName("inside_border")
    @Expose
    val insideborder: Border? = null,

    @SerializedName("should_remove_bg_color_and_stroke")
    @Expose
    val shouldRemoveBGColorAndStroke: Boolean? = null,

    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData, FormFieldData, Serializable
