package com.zomato.ui.lib.organisms.snippets.crystal.type1

/** The name screens use for [CrystalSnippetType1ViewRenderer]. */
typealias CrystalSnippetType1VR = CrystalSnippetType1ViewRenderer
