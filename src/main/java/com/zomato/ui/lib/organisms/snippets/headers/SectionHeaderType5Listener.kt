package com.zomato.ui.lib.organisms.snippets.headers

/** The interaction a type-5 section header is given by its screen. */
interface SectionHeaderType5Listener
