package com.zomato.cartkit.genericcartV2

import com.application.edition.cart.base.CartLambdaSupplier
import com.zomato.cartkit.basecart.BaseCartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Requires a non-null initModel; placeOrder throws before any network work when it is missing, and
 * otherwise runs the call on the IO dispatcher.
 */
class GenericCartRepository constructor(val tag: String, val initModel: GenericCartInitModel?) : BaseCartRepository {
    override suspend fun placeOrder(body: HashMap<String, Any?>) = if (initModel == null) throw Exception("init model is null") else withContext(Dispatchers.IO) {
        (cartLazy.value as GenericCartService).placeOrder(body)
    }

    /**
     * Created on first access, so the cart service is built only when an order is actually placed.
     */
    val cartLazy = lazy(CartLambdaSupplier(this, 8))
}
