/*
 * Packs four deferred actions into one zero-argument function, selected by kind. They build the
 * aerobar list adapter, start a booking data fetch, or construct one of two view models. target
 * and payload carry the inputs for the chosen branch and are cast to the types that branch
 * expects. Kinds 0, 1 and 2 return from inside the when, and every other value falls through to
 * the verification view model.
 */
package com.application.edition.commons.aerobar

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.EdDiffCallback
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.GradientUtils
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineWalletRepository
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel

// Produces one of several results, chosen by [kind]; any kind other than 0, 1 and 2 builds the payment verification view model.
class AerobarTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Function0<Any> {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = GradientUtils.getActivityFromContext(target as Context)
                // The listener holds the activity only through a WeakReference, so the adapter
                // does not keep it from being collected. A context whose activity is not a
                // FragmentActivity gives a reference to null.
                val listener = AerobarActionListener((payload as Aerobar), WeakReference(activity as? FragmentActivity))

                val adapter = UniversalAdapter (
                    SnippetListBuilder.buildBaseSnippets(listener),
                )

                // The diff callback is attached before the adapter is returned, so the caller
                // receives it fully configured.
                adapter.diffCallback = EdDiffCallback()

                return adapter
            }
            1 -> {
                (target as TrBookingViewModel).fetchData(payload as Map<*, *>, true)
                // This branch acts only by side effect, so it yields Unit.
                return Unit
            }
            2 -> {
                // target supplies the repository, while the resources come from the sign-up
                // activity passed as payload.
                val resources = (payload as CreditLineWalletSignUpActivity).resources
                return CreditLineWalletViewModel(target as CreditLineWalletRepository, resources)
            }
        }

        // Reached for every kind outside 0 to 2, for example 3 or -1. The activity supplies both
        // the repository and the application resources.
        val activity = target as VPAVerificationActivity
        val repository = activity.verificationRepository
        val resources = activity.application.resources
        return PaymentVerificationViewModel(repository, payload as InitModel, resources)
    }
}
