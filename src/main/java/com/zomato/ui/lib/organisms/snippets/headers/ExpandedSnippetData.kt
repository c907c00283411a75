package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/** What a type-5 header shows while expanded. */
class ExpandedSnippetData : Serializable
