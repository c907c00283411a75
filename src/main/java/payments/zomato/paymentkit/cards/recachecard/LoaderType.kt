package payments.zomato.paymentkit.cards.recachecard

/**
 * How a payments screen shows that it is busy.
 */
enum class LoaderType {
    OVERLAY,
}

/**
 * What a payments activity's progress display is asked to show.
 */
data class LoaderTypeData(val loaderType: LoaderType)
