package com.zomato.ui.atomiclib.utils

/** The list payload an interactive snippet gets when the API call it started has failed. */
class ApiCallFailurePayloadInInteractiveSnippet
