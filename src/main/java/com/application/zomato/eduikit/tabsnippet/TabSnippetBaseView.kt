package com.application.zomato.eduikit.tabsnippet

/** The tab strip the tab snippet views extend; see TabSnippetTabLayout. */
typealias TabSnippetBaseView = com.application.zomato.eduikit.tabsnippet.base.TabSnippetTabLayout
