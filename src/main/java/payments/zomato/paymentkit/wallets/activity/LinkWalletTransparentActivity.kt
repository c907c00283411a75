/*
 * Hosts the link-wallet flow in an activity that sets a transparent status bar and shows a
 * progress bar layout. onCreate builds a LinkWalletInitModel from the intent's query map. It then
 * wires the view model's click-action, toast and finish LiveData to observers owned by this
 * activity and starts the status fetch. Activity results are forwarded to the view model. The view
 * model is lazy and nullable, so if it resolves to null no observers are attached and nothing is
 * fetched.
 */
package payments.zomato.paymentkit.wallets.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.application.edition.commons.bottomsheet.rewards.RewardsLookupSupplier
import com.zomato.android.zcommons.faq.views.SwitchingObserver
import com.zomato.android.zcommons.genericbottomsheet.UiUpdateCallback
import com.zomato.android.zcommons.genericlisting.view.FragmentEventObserver
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.wallets.model.LinkWalletInitModel
import payments.zomato.paymentkit.wallets.viewmodel.LinkWalletVM
import ticketnew.android.ui.R
import java.util.HashMap

internal class LinkWalletTransparentActivity : PaymentsBaseActivity() {
    /**
     * Resolved on first access, which happens in onCreate after initModel is assigned;
     * LinkWalletViewModelFactory reads initModel with !!, so initModel must be set before any view
     * model is built from it.
     */
    private val viewModel: LinkWalletVM? by lazy {
        RewardsLookupSupplier(this, 15).invoke() as LinkWalletVM?
    }

    // This will be intialized in onCreate()
    var initModel: LinkWalletInitModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the view model resolved to null, the result is dropped after super handles it.
        viewModel?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_link_wallet_transparent)
        val progressBar: ProgressBar = findViewById(R.id.progress_bar)
        CommonsKitUtils.setStatusBarColor(R.color.color_transparent, this)

        // Get queryParams, falling back to an empty map
        val queryParamsMap =
            intent.getSerializableExtra("query_params_map") as? HashMap<String, String>
        // The as? cast yields null when the extra is missing or is not a HashMap, so the model
        // then gets an empty map.
        initModel = LinkWalletInitModel(
            queryMap = queryParamsMap ?: emptyMap(),
            pageType = PaymentOptionsPageType.LINK_WALLET_PAGE,
            PaymentMethodRequest()
        )

        // Set observers and listeners to viewmodel
        viewModel?.run {
            resolveClickAction?.observeWithOwner(
                this@LinkWalletTransparentActivity,
                FragmentEventObserver(this@LinkWalletTransparentActivity, 10)
            )

            showToastLD?.observeWithOwner(
                this@LinkWalletTransparentActivity,
                SwitchingObserver(this@LinkWalletTransparentActivity, 10)
            )

            finishLD?.observeWithOwner(
                this@LinkWalletTransparentActivity,
                UiUpdateCallback(this@LinkWalletTransparentActivity, 13)
            )

            // Called only after all three observers are attached.
            fetchLinkWalletStatus()
        }

    }

    companion object {
        /**
         * Value 0, the same as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0
    }
}
