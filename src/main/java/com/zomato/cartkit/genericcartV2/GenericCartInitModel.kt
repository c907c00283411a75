package com.zomato.cartkit.genericcartV2

import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import java.io.Serializable

/**
 * Opens the generic cart: the service it belongs to, extra params sent with every cart call, how
 * the page is shown ("bottomSheet" or full screen) and the cart to load.
 */
data class GenericCartInitModel(
    val serviceType: String? = null,
    val map: HashMap<String, Any>? = null,
    val pageType: String? = null,
    val cartId: String? = null,
    val openGenericCartModel: OpenGenericCartActionData? = null
) : Serializable
