package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import java.io.Serializable

/**
 * The transaction a make-payment call started. Its fields pick the next step of a pending
 * payment: an explicit flow type, else a checkout URL (redirection), else OTP when authTypeOtp is 1;
 * a wallet invoke step carries its flow data, a bank transfer step the account to transfer to.
 */
class MakePaymentTransaction : Serializable {
    @SerializedName("track_id") @Expose val trackId: String? = null
    @SerializedName("flow_type") @Expose val flowType: String? = null
    @SerializedName("checkout_url") @Expose val checkoutUrl: String? = null
    @SerializedName("auth_type_otp") @Expose val authTypeOtp: Int? = null
    @SerializedName("wallet_invoke_flow_data") @Expose val walletInvokeFlowData: WalletInvokeFlowData? = null
    @SerializedName("bank_transfer_data") @Expose val bankTransferData: BankVerificationIM? = null
}
