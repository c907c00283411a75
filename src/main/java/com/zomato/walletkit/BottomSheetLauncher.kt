package com.zomato.walletkit

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.WalletKit.WalletKitCompanion.buildTag
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import payments.zomato.paymentkit.PaymentSdk

/**
 * Shows at most one money bottom sheet per activity, found by a fixed fragment tag.
 */
class BottomSheetLauncher(val serviceType: String) {
    fun showMoneyBottomSheet(context: Context, dismissCallback: WalletKitCallback, data: MoneySelectionBottomSheetData) {

        val tag = "ZMoneyBottomSheet"

        (context as? AppCompatActivity)?.let {
            if (it.isFinishing || it.isDestroyed)
                return
        } ?: return

        var bottomSheet = (context as AppCompatActivity).supportFragmentManager
            .findFragmentByTag(tag) as? ZMoneyBottomSheet
        // An existing sheet under the same tag is left untouched, and neither its data nor its
        // callback is replaced.
        if (bottomSheet == null) {
            bottomSheet = ZMoneyBottomSheet()
            val args =  Bundle()
            args.putString("x-service-type", buildTag(serviceType))
            args.putSerializable("init_model", data)
            bottomSheet.arguments = args
            bottomSheet.show(context.supportFragmentManager, tag)
            // Assigned after the sheet is handed to the fragment manager.
            bottomSheet.dismissCallback = dismissCallback
        }
    }

    /**
     * Calls the wallet SDK configure endpoint through the network config registered under this
     * service's tag; the Amazon Pay merchant id of its reply is the key the payment kit links and
     * pays Amazon Pay with.
     */
    suspend fun configureWalletSdk() {
        RetrofitHelper.createService(WalletKitApi::class.java, buildTag(serviceType)).configureWallet()
            .body()?.data?.amazonPayMerchantId?.let { PaymentSdk.amazonPayApiKey = it }
    }

    companion object BottomSheetLauncherCompanion
}
