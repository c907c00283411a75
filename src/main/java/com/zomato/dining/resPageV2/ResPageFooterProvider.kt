/*
 * Adds the branded logo footer to the restaurant page list, hidden while the view model shows a
 * loader or error. The getter is read again on each access.
 */
package com.zomato.dining.resPageV2

import com.zomato.android.zcommons.footer.FooterProviderType2
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import ticketnew.android.ui.R

class ResPageFooterProvider(val fragment: ResPageV2Fragment) : FooterProviderType2() {
    override val footerData: UniversalFooterViewRenderer.FooterData
        get() = FooterSnippetType2Data(footerLogoRes = R.drawable.zomato_footer_logo)
    override val isFooterVisible: Boolean
        get() {
           return !fragment.viewModel.shouldShowLoaderOrError
        }
}
