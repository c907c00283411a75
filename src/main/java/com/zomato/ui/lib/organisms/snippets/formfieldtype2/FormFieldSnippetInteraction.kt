package com.zomato.ui.lib.organisms.snippets.formfieldtype2

/** Base of the interactions a form field snippet is given by its screen. */
interface FormFieldSnippetInteraction
