package com.google.android.gms.internal.mlkit_common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.lang.ref.WeakReference

/** The app's click action dispatch, which R8 moved into this package. */
object ClickActionDispatch {
    /**
     * Hands [actionItemData] to the handler's click action handler for the activity behind
     * [context]; without an activity there is nothing to run the action on.
     */
    @JvmStatic
    fun handleClickAction(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) {
        val activity = context as? FragmentActivity ?: return
        handler.edClickActionHandler.handleAction(WeakReference(activity), actionItemData)
    }

    /**
     * Curates response snippets into list items, in order. A snippet for which [transformer]
     * returns rows is shown as those rows; otherwise it shows its own snippet data when that is a
     * list item (a section header as its renderer's row), and items that already are list items
     * are kept. Callers reach this only once the
     * app has set [handler]. [defaults] is the mask of the arguments the caller left out, which
     * arrive here as null.
     */
    @JvmStatic
    fun curateSnippets(
        handler: GoOutAtomicInitHandler,
        items: List<*>?,
        transformer: ((Any?) -> Any?)? = null,
        defaults: Int = 0,
    ): MutableList<UniversalRvData> {
        val curated = ArrayList<UniversalRvData>()
        items?.forEach { item ->
            val rows = (transformer?.invoke(item) as? List<*>)?.filterIsInstance<UniversalRvData>()
            if (!rows.isNullOrEmpty()) {
                curated.addAll(rows)
            } else {
                val data = if (item is SnippetResponseData) item.snippetData else item
                if (data is SectionHeaderData) {
                    // A section header shows through its renderer's row, at its list position.
                    curated.add(
                        SectionHeaderVR.Data(
                            sectionHeaderData = data,
                            position = curated.size,
                            bgColor = data.bgColor,
                            shouldRemoveOffset = (item as? SnippetResponseData)?.snippetConfig?.shouldRemoveOffset,
                            id = data.id,
                        )
                    )
                } else if (data is UniversalRvData) {
                    curated.add(data)
                }
            }
        }
        return curated
    }

    /**
     * Flips the stored sound setting of media lists, so one tap mutes when sound was on and
     * unmutes when it was off (off until first set).
     */
    @JvmStatic
    fun toggleListVolume() {
        val enabled = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", !enabled)
    }
}

/** [ClickActionDispatch.handleClickAction] under the names that other callers use. */
object ClickActionHandler {
    fun handleClickAction(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) =
        ClickActionDispatch.handleClickAction(handler, actionItemData, context)
}

fun handleActionItem(handler: GoOutAtomicInitHandler, actionItemData: ActionItemData?, context: Context?) =
    ClickActionDispatch.handleClickAction(handler, actionItemData, context)
