package payments.zomato.paymentkit.common;

import com.zomato.commons.events.Event;
import com.zomato.lifecycle.TypedObserver;

/**
 * A screen of the payment SDK: it may listen to the SDK's payment events, and is told when the
 * SDK is ready.
 */
public interface PaymentsHost {

    /** The observer of payment events, or null when the screen listens to none. */
    TypedObserver<Event> getEventSource();

    void onPaymentsReady();
}
