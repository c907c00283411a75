package com.zomato.ui.lib.organisms.snippets.progress.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Type 1 progress snippet: a progress bar that fills over its display duration, with a button on
 * the right.
 */
data class ProgressSnippetType1Data(
    @Expose @SerializedName("progress_bar") val progressBarData: ProgressBarData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null
) : BaseSnippetData(), UniversalRvData
