/*
 * The network side of the generic cart. Each call goes through a lazily created GenericCartApi and
 * posts to the URL from the init model's open-cart params. placeOrder fails at once when there is
 * no init model and otherwise runs on the IO dispatcher; the two fetch calls use no withContext of
 * their own.
 */
package com.zomato.cartkit.genericcartV2

import com.application.edition.cart.base.CartLambdaSupplier
import com.zomato.cartkit.basecart.BaseCartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class GenericCartRepository constructor(val tag: String, override val initModel: GenericCartInitModel?) : BaseCartRepository, GenericCartDataFetcher {
    override suspend fun placeOrder(body: HashMap<String, Any?>) = if (initModel == null) throw Exception("init model is null") else withContext(Dispatchers.IO) {
        (cartLazy.value as GenericCartApi).placeOrder(cartUrl, body)
    }

    /**
     * Created on first use from CartLambdaSupplier; the value is cast to GenericCartApi at each
     * call.
     */
    val cartLazy = lazy(CartLambdaSupplier(this, 8))

    /** The cart API URL of the action that opened this cart; the cart's calls post to it. */
    private val cartUrl: String
        get() = initModel?.openGenericCartModel?.params?.url.orEmpty()

    override suspend fun fetchCartBlock(map: HashMap<String, Any?>): GenericCartPageResponse =
        (cartLazy.value as GenericCartApi).fetchCart(cartUrl, map, HashMap())

    override suspend fun fetchPaymentStatus(map: HashMap<String, Any?>): GenericCartPaymentStatusResponse =
        (cartLazy.value as GenericCartApi).fetchPaymentStatus(cartUrl, map)
}
