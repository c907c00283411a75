package com.zomato.dining.zomatoPayV3.data

import java.io.Serializable

/** The body of ZomatoPayV3Api.getTransactionStatus (cashless/transaction_status); no caller reads its fields. */
class ZomatoPayV3PaymentStatusResponseWrapper : Serializable
