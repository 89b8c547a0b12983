package com.zenlatia.qrreader.models

/** Web search used for a code's text (SEARCH_ENGINE); NONE opens the text itself. */
enum class SearchEngine(val templateUrl: String) {
    NONE(""),
    ASK("https://www.ask.com/web?q="),
    BING("https://www.bing.com/search?q="),
    DUCK_DUCK_GO("https://duckduckgo.com/?q="),
    GOOGLE("https://www.google.com/search?q="),
    YAHOO("https://search.yahoo.com/search?p="),
    YANDEX("https://yandex.ru/search/?text="),
}
