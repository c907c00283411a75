package payments.zomato.paymentkit.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.ui.fragments.ZomatoFragment
import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment
import ticketnew.android.ui.R

/**
 * Hosts one payment fragment, picked by a boolean flag in the extras: "CardCVVFragment" for the
 * CVV entry of a card to recache, "ExternalWalletRechargeFragment" for a wallet recharge. The
 * extras become the fragment's arguments. Without a known flag there is nothing to show, and the
 * screen closes. Back presses reach the fragment before the activity handles them.
 */
class PaymentsFragmentContainerActivity : PaymentsBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_fragment_container_layout)
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState != null) return
        val extras = intent.extras
        val fragment: Fragment = when {
            extras?.getBoolean("CardCVVFragment") == true -> CardCVVFragment()
            extras?.getBoolean("ExternalWalletRechargeFragment") == true -> ExternalWalletRechargeFragment()
            else -> {
                finish()
                return
            }
        }
        fragment.arguments = extras
        supportFragmentManager.beginTransaction()
            .add(R.id.renamedfragment_container, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.renamedfragment_container) as? ZomatoFragment)?.onBackPressed()
        super.onBackPressed()
    }

    companion object {
        /**
         * Opens the CVV screen for [card] in the tokenisation flow: a successful recache is followed
         * by a verify call of type [verifyFlowType]. Null when there is no card or flow type.
         */
        @JvmStatic
        fun createIntent(context: Context, card: ZCard?, source: String?, verifyFlowType: String?): Intent? {
            if (card == null || verifyFlowType == null) return null
            return Intent(context, PaymentsFragmentContainerActivity::class.java).apply {
                putExtra("CardCVVFragment", true)
                putExtra("recache_card_model", CardRecacheModel(card, source = source, isTokenisationFlow = true, verifyFlowType = verifyFlowType))
            }
        }
    }
}
