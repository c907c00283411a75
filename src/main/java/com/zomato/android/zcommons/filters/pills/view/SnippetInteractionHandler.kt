/*
 * Function object whose type code picks one of four handlers; each handler casts data, source and
 * the argument to the types that case expects. Type 0 asks a HorizontalPillView to scroll to the
 * position held in HorizontalPillRvData. Types 1 and 2 pass a snippet's click action to a commons
 * or dining interaction handler. Any other type passes the right button's click action, together
 * with the activity, to the payments provider.
 */
package com.zomato.android.zcommons.filters.pills.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

/**
 * Callback shared by several snippets; [type] selects which one is handled.
 * 0 scrolls a [HorizontalPillView], the other types pass a click action on to their snippet interaction.
 */
class SnippetInteractionHandler(val data: UniversalRvData, val source: Any?, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (type) {
            0 -> {
                // This cast only checks the argument: a value that is not a RecyclerView throws
                // ClassCastException. Nothing happens when scrollToPosition is null.
                v as RecyclerView
                (data as HorizontalPillRvData).scrollToPosition?.let {
                    (source as HorizontalPillView).handleScrollToPosition(it)
                }
            }

            // source is cast as nullable, so a null source passes a null click action instead of
            // throwing, while data and v must still match their types.
            1 -> {
                with (v as FragmentActivity) {
                    (data as BaseCommonsSnippetInteraction).handleClickAction(
                        (source as ZV2ImageTextSnippetDataType16?)?.stepper?.clickAction
                    )
                }
            }

            2 -> {
                with (v as FragmentActivity) {
                    (data as DiningSnippetInteractionProvider).handleClickAction(
                        (source as V3ImageTextSnippetDataType15?)?.clickAction
                    )
                }
            }

            else -> {
                // Unlike types 1 and 2, the activity is also passed explicitly, as this.
                with (v as FragmentActivity) {
                    (data as PaymentsSnippetInteractionProviderImpl).handleActionItemData(
                        this,
                        (source as V3ImageTextSnippetDataType24?)?.rightButton?.clickAction
                    )
                }
            }
        }
    }
}
