/*
 * Subclassing Gson's TypeToken keeps the LinkAmazonPayWalletData type available for Gson
 * deserialization at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData

class LinkAmazonPayWalletDataTypeToken : TypeToken<LinkAmazonPayWalletData>()
