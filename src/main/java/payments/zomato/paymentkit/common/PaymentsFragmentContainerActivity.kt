package payments.zomato.paymentkit.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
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
}
