/*
 * Gson models for a remove-wallet reply. The container maps the JSON "response" object onto the
 * inner response, which adds a wallet_id to the fields inherited from GSONGenericResponseObject.
 * Both classes implement Serializable.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericRemoveWalletResponse extends GSONGenericResponseObject implements Serializable {

    @SerializedName("wallet_id")
    @Expose
    int walletId = 0;

    public int getWalletId() {
        return walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    public static class GsonGenericRemoveWalletResponseContainer  implements Serializable{

        @SerializedName("response")
        @Expose
        GsonGenericRemoveWalletResponse removeWalletResponse = new GsonGenericRemoveWalletResponse();

        public GsonGenericRemoveWalletResponse getRemoveWalletResponse() {
            return removeWalletResponse;
        }

        public void setRemoveWalletResponse(GsonGenericRemoveWalletResponse removeWalletResponse) {
            this.removeWalletResponse = removeWalletResponse;
        }
    }
}
