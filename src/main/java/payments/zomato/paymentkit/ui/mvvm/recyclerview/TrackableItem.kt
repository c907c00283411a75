package payments.zomato.paymentkit.ui.mvvm.recyclerview

/** A list row that reports an impression when its view is shown, if [shouldTrack] says so. */
interface TrackableItem {
    fun shouldTrack(): Boolean

    fun trackImpression()
}
