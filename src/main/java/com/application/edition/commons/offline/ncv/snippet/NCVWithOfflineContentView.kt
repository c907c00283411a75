/*
 * Wraps NoContentViewWithOfflineContent in a frame so it can be bound as a list item. Binding
 * passes the item's state to the inner view. Retry taps on the inner view go to the optional
 * Interaction, and dismiss does nothing.
 */
package com.application.edition.commons.offline.ncv.snippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.edition.commons.offline.ncv.NoContentViewWithOfflineContent
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class NCVWithOfflineContentView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<NCVWithOfflineContentData> {
  /**
   * Created once per view and added in init, so every later setData call updates this same child.
   */
  private val noContentView = NoContentViewWithOfflineContent(context)

  init {
    addView(noContentView)

    // Retry actions of the no-content view are forwarded to the interaction.
    noContentView.setNCVListener(
        listener = object : NoContentView.ActionListener {
          override fun onRetry() {
            // With no interaction set, the retry is dropped.
            interaction?.onAction()
          }

          override fun onDismiss() {
            // ignored
          }
        }
    )
  }

  override fun setData(data: NCVWithOfflineContentData?) {
    // A null item leaves the current state unchanged. A non-null item whose state is null resets
    // the view to Empty.
    data ?: return
    noContentView.updateState(
        ncvState = data.ncvState ?: NoContentView.NCVState.Empty.instance
    )
  }

  /**
   * Callback that receives retries from the inner view.
   */
  interface Interaction {
    fun onAction()
  }
}
