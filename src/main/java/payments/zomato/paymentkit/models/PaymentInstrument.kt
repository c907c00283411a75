/*
 * Holds one payment option's display text, image, colours, identifiers and request parameter
 * strings as a plain Java-serializable value with no behaviour of its own.
 */
package payments.zomato.paymentkit.models

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.CartButtonNetworkData

import java.io.Serializable

import payments.zomato.paymentkit.paymentdetails.DescriptionConfig
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * A regular class rather than a data class, so equality is by reference and there is no copy();
 * zomatoMoney is the only var. Java serialization succeeds only if every non-null field value,
 * defaultObject included, is itself serializable.
 */
class PaymentInstrument(
    val displayText: String?,
    val imageURL: String?,
    val paymentMethodType: String?,
    val paymentMethodId: String?,
    val subtitle: String?,
    val subtitleColor: String?,
    val status: String?,
    val defaultObject: Any?,
    val paymentMethodTypeForPromo: String?,
    val paymentMethodName: String?,
    val cartCheckoutText: String? = null,
    val rightSubtitle: String? = null,
    val rightSubtitleColor: String? = null,
    val postParams: String? = null,
    val shouldRetainPaymentMethod: Boolean? = null,
    val showDefaultPayment: Boolean? = null,
    val descriptionColorData: ColorData? = null,
    val descriptionBgColorData: ColorData? = null,
    val descriptionConfig: DescriptionConfig? = null,
    var zomatoMoney: ZWallet? = null,
    val paymentMethodSubtype: String? = null,
    val tooltipData: CartButtonNetworkData.TooltipContainerData? = null,
    val paymentForwardParams: String? = null
) : Serializable
