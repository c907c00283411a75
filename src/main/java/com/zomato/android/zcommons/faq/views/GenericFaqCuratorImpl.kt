package com.zomato.android.zcommons.faq.views

import com.zomato.android.zcommons.faq.helpers.GenericFaqListDeserializer
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns the FAQ page's parsed results into list rows: a text snippet becomes a text row with the
 * generic snippet spacing, an accordion or empty snippet is listed as it is, and a type-60 image
 * text list adds each of its items. Results of a type the page does not know are left out.
 */
class GenericFaqCuratorImpl {

    fun prepareData(results: List<GenericFaqListDeserializer.TypeData>): List<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        results.forEach { result ->
            when (val data = result.data) {
                is GenericFaqListDeserializer.TextSnippetData -> data.titleData?.let {
                    items.add(
                        ZTextRvData(
                            ZTextData.createFromTextData(25, it.titleData),
                            GenericFaqCuratorImplAddGenericSnippetSpacing(),
                        )
                    )
                }
                is GenericFaqListDeserializer.AccordionSnippetType5Model -> data.snippetData?.let { items.add(it) }
                is GenericFaqListDeserializer.EmptySnippetModel -> data.snippetData?.let { items.add(it) }
                is GenericFaqListDeserializer.ImageTextType60Model -> data.snippetData?.itemList?.let { items.addAll(it) }
            }
        }
        return items
    }
}
