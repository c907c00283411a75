/*
 * Gson model of the start data for bank transfer verification. The six values shared with
 * InitModel come in through the constructor. The ten bank fields are filled from the JSON keys
 * named in their annotations and read back unchanged through getters. Every bank field can be
 * null, including the expiry time, which is boxed.
 */
package payments.zomato.paymentkit.verification.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.AlertData;

/**
 * Start data of the bank transfer verification screen: the account the user transfers to, the
 * amount and instructions, and how long the account stays valid (accountExpiryTime, in seconds).
 */
public class BankVerificationIM extends InitModel {

    @SerializedName("account_name_title")
    @Expose
    String accNameTitle;

    @SerializedName("account_number_title")
    @Expose
    String accNumberTitle;

    @SerializedName("account_name")
    @Expose
    String accName;

    @SerializedName("account_number")
    @Expose
    String accNumber;

    @SerializedName("transfer_amount_text")
    @Expose
    String transferAmountText;

    @SerializedName("transfer_instruction_text")
    @Expose
    String transferInstructionText;

    /**
     * Stays null when the server names no instruction page.
     */
    @SerializedName("transfer_instruction_url")
    @Expose
    String transferInstructionUrl;

    @SerializedName("account_expiry_text")
    @Expose
    String accountExpiryText;

    /**
     * Boxed, so it is null rather than 0 when the key is absent; a caller that unboxes it to an
     * int must handle that case first.
     */
    @SerializedName("account_expiry_time")
    @Expose
    Integer accountExpiryTime;

    @SerializedName("bank_image_url")
    @Expose
    String bankImageUrl;

    /**
     * Only the base fields are set here. The bank fields have no setters, so an instance made
     * through this constructor returns null from every bank getter until Gson or code in this
     * package fills them.
     */
    public BankVerificationIM(String trackId, String verificationMessage, boolean shouldExpireScreen, String landingPageUrl,
                              AlertData backButtonDialogData, String paymentMethodType) {
        super(trackId, verificationMessage, shouldExpireScreen, landingPageUrl, backButtonDialogData, paymentMethodType);
    }

    public String getAccNameTitle() {
        return accNameTitle;
    }

    public String getAccNumberTitle() {
        return accNumberTitle;
    }

    public String getAccName() {
        return accName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getTransferAmountText() {
        return transferAmountText;
    }

    public String getTransferInstructionText() {
        return transferInstructionText;
    }

    public String getTransferInstructionUrl() {
        return transferInstructionUrl;
    }

    public String getAccountExpiryText() {
        return accountExpiryText;
    }

    public Integer getAccountExpiryTime() {
        return accountExpiryTime;
    }

    public String getBankImageUrl() {
        return bankImageUrl;
    }
}
