package com.application.zomato.eduikit.ncv

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Full-screen state view of a page: a loader, a shimmer layout, or an error with an image, texts
 * and a retry button, chosen by [updateState]. The Empty state hides it so the page's content
 * shows. The children are built in code; [recyclerView] sits under the error texts for
 * subclasses that list extra content there.
 */
open class NoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Retry, shown and secondary actions of the view; each role has the names its callers use. */
    interface ActionListener {
        fun onRetry() = onRetryClicked()
        fun onRetryClicked() = onTryAgainClicked()
        fun onTryAgainClicked() {}
        fun onShown() = onViewShown()
        fun onViewShown() = onNoContentViewShown()
        fun onNoContentViewShown() = onNoContentShown()
        fun onNoContentShown() = onContentShown()
        fun onContentShown() {}
        fun onSecondaryAction() = onSecondaryActionClicked()
        fun onSecondaryActionClicked() = onCancelClicked()
        fun onCancelClicked() {}
        fun onDismiss() {}
    }

    sealed class NCVState {
        /** The state itself, for callers that reach the object states through `instance`. */
        val instance: NCVState get() = this

        /** Content is loaded: the view hides. */
        object Empty : NCVState()
        object Loading : NCVState()
        object Shimmer : NCVState()
        object Shimmer2 : NCVState()
        object Success : NCVState()
        object Idle : NCVState()
        object Finished : NCVState()
        object TypeNoNetwork : NCVState()
        object TypeLoaded : NCVState()
        class TypeError(val message: String? = null) : NCVState()
        class TypeGenericError(val data: Any? = null) : NCVState()

        /** Error rows shown inside the page's own list instead of the full-screen view. */
        class RvError(val items: List<UniversalRvData>?, val position: Int = 0) : NCVState()

        /** Shimmer rows shown inside the page's own list, which then scrolls to [indexToScroll]. */
        class RvShimmer(val filterItems: List<UniversalRvData>?, val indexToScroll: Int = 0) : NCVState()
    }

    var listener: ActionListener? = null
    var currentState: NCVState? = null
        private set

    /** Set by [setNoContentViewType]; -1 when none is set. */
    var noContentViewType: Int = -1
        private set

    val loader = ProgressBar(context)
    val shimmerContainer = FrameLayout(context)
    var ivNoContentView: ImageView? = ImageView(context)
    val titleView = TextView(context)
    val subtitleView = TextView(context)
    val actionButton = Button(context)
    var recyclerView: RecyclerView? = RecyclerView(context)
    private val errorContainer = LinearLayout(context)

    init {
        val image = ivNoContentView!!
        image.id = View.generateViewId()
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            verticalBias = 0.25f
        })
        errorContainer.orientation = LinearLayout.VERTICAL
        errorContainer.gravity = Gravity.CENTER_HORIZONTAL
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
        errorContainer.addView(titleView)
        errorContainer.addView(subtitleView)
        errorContainer.addView(actionButton)
        actionButton.setText(R.string.retry_generic)
        actionButton.setOnClickListener { listener?.onRetry() }
        errorContainer.id = View.generateViewId()
        addView(errorContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = image.id
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        recyclerView?.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
            topToBottom = errorContainer.id
            bottomToBottom = LayoutParams.PARENT_ID
        })
        addView(shimmerContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
        showOnly(null)
        visibility = View.GONE
    }

    private fun showOnly(part: View?) {
        val error = part === errorContainer
        ivNoContentView?.visibility = if (error) View.VISIBLE else View.GONE
        errorContainer.visibility = if (error) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (error) View.VISIBLE else View.GONE
        shimmerContainer.visibility = if (part === shimmerContainer) View.VISIBLE else View.GONE
        loader.visibility = if (part === loader) View.VISIBLE else View.GONE
    }

    /**
     * Shows [ncvState]. List states (RvError, RvShimmer) go into [adapter] and hide this view; with
     * [forceHide] the view also hides for the plain states that would otherwise show it.
     */
    @JvmOverloads
    open fun updateState(ncvState: NCVState, adapter: UniversalAdapter? = null, forceHide: Boolean = false) {
        currentState = ncvState
        when (ncvState) {
            NCVState.Empty, NCVState.Success, NCVState.TypeLoaded, NCVState.Idle, NCVState.Finished -> hide()
            NCVState.Loading -> showLoader()
            NCVState.Shimmer, NCVState.Shimmer2 -> showShimmer()
            NCVState.TypeNoNetwork -> showError(
                context.getString(R.string.no_internet_connection), null, R.drawable.ed_ncv_something_went_wrong
            )
            is NCVState.TypeError -> showError(
                ncvState.message ?: context.getString(R.string.something_went_wrong_generic),
                null,
                R.drawable.ed_ncv_something_went_wrong
            )
            is NCVState.TypeGenericError -> showError(
                ncvState.data as? String ?: context.getString(R.string.something_went_wrong_generic),
                null,
                R.drawable.ed_ncv_something_went_wrong
            )
            is NCVState.RvError -> {
                hide()
                adapter?.setData(ncvState.items)
                recyclerViewOf(adapter)?.scrollToPosition(ncvState.position)
            }
            is NCVState.RvShimmer -> {
                hide()
                adapter?.setData(ncvState.filterItems)
                recyclerViewOf(adapter)?.scrollToPosition(ncvState.indexToScroll)
            }
        }
        if (forceHide) hide()
    }

    /** Shows [ncvState] and makes [retryListener] the listener first. */
    fun updateState(ncvState: NCVState, retryListener: ActionListener?) {
        listener = retryListener
        updateState(ncvState)
    }

    private fun recyclerViewOf(adapter: UniversalAdapter?): RecyclerView? =
        (parent as? View)?.let { root -> findListWith(root, adapter) }

    private fun findListWith(view: View, adapter: UniversalAdapter?): RecyclerView? {
        if (adapter == null) return null
        if (view is RecyclerView && view.adapter === adapter) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findListWith(view.getChildAt(i), adapter)?.let { return it }
        }
        return null
    }

    fun setState(ncvState: NCVState) = updateState(ncvState)

    fun showLoader() {
        visibility = View.VISIBLE
        showOnly(loader)
    }

    fun showShimmer() {
        visibility = View.VISIBLE
        showOnly(if (shimmerContainer.childCount > 0) shimmerContainer else loader)
    }

    /** Shows the error texts and image with the retry button, and tells the listener it is shown. */
    open fun showError(title: String?, subtitle: String?, imageRes: Int?) {
        visibility = View.VISIBLE
        showOnly(errorContainer)
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (imageRes != null) ivNoContentView?.setImageResource(imageRes) else ivNoContentView?.setImageDrawable(null)
        listener?.onShown()
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    /** Inflates [shimmerLayout] as the shimmer state's content, replacing the previous one. */
    fun setShimmerLayout(shimmerLayout: Int?, listener: ActionListener? = this.listener) {
        this.listener = listener
        shimmerContainer.removeAllViews()
        if (shimmerLayout != null && shimmerLayout != 0) {
            LayoutInflater.from(context).inflate(shimmerLayout, shimmerContainer, true)
        }
    }

    fun setShimmerVisible(isVisible: Boolean) {
        if (isVisible) showShimmer() else hide()
    }

    @JvmOverloads
    fun setup(shimmerLayout: Int? = null, listener: ActionListener? = null) = setShimmerLayout(shimmerLayout, listener)

    @JvmOverloads
    fun setupView(shimmerLayout: Int? = null, listener: ActionListener? = null) = setShimmerLayout(shimmerLayout, listener)

    fun setupNcv(shimmerLayout: Int?, listener: ActionListener?) = setShimmerLayout(shimmerLayout, listener)

    /** The shimmer type picks nothing else here: every type uses [shimmerLayout]. */
    fun inflateShimmer(shimmerLayout: Int?, listener: ActionListener?, shimmerType: String? = null) =
        setShimmerLayout(shimmerLayout, listener)

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    /** Makes the retry run [onRetry]; the view's other actions do nothing. */
    fun setData(onRetry: () -> Unit) = setActionListener(object : ActionListener {
        override fun onRetryClicked() = onRetry()
    })

    fun setNCVListener(listener: ActionListener?) = setActionListener(listener)

    fun setNcvListeners(eventListener: ActionListener?) = setActionListener(eventListener)

    /** The retry that the error state's button reaches; the state itself comes from updateState. */
    fun showRetry(retryListener: ActionListener?) {
        listener = retryListener
    }

    fun setNoContentViewType(type: Int) {
        noContentViewType = type
        if (type == -1) hide() else updateState(NCVState.TypeError())
    }

    /** Renames the action button and makes it run [onClick] instead of the listener's retry. */
    fun setActionButton(text: String?, onClick: View.OnClickListener?) {
        actionButton.text = text
        actionButton.setOnClickListener(onClick ?: View.OnClickListener { listener?.onRetry() })
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun updateState(view: NoContentView?, ncvState: NCVState, adapter: UniversalAdapter? = null, forceHide: Boolean = false, mask: Int = 0) {
            view?.updateState(ncvState, adapter, forceHide)
        }

        @JvmStatic
        fun setListener(view: NoContentView?, shimmerLayout: Int?, listener: ActionListener?) {
            view?.setShimmerLayout(shimmerLayout, listener)
        }
    }
}
