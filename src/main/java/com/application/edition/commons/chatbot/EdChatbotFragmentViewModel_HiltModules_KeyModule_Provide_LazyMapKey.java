/*
 * Another constant-only class exposing one int KEY equal to zero.
 */
package com.application.edition.commons.chatbot;

public final class EdChatbotFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
