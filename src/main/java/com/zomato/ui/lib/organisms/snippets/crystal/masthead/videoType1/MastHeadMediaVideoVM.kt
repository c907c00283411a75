package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel

/** The media snippet's video view model under the name the video masthead builds it by. */
typealias MastHeadMediaVideoVM = MediaSnippetType1VideoViewModel
