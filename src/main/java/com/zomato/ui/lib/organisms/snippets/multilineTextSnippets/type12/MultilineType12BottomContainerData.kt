/*
 * Gson-mapped, serializable holder for one optional title read from the "title" JSON key, left
 * null when that key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class MultilineType12BottomContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null
) : Serializable
