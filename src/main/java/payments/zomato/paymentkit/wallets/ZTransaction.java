package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One entry of the wallet history: when it happened (seconds since the epoch), its text, the
 * amount as shown, and its type ("Purchase" or a credit). displayAmountColor is
 * -2147483647 when the server gives no colour.
 */
public class ZTransaction implements Serializable {

    @SerializedName("added_on")
    @Expose
    String added_on;

    @SerializedName("display_text")
    @Expose
    String display_text;

    @SerializedName("display_amount")
    @Expose
    String display_amount;

    @SerializedName("transaction_type")
    @Expose
    String transaction_type;

    int displayAmountColor = -2147483647;

    public String getAdded_on() {
        return added_on;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public int getDisplayAmountColor() {
        return displayAmountColor;
    }

    /** One history entry of the wallet response, under "transaction". */
    public static class Container implements Serializable {
        @SerializedName("transaction")
        @Expose
        ZTransaction transaction;

        public ZTransaction getTransaction() {
            return transaction;
        }
    }
}
