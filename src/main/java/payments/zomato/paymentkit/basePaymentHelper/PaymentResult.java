package payments.zomato.paymentkit.basePaymentHelper;

import com.zomato.ui.atomiclib.data.action.ActionItemData;

/**
 * What placing an order hands back to the payment flow: the order's id, the payment hash and
 * config the make-payment step needs, the status and message, and the failure details to show
 * when the order could not be placed.
 */
public interface PaymentResult {
    String getOrderID();

    String getPaymentHash();

    String getPaymentsConfigParams();

    String getStatus();

    String getMessage();

    CartPaymentFailureData getPaymentFailureData();

    /** What to run after the payment succeeds; none unless the order says. */
    default ActionItemData getSuccessAction() {
        return null;
    }
}
