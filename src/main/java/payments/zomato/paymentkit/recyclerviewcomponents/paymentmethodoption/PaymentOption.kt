package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable
import payments.zomato.paymentkit.models.TokenisationInfoData

/**
 * One payment method row of the options lists. [optionObject] is the method it stands for (a card,
 * bank, wallet or subtype) and [action] what a tap asks for ("select", "add_card", ...). The row
 * takes taps only when [status] is true; the clip flags and corner radius shape its card so rows
 * of one section join up.
 */
data class PaymentOption(
    val optionObject: Any? = null,
    val type: String? = null,
    val action: String? = null,
    val title: String? = null,
    val titleData: TextData? = null,
    val subtitle: String? = null,
    val subtitleColour: String? = null,
    val subtitle2: String? = null,
    val subtitle2Colour: String? = null,
    val description: String? = null,
    val descriptionColour: String? = null,
    val imageUrl: String? = null,
    val subtitleRightImageUrl: String? = null,
    val rightIcon: String? = null,
    val status: Boolean = true,
    var refreshingLoader: Boolean = false,
    val extraData: ExtraData? = null,
    val shouldShowDivider: Boolean = false,
    val shouldClipTop: Boolean = false,
    val shouldClipBottom: Boolean = false,
    val shouldClipTopBottom: Boolean = false,
    val noClip: Boolean = false,
    val cornerRadius: Int? = null,
    val strokeWidth: Int? = null,
    val marginConfigLayoutData: MarginConfigData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
) : Serializable {

    /** The bank kind of this row, read from [type] ("bank" / "bank_transfer", or the enum's name); null for other rows. */
    val optionType: PaymentOptionType?
        get() = PaymentOptionType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }

    /** What the card tokenisation page adds to a row: the consent text on the right and the page flag. */
    data class ExtraData(
        val tokenisationInfoData: TokenisationInfoData? = null,
        val isTokenisationPageFlow: Boolean = false,
    ) : Serializable

    companion object {
        /** Source of an add-card flow started from the payment window's deeplink. */
        const val PAYMENT_WINDOW_DEEPLINK = "payment_window_deeplink"
    }
}
