package payments.zomato.paymentkit.cards.recachecard

/** Whether the page shows or hides its overlay loader while a bottom sheet is updated. */
enum class BottomsheetLoaderState {
    SHOW_LOADER,
    HIDE_LOADER
}
