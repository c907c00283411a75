package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.view.View

/** A tap on a type-2 crystal snippet outside its buttons: its click action goes to the interaction. */
class CrystalSnippetRootClickListener(private val snippet: CrystalSnippetViewType2) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickAction = snippet.snippetData?.clickAction ?: return
        snippet.interaction?.onCrystalSnippetV2Type2Clicked(clickAction)
    }
}
