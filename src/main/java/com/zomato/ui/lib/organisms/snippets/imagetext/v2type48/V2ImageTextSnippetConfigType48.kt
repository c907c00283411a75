package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

/** What a screen hands the v2 type 48 renderer; the renderer does not pass it on to the snippet. */
interface V2ImageTextSnippetConfigType48
