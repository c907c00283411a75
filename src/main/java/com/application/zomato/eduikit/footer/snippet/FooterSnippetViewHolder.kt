/*
 * Typed RecyclerView holder for a view that shows FooterSnippetData.
 */
package com.application.zomato.eduikit.footer.snippet

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class FooterSnippetViewHolder(itemView: View) : ViewRendererHolder<FooterSnippetData>(itemView)
