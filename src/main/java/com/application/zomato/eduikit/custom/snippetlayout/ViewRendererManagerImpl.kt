/*
 * Maps each data class to the ViewRenderer registered for it; init must fill the map before
 * getRenderer looks items up.
 */
package com.application.zomato.eduikit.custom.snippetlayout

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class ViewRendererManagerImpl {
    val rendererByType: LinkedHashMap<Class<*>, ViewRenderer<*, *>> = linkedMapOf()

    /** Registers each renderer under the data class it renders; a later one replaces an earlier. */
    fun init(viewRendererList: List<ViewRenderer<*, *>>) {
        viewRendererList.forEach { rendererByType[it.type] = it }
    }

    fun getRenderer(t: UniversalRvData): ViewRenderer<*, *> {
        // The exact runtime class is the key, so a subclass of a registered type finds nothing and
        // throws.
        val clz: Class<*> = t.javaClass
        val renderer = rendererByType[clz]
        if (renderer == null) {
            throw IllegalStateException("ViewRenderer not registered for type $clz")
        } else {
            return renderer
        }
    }
}
