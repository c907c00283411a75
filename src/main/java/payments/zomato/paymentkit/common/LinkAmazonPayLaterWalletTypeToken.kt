package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData

/**
 * Captures the wallet link data type of the pay-later wallet link action for Gson parsing; the
 * pay-later wallet links with the same data as the pay wallet.
 */
class LinkAmazonPayLaterWalletTypeToken : TypeToken<LinkAmazonPayWalletData>()
