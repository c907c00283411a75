package com.zomato.chatsdk.chatuikit.data

/** A child whose count is set with a stepper, up to [maxValue]. */
data class ZiaStepperInteractiveType(
    val maxValue: Double? = null,
    override val type: String = "stepper"
) : ZiaInteractiveChildType(type)
