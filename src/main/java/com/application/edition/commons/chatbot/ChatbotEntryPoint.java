/*
 * Empty interface; the fragment base casts its generated component to it.
 */
package com.application.edition.commons.chatbot;

public interface ChatbotEntryPoint {}
