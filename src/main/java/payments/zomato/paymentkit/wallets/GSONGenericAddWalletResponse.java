/*
 * Gson model of the add-wallet reply, unwrapped from the container's response key. Each field is
 * bound by its serialized name and marked for Gson's Expose filter. Among the fields are the auth
 * reference id, an input type, postback parameters, the skip flag, the wallet, web linking info
 * and a follow-up action.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.io.Serializable;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

public class GSONGenericAddWalletResponse extends GSONGenericResponseObject implements Serializable {

    /**
     * Empty by default, so a newly built response has an empty rather than a null id.
     */
    @SerializedName("auth_reference_id")
    @Expose
    String authReferenceId = "";

    @SerializedName("input_type")
    @Expose
    String inputType;

    @SerializedName("postback_params")
    @Expose
    String postbackParams;

    /**
     * Comes as an integer; getSkipOtpVerification treats exactly 1 as true and any other value,
     * including 0 when the key is absent, as false.
     */
    @SerializedName("skip_otp_verification")
    @Expose
    int skipOtpVerification;

    @SerializedName("wallet")
    @Expose
    ZWallet zWallet;

    /**
     * Present when linking continues on a web page (the dana flow opens it in the payment webview).
     */
    @SerializedName("add_wallet_info")
    @Expose
    AddWalletInfo addWalletInfo;

    /**
     * The action to run once the wallet is added (the none-eligible sheet runs it on "success").
     */
    @SerializedName("click_action")
    @Expose
    ActionItemData actionItemData;

    public static class GsonGenericAddWalletResponseContainer implements Serializable {

        @SerializedName("response")
        @Expose
        GSONGenericAddWalletResponse addWalletResponse = new GSONGenericAddWalletResponse();

        public GSONGenericAddWalletResponse getAddWalletResponse() {
            return this.addWalletResponse;
        }

        public void setAddWalletResponse(GSONGenericAddWalletResponse addWalletResponse) {
            this.addWalletResponse = addWalletResponse;
        }
    }

    public String getAuthReferenceId() {
        return this.authReferenceId;
    }

    public ActionItemData getActionItemData() {
        return this.actionItemData;
    }

    public AddWalletInfo getAddWalletInfo() {
        return this.addWalletInfo;
    }

    public String getInputType() {
        return this.inputType;
    }

    public String getPostbackParams() {
        return this.postbackParams;
    }

    public boolean getSkipOtpVerification() {
        return this.skipOtpVerification == 1;
    }

    public ZWallet getzWallet() {
        return this.zWallet;
    }

    public void setAuthReferenceId(String authReferenceId) {
        this.authReferenceId = authReferenceId;
    }

    public void setPostbackParams(String postbackParams) {
        this.postbackParams = postbackParams;
    }

    public void setSkipOtpVerification(int skipOtpVerification) {
        this.skipOtpVerification = skipOtpVerification;
    }

    public void setzWallet(ZWallet zWallet) {
        this.zWallet = zWallet;
    }
}
