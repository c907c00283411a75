/*
 * Keeps one shared SnippetCurator object that callers reach only through the companion's
 * getInstance, which builds it on first request and hands back the same object afterwards.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SpacingTarget
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.callbacks.EdHorizontalRvData
import com.application.zomato.eduikit.base.hlvh.circular.EdCircularHorizontalRvData
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridData
import com.application.zomato.eduikit.utils.parsePixelSize
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toItemSpacing
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import ticketnew.android.ui.R

/**
 * The private constructor means code outside this class cannot call SnippetCurator() directly, so
 * the companion is the only way to get an instance.
 */
class SnippetCurator private constructor() {
    companion object {
        /**
         * Starts as null and is assigned once, inside getInstance, the first time that method
         * finds it empty.
         */
        private var instance: SnippetCurator? = null
        /**
         * If instance is non-null it is returned; otherwise a new SnippetCurator is built, stored
         * into instance by also, and returned, so the second and later calls get that same object.
         */
        fun getInstance(): SnippetCurator = instance ?: SnippetCurator().also { instance = it }
    }
}
