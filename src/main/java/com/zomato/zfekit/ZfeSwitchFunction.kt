package com.zomato.zfekit

import com.application.zomato.eduikit.datesnippet.type1.ProviderFunction0
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.application.zomato.eduikit.headersnippet.type3.HeaderSnippetType3Task
import com.application.zomato.eduikit.histogram.type1.HistogramType1Task
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52SpacingDecoration
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.j_2

/**
 * One Function1 whose behaviour is picked by type. Type 0 returns true when the ticker item or its
 * image URL is null. Type 1 returns the element as a CoroutineDispatcher, or null when it is not
 * one. Any other type adds the five Json element descriptors.
 */
class ZfeSwitchFunction(@JvmField val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (type) {
        0 -> (p1 as TickerSnippetType2Data.TickerItemData?)?.image?.url == null
        1 -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher
        else -> (p1 as ClassSerialDescriptorBuilder).run {
            element("JsonPrimitive", j_2(ImageTextType52SpacingDecoration(6)))
            element("JsonNull", j_2(HeaderSnippetType2Task(7)))
            element("JsonLiteral", j_2(HeaderSnippetType3Task(3)))
            element("JsonObject", j_2(HistogramType1Task(3)))
            element("JsonArray", j_2(ProviderFunction0(4)))
        }
    }
}
