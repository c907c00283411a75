/*
 * Shows one type 47 snippet with left and right images, a title and a subtitle, and switches
 * between the selected and unselected configuration on each click. setData stores the item and
 * binds the configuration that matches isSelected. All binding goes through nullable view fields
 * that onViewInflated fills, so binding done before inflation changes nothing. A click calls
 * startToggling, which flips isSelected on the stored data, rebinds the views and, after the
 * item's delay, passes the click action to the interaction.
 */
package com.application.zomato.eduikit.imagetext.type47

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextType47ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType47Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType47> {

    override fun getLayoutId(): Int = R.layout.dt_image_text_snippet_type_47

    /**
     * Receives the click action once the toggle's delay has passed, and the action may be null.
     */
    interface ImageTextType47Interaction {
        fun onActionClick(actionItem: ActionItemData?)
    }

    /**
     * This is the last bound item, and startToggling both reads it and changes it. Before setData
     * runs, a click takes the else branch with nothing to update, binds null to every view and
     * posts a null action after 0 ms.
     */
    private var snippetData: DTImageTextSnippetDataType47? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var leftImageView: ZRoundedImageView? = null
    private var rightImageView: ZRoundedImageView? = null

    override fun onViewInflated(view: View) {
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        leftImageView = view.findViewById(R.id.left_image)
        rightImageView = view.findViewById(R.id.right_image)
        // A click flips the selected state and sends the click action after the snippet's delay.
        setOnClickListener {
            startToggling(this)
        }
    }

    /**
     * A null item is ignored and leaves the previous binding in place. When isSelected is null, it
     * is treated like false, so the unselected config is bound.
     */
    override fun setData(data: DTImageTextSnippetDataType47?) {
        data ?: return
        snippetData = data
        if(data.isSelected == true){
            setConfigData(data.selectedConfig)
        }
        else{
            setConfigData(data.unselectedConfig)
        }
    }

    /**
     * A null config passes null to every text and image setter.
     */
    private fun setConfigData(config: DTImageTextSnippetDataType47.Config?) {
        titleView?.setData(
            config?.titleData
        )

        subtitleView?.setData(
            config?.subtitleData
        )

        // Both images use the same 32-size dimension for the image's width and height, so the
        // left and right sides stay symmetric.
        leftImageView?.bindRoundedImageWithDefaults(
            config?.leftImageData,
            width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
            height = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
        )

        rightImageView?.bindRoundedImageWithDefaults(
            config?.rightImageData,
            width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
            height = AtomicContextHolder.getDimenOffset(R.dimen.size_32)
        )
    }

    companion object{
        // Flips the selected state and sends the click action after the snippet's delay
        internal fun startToggling(holder: ImageTextType47ViewHolder){
            // isSelected is written on the shared data object itself. Calling setData again with
            // this same item therefore shows the toggled state.
            if(holder.snippetData?.isSelected==true){
                holder.snippetData?.isSelected=false
                holder.setConfigData(holder.snippetData?.unselectedConfig)
            }
            else{
                holder.snippetData?.isSelected=true
                holder.setConfigData(holder.snippetData?.selectedConfig)
            }
            // A null delay sends it after 0 ms.
            holder.postDelayed({
                // snippetData is read when the runnable fires, not when it is posted. If setData
                // binds a new item during the delay, the new item's action is the one sent.
                holder.interaction?.onActionClick(holder.snippetData?.clickAction)
            },holder.snippetData?.delay ?: 0L)
        }
    }
}
