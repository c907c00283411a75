/*
 * Describes one radio option of a connecting-link dropdown, read from JSON. It holds a title, an
 * id, a value and a selection flag, is exposed through TitledItem and Identifiable, and is
 * Java-serializable.
 */
package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * isSelected is a var so that a selection listener can change it in place on the shared item list.
 */
data class ConnectingLinkType1RadioItem (
        @Expose
        @SerializedName("title")
        override val titleData: TextData? = null,

        @Expose
        @SerializedName("id")
        override val id: String? = null,

        @Expose
        @SerializedName("value")
        val value: String? = null,

        @Expose
        @SerializedName("is_selected")
        var isSelected: Boolean? = null
) : TitledItem, Identifiable, Serializable
