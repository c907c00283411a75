package payments.zomato.paymentkit.nativeotp.view

/**
 * What became of an alert shown by the OTP page: which button was tapped, or how it went away
 * without one. The type's name goes into the back button tracking event.
 */
data class ActionData(val actionType: ActionType) {

    enum class ActionType {
        POSITIVE,
        NEGATIVE,
        CANCELLED,
        DISMISSED
    }
}
