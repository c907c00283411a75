/*
 * Holds one ChatbotApi instance and exposes it unchanged as service.
 */
package com.application.edition.commons.chatbot

class ChatbotServiceHolder(val service: ChatbotApi)
