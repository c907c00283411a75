package payments.zomato.paymentkit.cards.recachecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.base.BaseTransparentActivity
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel

/**
 * A screen-less activity that shows a payment sheet over the page that opened it: the sheet's data
 * comes in the extras (the bottom sheet callback state or the initial payment status payload).
 * Without sheet data there is nothing to show, and it closes.
 */
class GenericBottomSheetActivity : BaseTransparentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val extras = intent.extras
        val sheetData = (extras?.getSerializable(PaymentConstants.BOTTOM_SHEET_CALLBACK)
            ?: extras?.getSerializable(PaymentConstants.INITIAL_PAYMENT_STATUS_PAYLOAD)) as? PaymentGenericBottomSheetData
        if (sheetData == null) {
            finish()
            return
        }
        PaymentGenericBottomSheet.newInstance(PaymentGenericBottomSheetInitModel(sheetData))
            .show(supportFragmentManager, PaymentGenericBottomSheet::class.java.simpleName)
    }

    companion object {
        /** The intent that opens the sheet with [bundler]'s extras. */
        fun launchIntent(context: Context, bundler: Bundler): Intent =
            Intent(context, GenericBottomSheetActivity::class.java).putExtras(bundler.bundle)
    }
}
