package payments.zomato.paymentkit.cards.request;

import java.io.Serializable;

/** The user's default payment method an add-card reply may carry; nothing reads its fields yet. */
public class ZomatoPaymentMethodDetails implements Serializable {
}
