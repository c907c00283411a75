package com.library.zomato.jumbo2.tables

import com.google.gson.annotations.SerializedName

/** A user lifecycle row for a button tap: where it came from, what it targets, how and which button. */
class ButtonTapEvent(builder: Builder) : UserLifecycle() {
    @SerializedName("event_type")
    val eventType: String? = builder.eventType

    @SerializedName("from_id")
    val fromId: String? = builder.fromId

    @SerializedName("target")
    val target: String? = builder.target

    @SerializedName("via")
    val via: String? = builder.via

    @SerializedName("name")
    val name: String? = builder.name

    class Builder {
        var fromId: String? = null
        var target: String? = null
        var via: String? = null
        var name: String? = null
        var eventType: String? = null
    }
}
