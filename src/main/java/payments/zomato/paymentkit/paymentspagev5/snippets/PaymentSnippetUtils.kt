package payments.zomato.paymentkit.paymentspagev5.snippets

import android.view.View

/**
 * Expand and collapse steps shared by the expandable payment option rows (types 4 and 5): the row
 * is a PaymentSnippetType1View header that toggles an expanded container below it.
 */
object PaymentSnippetUtils {

    /** Told once a row has settled in its new expansion state. */
    interface ExpandToggleListener {
        fun onPaymentSnippetExpandToggled(data: PaymentSnippetType1Data?, isExpanded: Boolean)
    }

    /**
     * Moves the row to [isExpanded]: stores the state in the data, turns the header's toggle icon
     * and shows or hides the expanded container, animated over [animationDuration].
     */
    @JvmStatic
    fun toggleExpansion(
        data: PaymentSnippetType1Data?,
        isExpanded: Boolean,
        animationDuration: Long,
        toggleView: PaymentSnippetType1View,
        container: View
    ) {
        data?.isExpanded = isExpanded
        toggleView.animateToggleIcon(isExpanded, isAnimationEnabled = true)
        updateExpansionViews(data, true, animationDuration, toggleView, container)
    }

    /**
     * Sets the header up for the state the data now holds (its right button shows only while
     * collapsed, the corners and colours follow the state) and tells the listener the state.
     */
    @JvmStatic
    fun setupExpandToggle(
        view: View,
        data: PaymentSnippetType1Data?,
        listener: ExpandToggleListener?,
        toggleView: PaymentSnippetType1View,
        expandedContainer: View?
    ) {
        val isExpanded = data?.isExpanded == true
        toggleView.rightButton.visibility = if (isExpanded) View.GONE else View.VISIBLE
        view.applyBackgroundAndCorners(data, view, toggleView, expandedContainer)
        listener?.onPaymentSnippetExpandToggled(data, isExpanded)
    }
}
