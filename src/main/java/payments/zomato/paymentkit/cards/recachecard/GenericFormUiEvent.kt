package payments.zomato.paymentkit.cards.recachecard

/** One-off events of the CVV form: a submit error to toast, or a bottom sheet about to open. */
sealed class GenericFormUiEvent {
    class SubmitError(val message: String?) : GenericFormUiEvent()
    class OpenBottomSheet(val showProgress: Boolean? = null) : GenericFormUiEvent()
}
