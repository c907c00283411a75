/*
 * Supplies the page footer for the type-2 footer base class as footer snippet data that carries
 * only a drawable image.
 */
package com.zomato.dining.experiences

import com.zomato.android.zcommons.footer.FooterProviderType2
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import ticketnew.android.ui.R

class ExperiencePageFooterProvider : FooterProviderType2() {
    /**
     * Getter, not a stored value, so each read builds a new data object.
     */
    override val footerData: UniversalFooterViewRenderer.FooterData get() {
        return FooterSnippetType2Data(
            imageRes = R.drawable.zomato_footer_logo,
        )
    }
}
