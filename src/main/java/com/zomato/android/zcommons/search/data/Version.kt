package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.SerializedName

/** The search page version; the lite page highlights the query and shows rectangular images. */
enum class Version {
    @SerializedName("lite")
    LITE,
}
