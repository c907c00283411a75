package com.zomato.ui.atomiclib.data.stepper

import java.io.Serializable

/**
 * List payload telling the stepper of item id (null: the bound item) its new count.
 */
data class StepperPayload(val id: String?, val count: Int) : Serializable
