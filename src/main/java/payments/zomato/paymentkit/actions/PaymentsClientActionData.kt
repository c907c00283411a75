package payments.zomato.paymentkit.actions

import java.io.Serializable

/**
 * The payload of a "delegate_action_to_client" action, handed as it is to the host app.
 */
class PaymentsClientActionData : Serializable
