package com.zomato.ui.lib.utils.rv.data

import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An error state snippet: an image, a title and subtitle, and a (retry) button. */
data class ErrorType1Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null
) : BaseSnippetData(), UniversalRvData {
    /** A local drawable shown instead of [image]. */
    @DrawableRes
    var imageDrawable: Int? = null
}
