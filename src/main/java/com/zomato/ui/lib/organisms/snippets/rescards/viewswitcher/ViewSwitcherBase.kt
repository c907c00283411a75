package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.molecules.ViewSwitcherController
import com.zomato.ui.lib.organisms.snippets.rescards.BottomSectionData
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet

/** A card's bottom section switcher: it binds the section and names the renderer tied to the window. */
interface ViewSwitcherBase {
    fun bindData(sectionData: BottomSectionData?)

    /** The renderer whose animations start and stop as the card enters and leaves the window. */
    fun getWindowAwareVHImpl(): ViewRenderer = (this as ViewSwitcherController<*>).getRenderer()
}

/** The restaurant card's bottom section switcher, built on the card's own views. */
class ResCardViewSwitcher(itemView: View, val snippet: ResCardSnippet) : ViewSwitcherBase {
    private val delegate = BottomSwitcherDelegate(itemView)

    fun setBottomSectionData(data: BottomSectionData?) = bindData(data)

    override fun bindData(sectionData: BottomSectionData?) = delegate.bindData(sectionData)

    override fun getWindowAwareVHImpl(): ViewRenderer = delegate.getRenderer()

    /** The switcher's view, which pauses and resumes its animations. */
    fun getPauserListener(): AnimationPauserListener = delegate.getContainerView()
}
