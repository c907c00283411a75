/*
 * Extends PaymentOptionsInitModel, which receives the page type and the payment method request,
 * with a read-only map of string query values.
 */
package payments.zomato.paymentkit.wallets.model

import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

class LinkWalletInitModel(val queryMap: Map<String, String>,
                          pageType: PaymentOptionsPageType,
                          paymentMethodRequest: PaymentMethodRequest) : PaymentOptionsInitModel(pageType, paymentMethodRequest)
