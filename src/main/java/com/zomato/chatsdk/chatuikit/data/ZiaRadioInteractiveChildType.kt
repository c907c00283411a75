package com.zomato.chatsdk.chatuikit.data

/** A child picked as one of a radio group. */
data class ZiaRadioInteractiveChildType(override val type: String = "radio") : ZiaInteractiveChildType(type)
