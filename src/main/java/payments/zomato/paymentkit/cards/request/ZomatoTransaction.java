package payments.zomato.paymentkit.cards.request;

import java.io.Serializable;

/** The transaction an add-card reply may carry ("transaction"); nothing reads its fields yet. */
public class ZomatoTransaction implements Serializable {
}
