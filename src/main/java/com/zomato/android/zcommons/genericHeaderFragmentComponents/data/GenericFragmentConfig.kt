package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** What a header page opens with: the api call that loads it. */
open class GenericFragmentConfig(
    @SerializedName("api_data") @Expose val apiCallActionData: ApiCallActionData? = null,
) : ActionData, Serializable
