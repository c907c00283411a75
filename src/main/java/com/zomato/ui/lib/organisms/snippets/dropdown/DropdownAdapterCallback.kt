package com.zomato.ui.lib.organisms.snippets.dropdown

/** The snippet's hook handed to its DropdownListAdapter, which keeps it without calling it. */
class DropdownAdapterCallback(val snippet: DropdownSnippet)
