/*
 * A full-area placeholder that shows either a progress spinner or an error block (image, message,
 * retry button) over whatever it covers. A layout attribute picks the first mode. After that,
 * showLoading and setErrorState switch between the two modes by toggling the loader and the error
 * group. The host wires retry handling through setRetryClickListener.
 */
package payments.zomato.paymentkit.ui.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.StyleableAttrs
import payments.zomato.paymentkit.ui.lazyView
import ticketnew.android.ui.R

class PaymentsNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val pageLoader : ProgressBar by lazyView(R.id.loading_progressbar)
    private val errorImage : ZRoundedImageView by lazyView(R.id.error_image)
    private val errorText : ZTextView by lazyView(R.id.error_text)
    private val retryButton : ZButton by lazyView(R.id.retry_button)
    private val errorGroup : Group by lazyView(R.id.error_group)

    init {
        // Inflating comes first because showLoading and setErrorState, called below, use the child
        // views looked up by id from this layout.
        inflate(context, R.layout.payments_no_content_view, this)
        // A clickable view consumes touches, so taps on the placeholder don't reach views
        // underneath it.
        isClickable = true
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableAttrs.PaymentsNoContentView)
        // Initial state attribute: 1 = loading (default), 2 = error
        when (styledAttributes.getInt(0, 1)) {
            1 -> showLoading()
            2 -> setErrorState(context)
        }
        // The TypedArray has to be recycled once the state value has been read.
        styledAttributes.recycle()
    }

    fun setRetryClickListener(listener : OnClickListener) {
        retryButton.setOnClickListener(listener)
    }

    fun showLoading() {
        errorGroup.visibility = GONE
        pageLoader.visibility = VISIBLE
    }

    /**
     * Each call resets the image, message and button label to the generic defaults, so any text
     * set by setSubtitle is replaced; call setSubtitle after this, not before.
     */
    fun setErrorState(context : Context) {
        pageLoader.visibility = GONE
        errorGroup.visibility = VISIBLE
        errorImage.setImageDrawable(context.resources.getDrawable(R.drawable.payments_something_went_wrong_symbol, context.theme))
        errorText.setText(R.string.payments_generic_error_message)
        retryButton.setText(R.string.payments_try_again)
    }

    /** Replaces the error state's message text. */
    fun setSubtitle(text: String) {
        errorText.text = text
    }

    companion object

}
