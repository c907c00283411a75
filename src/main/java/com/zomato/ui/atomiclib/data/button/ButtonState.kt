package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.utils.ButtonStateDeserializer
import java.io.Serializable

/**
 * One state of a multi-state button: the state's type and the button to show in it. Parsed by
 * ButtonStateDeserializer.
 */
@JsonAdapter(ButtonStateDeserializer::class)
open class ButtonState(
    val type: String? = null,
    val buttonData: ButtonData? = null
) : Serializable
