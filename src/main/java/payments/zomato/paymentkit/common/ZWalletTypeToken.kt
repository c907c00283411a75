/*
 * Subclassing Gson's TypeToken keeps the ZWallet type available at runtime.
 */
package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.wallets.ZWallet

class ZWalletTypeToken : TypeToken<ZWallet>()
