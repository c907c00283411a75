package com.zomato.ui.lib.utils.rv.viewrenderer

/** The separator renderer under the name some lists use; it draws SnippetConfigSeparatorType items. */
typealias SnippetSeparatorVR = GenericSeparatorVR
