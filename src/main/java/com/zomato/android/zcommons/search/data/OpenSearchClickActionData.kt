package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

/** Action data of a tap that opens the search screen; carries the search bar's placeholder text. */
data class OpenSearchClickActionData(
    @SerializedName("placeholder")
    @Expose
    val placeHolder: TextData? = null
) : ActionData
