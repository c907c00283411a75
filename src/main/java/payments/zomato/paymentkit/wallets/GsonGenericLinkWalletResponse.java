/*
 * Gson model of the link-wallet reply, unwrapped from the container's response key.
 * CreateWalletFragment reads the status and message inherited from the base response, plus the
 * wallet, which it returns as the activity's result.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.io.Serializable;

import payments.zomato.paymentkit.models.GSONGenericResponseObject;

public class GsonGenericLinkWalletResponse extends GSONGenericResponseObject implements Serializable {

    @Expose
    @SerializedName("success_action")
    private ActionItemData successAction;

    @Expose
    @SerializedName("wallet")
    private ZWallet wallet;


    public static class GsonGenericLinkWalletResponseContainer implements Serializable {

        @Expose
        @SerializedName("response")
        GsonGenericLinkWalletResponse linkWalletResponse;

        public GsonGenericLinkWalletResponse getLinkWalletResponse() {
            return this.linkWalletResponse;
        }
    }

    public ActionItemData getSuccessAction() {
        return this.successAction;
    }

    public ZWallet getWallet() {
        return this.wallet;
    }

    public void setSuccessAction(ActionItemData actionItemData) {
        this.successAction = actionItemData;
    }

    public void setWallet(ZWallet zWallet) {
        this.wallet = zWallet;
    }
}
