/*
 * Turns an interaction object and a caller's renderer list into the renderer list a universal
 * adapter is built from. Every public builder ends up calling coreRenderers and then merge.
 * coreRenderers makes a fresh set of library renderers and types their listeners with runtime
 * casts through pick. merge puts the caller's entries ahead of the library's and keeps the first
 * renderer listed for each data type. The object holds no state between calls, so each call
 * returns new renderer instances in a new list.
 */
package com.zomato.ui.lib.utils

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20Interaction
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import com.zomato.ui.lib.organisms.snippets.interactions.TitleButtonListener
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3Snippet
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2View
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererV2Type20
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType7VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType9VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TimelineType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType2
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.TitleVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextRvDataRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextSnippetType14VR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/** A renderer as the universal adapter takes it. */
typealias UniversalRenderer = ViewRenderer<out UniversalRvData, RecyclerView.ViewHolder>

/**
 * Builds the renderer lists for snippet lists. Every builder returns the caller's own renderers
 * first, followed by the library's shared snippet renderers, each wired to the interaction object
 * when it implements that renderer's listener (the form field renderer, which needs its listener,
 * is left out when the interaction has none). A shared renderer is skipped when a caller's
 * renderer already handles the same data type. The builders differ only in name; the extra
 * arguments some callers pass (flags, lists, owners) do not change the result.
 */
object RendererUtils {

    /** The library's shared renderers, listeners taken from [interaction] when it implements them. */
    @JvmStatic
    fun getAllCoreSnippetsInfo(
        interaction: Any?,
        baseRenderers: List<Any?>? = null,
        @Suppress("UNUSED_PARAMETER") vararg extras: Any?
    ): ArrayList<UniversalRenderer> = merge(baseRenderers, coreRenderers(interaction))

    // The data list is never read, so the result is the same as getAllCoreSnippetsInfo with the
    // same dispatcher and base renderers.
    @JvmStatic
    @JvmOverloads
    fun getRenderers(
        dispatcher: Any?,
        baseRenderers: List<*>? = null,
        @Suppress("UNUSED_PARAMETER") dataList: MutableList<*>? = null
    ): ArrayList<UniversalRenderer> = getAllCoreSnippetsInfo(dispatcher, baseRenderers)

    // Gives the same list as getAllCoreSnippetsInfo(callback, baseRenderers). Java callers can
    // omit the base list through @JvmOverloads, and then nothing precedes the core renderers.
    @JvmStatic
    @JvmOverloads
    fun createList(callback: Any?, baseRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(callback, baseRenderers)

    // Same list as createList for the same arguments.
    @JvmStatic
    @JvmOverloads
    fun createItems(interaction: Any?, baseRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(interaction, baseRenderers)

    @JvmStatic
    @JvmOverloads
    fun createRendererList(interaction: Any?, baseRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(interaction, baseRenderers)

    // Same list as createList for the same arguments.
    @JvmStatic
    @JvmOverloads
    fun createRenderers(interaction: Any?, baseRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(interaction, baseRenderers)

    // Despite the name, this returns renderers, not an item decoration, and the list matches the
    // other builders'.
    @JvmStatic
    @JvmOverloads
    fun getBaseFragmentDecorator(interaction: Any?, baseRenderers: List<*>? = null): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(interaction, baseRenderers)

    /** [secondaryInteraction] is used for a listener [interaction] does not implement. */
    @JvmStatic
    fun buildRenderers(
        interaction: Any?,
        baseRenderers: List<*>? = null,
        @Suppress("UNUSED_PARAMETER") config: Any? = null,
        secondaryInteraction: Any? = null
    ): ArrayList<UniversalRenderer> = merge(baseRenderers, coreRenderers(interaction, secondaryInteraction))

    // The extras are passed on to getAllCoreSnippetsInfo, whose vararg is never read, so they
    // leave the list unchanged.
    @JvmStatic
    fun buildRendererList(
        provider: Any?,
        baseRenderers: List<*>? = null,
        vararg extras: Any?
    ): ArrayList<UniversalRenderer> = getAllCoreSnippetsInfo(provider, baseRenderers, *extras)

    // With no base list, the form field renderer appears only when provider itself implements its
    // interaction.
    @JvmStatic
    fun getSnippetRenderers(provider: Any?, vararg extras: Any?): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(provider, null, *extras)

    /** Renderers for horizontal rails; same set as [getAllCoreSnippetsInfo]. */
    @JvmStatic
    fun getHorizontalViewRenderers(interaction: Any?, vararg extras: Any?): ArrayList<UniversalRenderer> =
        getAllCoreSnippetsInfo(interaction, null, *extras)

    // The function is reified so the as? casts test the real listener interface at runtime. It
    // returns interaction when interaction implements T, else fallback if fallback implements T,
    // else null. Example: an interaction that implements only TitleButtonListener, with a fallback
    // that implements TimelineType3Listener, gives TitleVR the interaction and TimelineType3VR the
    // fallback.
    private inline fun <reified T> pick(interaction: Any?, fallback: Any?): T? =
        interaction as? T ?: fallback as? T

    // The order of this list decides which renderer wins in merge when two of them share a data
    // type. Every entry except the form field one is built even when its listener is null. The
    // form field entry becomes null instead, and merge drops it.
    private fun coreRenderers(interaction: Any?, fallback: Any? = null): List<Any?> = listOf(
        EmptySnippetVR(),
        TextSnippetType1Renderer(interaction = pick<ActionItemCallback>(interaction, fallback)),
        ZTextRvDataRenderer(),
        ZTextSnippetType14VR(),
        AccordionSnippetType5VR(pick<InteractionsHandler>(interaction, fallback)),
        pick<ZFormFieldType2VH.Interaction>(interaction, fallback)?.let { FormFieldType2ViewRenderer(it) },
        ErrorType1Renderer(),
        GenericSeparatorVR(),
        ZSeparatorWithTextVR(),
        SectionHeaderVR(pick<SectionHeaderViewHolder.SectionHeaderListener>(interaction, fallback)),
        TitleVR(pick<TitleButtonListener>(interaction, fallback)),
        ZTextViewItemVR(pick<ZTextViewItemViewHolder.Interaction>(interaction, fallback)),
        TextSnippetType7VR(pick<ZTextSnippetType7View.ZTextSnippetType7Interaction>(interaction, fallback)),
        TextSnippetType9VR(pick<TextSnippetType9View.TextSnippetType9Interaction>(interaction, fallback)),
        TimelineType3VR(pick<TimelineType3Snippet.TimelineType3Listener>(interaction, fallback)),
        TipsSnippetViewRendererType2(pick<TipsSnippetType2View.TipsSnippetType2Interaction>(interaction, fallback)),
        TipsSnippetViewRendererType3(pick<TipsSnippetType3View.TipsInteractionListener>(interaction, fallback)),
        ImageTextViewRendererV2Type20(pick<ImageTextV2Type20Interaction>(interaction, fallback)),
    )

    // Walks the caller's entries first and then the core ones, keeping their order. Anything that
    // is not a ViewRenderer, including null, is skipped.
    @Suppress("UNCHECKED_CAST")
    private fun merge(first: List<*>?, second: List<*>): ArrayList<UniversalRenderer> {
        val result = ArrayList<UniversalRenderer>()
        // Data types already claimed. A later renderer whose type is in this set is dropped, so
        // the adapter gets the first renderer listed for each type.
        val types = HashSet<Class<*>>()
        (first.orEmpty() + second).forEach { renderer ->
            val vr = renderer as? ViewRenderer<*, *> ?: return@forEach
            // HashSet.add returns false for a repeated type. Example: base [A for type X] and core
            // [B for X, C for Y] give [A, C]. The unchecked cast only narrows the generics.
            if (types.add(vr.type)) result.add(vr as UniversalRenderer)
        }
        // A new list on every call, owned by the caller.
        return result
    }
}
