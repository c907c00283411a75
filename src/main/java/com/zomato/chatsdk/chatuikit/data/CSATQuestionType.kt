package com.zomato.chatsdk.chatuikit.data

/**
 * How a feedback question is answered: typed text, one tag, or any number of tags (the
 * "text", "singleSelect" and "multiselect" question types of the response).
 */
enum class CSATQuestionType {
    TEXT,
    SINGLE_SELECT,
    MULTI_SELECT
}
