package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** A header-and-list page: its header snippet, the snippets, the page config and the bottom bar or button. */
data class HomeListGenericResponse(
    @field:SerializedName("header") @field:Expose
    val header: SnippetResponseData? = null,
    @field:SerializedName("results") @field:Expose
    val results: List<SnippetResponseData?>? = null,
    @field:SerializedName("page_config") @field:Expose
    val pageConfig: HomeListGenericResponseConfig? = null,
    @field:SerializedName("bottom_container") @field:Expose
    val bottomContainer: BottomButtonContainer? = null,
    @field:SerializedName("bottom_button") @field:Expose
    val bottomButton: ButtonData? = null,
) : Serializable
