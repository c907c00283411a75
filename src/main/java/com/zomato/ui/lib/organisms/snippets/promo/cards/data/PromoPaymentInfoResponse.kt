package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import java.io.Serializable

/**
 * The server's answer to a promo's payment info request. Its only users pass it on, so no field of
 * it is read yet.
 */
class PromoPaymentInfoResponse : Serializable
