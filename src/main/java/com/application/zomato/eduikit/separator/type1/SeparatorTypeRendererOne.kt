package com.application.zomato.eduikit.separator.type1

/** The type 1 separator renderer under the name the theme sheet uses. */
typealias SeparatorTypeRendererOne = EdSeparatorSnippetType1ViewRenderer
