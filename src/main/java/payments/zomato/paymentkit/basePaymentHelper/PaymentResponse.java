/*
 * Gson fills this class from a place-order response through the keys below; no setters are shown,
 * so the payment flow reads the fields only through the PaymentResult getters. Any key the JSON
 * lacks leaves its field null, and getSuccessAction is not overridden, so it always gives null
 * here.
 */
package payments.zomato.paymentkit.basePaymentHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of a place-order call: its status and message, the order id, and the payment hash and
 * config params that the make-payment step sends on.
 */
public class PaymentResponse implements PaymentResult, Serializable {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("order_id")
    private String orderID;

    @Expose
    @SerializedName("payment_hash")
    private String paymentHash;

    @Expose
    @SerializedName("payments_config_params")
    private String paymentsConfigParams;

    /**
     * Null unless the server sends payment_failure_data, which it does when the order could not be
     * placed.
     */
    @Expose
    @SerializedName("payment_failure_data")
    private CartPaymentFailureData paymentFailureData;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getOrderID() {
        return orderID;
    }

    @Override
    public String getPaymentHash() {
        return paymentHash;
    }

    @Override
    public String getPaymentsConfigParams() {
        return paymentsConfigParams;
    }

    @Override
    public CartPaymentFailureData getPaymentFailureData() {
        return paymentFailureData;
    }
}
