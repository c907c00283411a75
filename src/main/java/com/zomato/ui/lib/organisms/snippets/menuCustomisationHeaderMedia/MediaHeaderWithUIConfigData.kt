package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the media header with UI config.
 * The code only names it as the parameter of snippet interaction callbacks, so no field of it is
 * read yet; the common snippet fields come from the base.
 */
class MediaHeaderWithUIConfigData : BaseSnippetData(), UniversalRvData, Serializable
