/*
 * Holds the identity of an item used in comparisons: an id and hash read from JSON by Gson, plus
 * entity data and a mutable parent id that carry no Gson annotations.
 */
package com.application.zomato.eduikit.base.atoms

import com.quavaren.snippetregistrykt.protos.EntityData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import java.io.Serializable

/**
 * Both id and comparisonHash implement Identifiable members, so code that compares items gets the
 * JSON "id" and "hash" values.
 */
data class EdIdentificationData(

    @SerializedName("id")
    @Expose
    override val id: String?,

    @SerializedName("hash")
    @Expose
    override val comparisonHash: String? = null,

    val entityData: EntityData? = null,
    var parentId: String? = null

) : Identifiable, Serializable
