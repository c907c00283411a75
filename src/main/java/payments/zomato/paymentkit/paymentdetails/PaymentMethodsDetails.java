/*
 * Gson model for a payment-details reply. It holds the user's preferred payment, two wallet
 * entries and two flags, all exposed through getters only. Keys missing from the JSON leave the
 * objects null and the flags false.
 */
package payments.zomato.paymentkit.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.wallets.ZWallet;

public class PaymentMethodsDetails implements Serializable {

    @SerializedName("user_preferred_payment")
    @Expose
    private UserPreferredPayment userPreferredPayment;
    @SerializedName("zomato_wallet")
    @Expose
    private ZWallet zomatoWallet;
    @SerializedName("zomato_money")
    @Expose
    private ZWallet zomatoMoney;
    /**
     * The JSON key is_direct_payment fills the flag read through getShowLoaderBeforeOrder, so the
     * JSON and Java names differ.
     */
    @SerializedName("is_direct_payment")
    @Expose
    private boolean showLoaderBeforeOrder;
    @SerializedName("should_change_payment_method")
    @Expose
    private boolean shouldChangePaymentMethod;

    public boolean getShouldChangePaymentMethod() {
        return shouldChangePaymentMethod;
    }

    public boolean getShowLoaderBeforeOrder() {
        return showLoaderBeforeOrder;
    }

    public UserPreferredPayment getUserPreferredPayment() {
        return userPreferredPayment;
    }

    public ZWallet getZomatoMoney() {
        return zomatoMoney;
    }

    public ZWallet getZomatoWallet() {
        return zomatoWallet;
    }
}
