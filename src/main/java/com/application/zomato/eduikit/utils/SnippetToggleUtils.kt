package com.application.zomato.eduikit.utils

/** The toggle updaters under the name some callers use; see SnippetToggleUpdater. */
typealias SnippetToggleUtils = SnippetToggleUpdater
