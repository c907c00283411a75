package com.zomato.walletkit.clickActions

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The payload of a "wallet_api_call_on_tap" action: an API call that the wallet kit makes itself
 * instead of handing it to the common API call helper.
 */
class WalletApiCallActionData : ApiCallActionData()
