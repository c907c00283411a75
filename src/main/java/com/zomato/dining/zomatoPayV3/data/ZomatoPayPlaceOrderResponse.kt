package com.zomato.dining.zomatoPayV3.data

import java.io.Serializable

/** The body of ZomatoPayV3Api.makePayment (cashless/make_payment); no caller reads its fields. */
class ZomatoPayPlaceOrderResponse : Serializable
