/*
 * Holds the data for the type 3 pager footer: a list of title and subtitle pairs, each tagged with
 * an identity that the page listener compares against the identity of the selected page's item.
 */
package com.application.zomato.eduikit.viewpager.pagerfooter.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTPagerFooterDataType3(
    val textContainer : List<TextContainer>? = null,
    var selectedIdentity: EdIdentificationData? = null
): DTBaseSnippetData(), UniversalRvData {

    data class TextContainer(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val identityData: EdIdentificationData? = null,
    ){
        companion object
    }

    companion object

}
