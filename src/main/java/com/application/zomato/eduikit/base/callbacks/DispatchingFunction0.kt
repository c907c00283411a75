/*
 * Acts as a zero-argument callback whose body is chosen by id: invoke casts target to the type
 * that id expects, then either reads a value from it or performs an action on it. Reads return the
 * field, which may be null, and actions return Unit. The caller must pair id and target correctly,
 * because each branch uses a hard cast that throws ClassCastException on a mismatch. Any id
 * outside 0 to 13 falls through to the gift card fragment branch.
 */
package com.application.zomato.eduikit.base.callbacks

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.imagetext.type27.ImageTextType27View
import com.application.zomato.eduikit.imagetext.type43.DTImageTextSnippet43
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.zomato.android.zcommons.faq.views.GenericFaqFragment
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextVR
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetView
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType60VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2
import ticketnew.android.ui.R

// Runs the body selected by id against the given target.
class DispatchingFunction0(val target: Any, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Each branch yields Any?, so a caller must know whether its id gives a data object, an
        // adapter, a Float dimension or Unit.
        return when (id) {
            0 -> (target as ShimmerHorizontalViewHolder).getAdapter()
            1 -> (target as EdImageTextSnippetType12View).data?.bottomContainerButtonData
            2 -> (target as ImageTextType27View).data?.rightButton
            3 -> (target as DTImageTextSnippet43).snippetData?.rightContainer
            // This branch refreshes the media controls and returns Unit, so the lambda still
            // produces a value.
            4 -> {
                (target as MediaSnippetType3View).updateControls()
                Unit
            }
            5 -> (target as PopupType2View).currentData?.rightIconData
            6 -> {
                val fragment = target as GenericFaqFragment
                // The two snippet renderers that take a provider share this one, built from the
                // fragment's kitTag and activity. The other four renderers need none.
                val interactionProvider = CommonsSnippetInteractionProvider(
                    fragment.kitTag,
                    fragment.activity
                )
                val list = arrayListOf(
                    ZTextVR(),
                    V2ImageTextSnippetType60VR(interactionProvider),
                    AccordionSnippetType5VR(interactionProvider),
                    SnippetSeparatorVR(),
                    ZTextViewItemVR(),
                    EmptySnippetVR()
                )
                // Each invoke builds a new adapter, so a caller that wants a single instance must
                // keep the result.
                UniversalAdapter(list)
            }
            // getDimension returns the size in pixels as a Float, scaled for the current display.
            7 -> (target as ZStepperV2).resources.getDimension(R.dimen.stepper_v2_text_size_small)
            8 -> androidx.core.text.DimensionLookup.pixelSize(R.dimen.v2_stepper_width_small, target as Context)
            9 -> (target as ZV3ImageTextSnippetType33).button?.currentData
            10 -> {
                val view = target as V3ImageTextSnippetType34View
                // Both "underline" and "underlined" count as underline types. Any other type,
                // including a missing button, takes the multi-line path below.
                val isUnderline = view.currentData?.button?.type == "underline"
                val button = view.bottomButton
                if (!isUnderline && view.currentData?.button?.type != "underlined") {
                    button?.setSingleLine(false)
                    view.updateBottomButton()
                    // The early return gives the lambda the value Unit, the same value the
                    // underline path ends with.
                    return Unit
                }
                button?.setSingleLine(true)
                // The text is fitted to the inner width. For example, a 300 px wide button with 16
                // px padding on each side leaves 268 px for the ellipsized text.
                val availableWidth = button.width - button.paddingLeft - button.paddingRight
                // isMarkdown is compared with 1, so any other value, or null, uses the raw text.
                // Null text becomes an empty string.
                val buttonText: CharSequence? = if (view.currentData?.button?.isMarkdown == 1) {
                    ViewUtils2.getMarkdownText(view.context, view.currentData?.button?.text, null, 1, 16)
                } else {
                    view.currentData?.button?.text ?: ""
                }
                // Ellipsizing happens before underlining, so the underline span covers only the
                // text that fits on the single line.
                val ellipsizedText = TextUtils.ellipsize(
                    buttonText ?: "",
                    button.paint,
                    availableWidth.toFloat(),
                    TextUtils.TruncateAt.END
                )
                var underlinedText: SpannableString? = null
                val context = view.context
                // Without a context no underlined text is built, and the button's text is set to
                // null.
                if (context != null) {
                    underlinedText = ViewUtils2.getUnderlinedText(
                        context,
                        ellipsizedText.toString(),
                        view.currentData?.button?.underlineData
                    )
                }
                button.setText(underlinedText)
                Unit
            }
            11 -> (target as InfoRailType4View).currentData?.rightIcon
            12 -> (target as SavingSnippetView).snippetData?.rightButton
            // Here target is the tooltip data object itself rather than a view.
            13 -> (target as TooltipDataType4).bottomButton
            else -> (target as GiftCardClaimFragmentV2).actionButton?.currentData
        }
    }
}
