/*
 * Gson model for one entry in a payment methods section, carrying an action string, a promo
 * eligibility string and nullable payloads for several kinds of payment method. All fields are
 * nullable, and each is read from the snake_case key in its annotation. The bank and bankTransfer
 * fields share the ZBank type but come from different keys. It is Serializable, so it can be
 * passed in a Bundle or Intent.
 */
package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Every property lacks a default value, so a Kotlin caller must pass all ten arguments; a payload
 * absent from the JSON is left null.
 */
class SectionDataItem(

    @SerializedName("action")
    @Expose
    val action: String?,

    @SerializedName("promo_eligibility")
    @Expose
    val isPromoEligible: String?,

    @SerializedName("payment_method_object")
    @Expose
    val paymentMethodObject: Subtype?,

    @SerializedName("card")
    @Expose
    val card: ZCard?,

    @SerializedName("wallet")
    @Expose
    val wallet: ZWallet?,

    @SerializedName("bank")
    @Expose
    val bank: ZBank?,

    @SerializedName("upi_option")
    @Expose
    val upi: ZUpi?,

    @SerializedName("upi_collect")
    @Expose
    val upiCollect: ZUPICollect?,

    @SerializedName("bank_transfer")
    @Expose
    val bankTransfer: ZBank?,

    @SerializedName("pay_on_delivery")
    @Expose
    val payOnDelivery: ZPayOnDelivery?

) : Serializable
