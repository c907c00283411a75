package com.zomato.ui.lib.organisms.snippets.crystal

import com.zomato.ui.lib.snippets.ZImageTagView

/** The image-and-text tag under the name the crystal snippets' view holders use. */
typealias ImageTextTag = ZImageTagView
