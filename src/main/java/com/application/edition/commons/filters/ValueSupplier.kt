/*
 * Produces a value on demand from a stored source object, picked by an integer kind. As a
 * no-argument function returning Any?, it lets the value be read lazily, whenever the caller
 * invokes it. Each branch casts the source to its own type and either reads a property, builds an
 * object or runs a side effect. Return types differ between kinds, so callers must know which type
 * their kind yields.
 */
package com.application.edition.commons.filters

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.login.ui.views.CountryVR
import com.application.zomato.eduikit.footer.snippet.type1.DTFooterSnippetType1View
import com.application.zomato.eduikit.base.callbacks.ShimmerHorizontalViewHolder
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View
import com.application.zomato.gooutandroid.features.FeatureFlags
import com.application.zomato.gooutandroid.location.LocationContextHolder
import com.zomato.android.zcommons.faq.repo.GenericFaqRepository
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownEndIconController
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetType51View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2View
import ticketnew.android.ui.R

/**
 * The source must match the type cast by the branch for its kind, or invoke throws
 * ClassCastException.
 */
class ValueSupplier(private val source: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> source as ButtonData
            1 -> with(source as CountrySelectorFragment) {
                // A new adapter holding one CountryVR tied to the fragment is built on every
                // invoke.
                UniversalAdapter(
                    arrayListOf(
                        CountryVR(
                            this
                        )
                    )
                )
            }
            2 -> with(source as ShimmerHorizontalViewHolder) {
                getAdapter()
            }
            3 -> with(source as DTFooterSnippetType1View) {
                // Returns the toggle button's tracking data when present, otherwise the button
                // data itself, so the result's type varies.
                data?.toggleButtonData?.trackingData ?: data?.button
            }
            4 -> with(source as MediaSnippetType3View) {
                snippetData?.toggleImageData
            }
            5 -> with(source as FeatureFlags) {
                NotificationBlockerHelper(
                    daysDifferenceForSoftNotificationBlocker.toInt()
                )
            }
            6 -> with(source as LocationContextHolder) {
                val districtFeatures = districtFeatures.preHomeRefreshTimeOut
                // A non-positive timeout falls back to 30. For example, 0 yields 30 and 45 yields
                // 45.
                if (districtFeatures > 0L)
                    districtFeatures
                else
                    30L

            }
            7 -> with(source as GenericFaqFragment) {
                val factory = GenericFaqViewModel.Factory(GenericFaqRepository(this.kitTag))
                // ViewModelProvider returns the instance already stored for this fragment if there
                // is one. The factory is used only the first time.
                ViewModelProvider(this, factory).get(GenericFaqViewModel::class.java)
            }

            8 -> with(source as ZStepperV2) {
                // getDimension returns the dimension already converted to pixels, as a Float.
                resources.getDimension(R.dimen.stepper_v2_text_size_large)
            }

            9 -> with(source as Context) {
                // Returns the resolved color int for the disabled secondary stepper label.
                ViewUtils2.getColorFromToken(
                    source,
                    ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED
                )
            }


            10 -> with(source as AccordionSnippetType17View) {
                snippetData?.rightIcon
            }

            11 -> with(source as DropdownEndIconController) {
                val isScrollInActiveTrue = dropdownData?.isInactive == true
                // A null isInactive counts as active, so the end icon is refreshed.
                if (!isScrollInActiveTrue) {
                    DropdownEndIconController.refreshEndIconState(this, expandOnEmpty = true)
                }
                // This kind runs only for its side effect and always returns Unit.
                Unit
            }

            12 -> with(source as V2ImageTextSnippetType32View) { snippetData?.imageData2 }
            13 -> with(source as V3ImageTextSnippetType51View) { snippetData?.bottomButton }

            14 -> with(source as V4ImageTextSnippetType12View) { data?.rightImage }

            15-> with(source as RescardV2Type11Snippet) { currentData?.expandableContainerData}

            16 -> with(source as ResCardV2Type16Holder){cardData?.subInfoContainerData}
            else -> with(source as TicketSnippetType2View) { data?.bottomContainer?.button }
        }
    }
}
