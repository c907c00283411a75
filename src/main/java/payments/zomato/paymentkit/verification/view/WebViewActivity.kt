package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import ticketnew.android.ui.R

/**
 * Shows a page of the verification flow (the bank transfer instructions) on its own screen: the
 * extras, holding a GenericWebViewFragment.InstructionIM under MODEL, become the arguments of a
 * GenericWebViewFragment.
 */
class WebViewActivity : PaymentsBaseActivity() {

    companion object {
        /** The key GenericWebViewFragment reads its model under. */
        const val MODEL = "init_model"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_fragment_container_layout)
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState != null) return
        val fragment = GenericWebViewFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.renamedfragment_container, fragment, "GenericWebViewFragment")
            .commit()
    }
}
