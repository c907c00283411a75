package payments.zomato.paymentkit.banksv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.banks.ZBank

/** The banks the user can pay with, under "response": netbanking banks and bank transfer options. */
data class BankOptionsResponse(
    @SerializedName("response") @Expose val response: BankOptionsData? = null,
) : Serializable {

    data class BankOptionsData(
        @SerializedName("banks") @Expose val banks: List<ZBank>? = null,
        @SerializedName("bank_transfer_options") @Expose val bankTransferOptions: List<BankTransferOption>? = null,
    ) : Serializable

    /** One way to pay by bank transfer, into [bank]. */
    data class BankTransferOption(
        @SerializedName("bank") @Expose val bank: ZBank? = null,
    ) : Serializable
}
