package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** Bottom container 1: texts and a button, or a toggle button when toggleButtonData is set. */
data class SpotLightContainerType1(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val toggleButtonData: EdToggleButtonData? = null
) : Serializable
