/*
 * Serializable holder that wraps one optional UniversalRvData item for a cart bottom container.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CartBottomSnippetContainerData @JvmOverloads constructor(
        val containerData: UniversalRvData? = null
) : Serializable
