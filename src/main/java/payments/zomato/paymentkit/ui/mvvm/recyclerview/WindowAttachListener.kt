package payments.zomato.paymentkit.ui.mvvm.recyclerview

/** A view holder told when its view is attached to and detached from the window. */
interface WindowAttachListener {
    fun onAttachToWindow()

    fun onDetachFromWindow()
}
