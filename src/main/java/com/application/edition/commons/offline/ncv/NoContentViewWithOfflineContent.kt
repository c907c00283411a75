/*
 * Extends NoContentView so that after an error it lists whatever OfflineContentHelper returns in a
 * RecyclerView. Construction attaches the adapter and starts an expired-entry cleanup in the host
 * activity's lifecycle scope; each showError call starts a fetch in that scope and moves the error
 * image to make room for the list, or clears the list when nothing is returned.
 */
package com.application.edition.commons.offline.ncv

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.offline.OfflineContentHelper
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.EdActionHandlerNoOp
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.findAppCompatActivity
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import kotlinx.coroutines.launch

/*
    NoContentView that lists the stored offline content under its error state.
 */
class NoContentViewWithOfflineContent @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NoContentView(ctx, attrs, defStyleAttr, defStyleRes) {


    /**
     * Null when the context does not implement EdSnippetInteractionProvider, in which case the
     * adapter falls back to EdActionHandlerNoOp.
     */
    private val snippetInteractionProvider: EdSnippetContract? by lazy {
        (context as? EdSnippetInteractionProvider)?.getSnippetInteractionProvider()
    }

    /**
     * Null when no AppCompatActivity is found from the context; then neither the cleanup nor the
     * offline fetch ever runs.
     */
    private val lifecycleScope = context?.findAppCompatActivity()?.lifecycleScope
    val adapter by lazy {
        UniversalAdapter(
            SnippetListBuilder.buildSnippetList(
                snippetInteractionProvider ?: EdActionHandlerNoOp
            )
        )
    }

    private val offlineRepository = OfflineContentHelper(context)

    /**
     * This block runs after the property initializers above, so lifecycleScope and
     * offlineRepository are already set; the first use of adapter here builds it.
     */
    init {
        recyclerView?.setupRecyclerView(context, adapter)
        // Drop expired offline entries as soon as the view is created
        lifecycleScope?.launch {
            offlineRepository.deleteExpiredContent()
        }
    }

    /**
     * Casts to ConstraintLayout params and reassigns them so the new bias takes effect; if the
     * image is absent or not in a ConstraintLayout, nothing changes.
     */
    private fun setErrorImageVerticalBias(bias: Float) {
        val params: ConstraintLayout.LayoutParams? =
            ivNoContentView?.layoutParams as? ConstraintLayout.LayoutParams
        params?.verticalBias = bias
        ivNoContentView?.layoutParams = params
    }

    /**
     * The base error state is shown at once and the list is filled later on the coroutine. A
     * non-empty result moves the image up to a bias of 0.15 to make room for the list, and an
     * empty one clears the adapter and uses 0.25.
     */
    override fun showError(title: String?, subtitle: String?, imageRes: Int?) {
        super.showError(title, subtitle, imageRes)
        lifecycleScope?.launch {
            val items = offlineRepository.fetchOfflineContent()
            if (items.isNotEmpty()) {
                setErrorImageVerticalBias(0.15f)
                adapter.setItems(items)
            } else {
                setErrorImageVerticalBias(0.25f)
                adapter.clear()
            }
        }
    }
}
