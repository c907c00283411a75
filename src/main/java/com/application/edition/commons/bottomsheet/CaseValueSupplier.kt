/*
 * Reads one value from a supplied object when invoked, with caseIndex choosing both the type that
 * source is cast to and the property or resource read from it. Caller and index must agree: a
 * source of the wrong type throws ClassCastException rather than returning null. Nothing is
 * cached, so each invoke reflects the source's state at that moment.
 */
package com.application.edition.commons.bottomsheet

import android.content.Context
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.zomato.eduikit.LanguagePillView
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetType3View
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextType60View
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpInputSnippetView
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6View
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsRepository
import payments.zomato.paymentkit.promoforward.viewmodels.PromoBottomSheetViewModel
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import ticketnew.android.ui.R

// Shared lazy-value provider; caseIndex selects which value is read from source.
class CaseValueSupplier(val source: Any, val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 10 map to fixed reads; any other value, negatives included, falls to the
        // else branch, which builds a fresh PromoBottomSheetViewModel from a
        // MultipleEligibleFragment on every call.
        return when (caseIndex) {
            0 -> (source as GenericBottomSheet).viewModel.trackingEvent.value
            1 -> (source as DTGalleryFragment).viewModel.openIndex2.value
            2 -> ContextCompat.getColor((source as LanguagePillView).context, R.color.sushi_grey_900)
            // The safe-call chain yields null when snippetData is null.
            3 -> (((source as DTFooterSnippetType3View).snippetData)?.topContainerData)
            // Here source may be any Context, not a view, and the colour comes straight from its
            // resources.
            4 -> (source as Context).resources.getColor(R.color.sushi_grey_400)
            // Null at any link of the toggle chain gives null.
            5 -> ((source as RatingSnippetCallbacks).toggleData)?.currentToggleStateData?.bottomButton
            6 -> (source as InteractiveSnippetType6View).snippetData?.switchData
            7 -> (source as V3ImageTextType60View).snippetData?.button
            8 -> ((source as OtpInputSnippetView).data)?.otpSnippetData?.buttonData
            // Returns null if no FrameLayout with that id exists under the view.
            9 -> (source as ProgressCircleSnippetType1).findViewById<FrameLayout>(R.id.fl_footer)
            10 -> (source as TextFieldSnippetType6View).data?.rightIcon
            else -> PromoBottomSheetViewModel(
                (source as MultipleEligibleFragment).multipleEligibleData,
                source.bottomSheetData,
                source.requireActivity().application,
                PaymentOptionsRepository()
            )
        }
    }
}
