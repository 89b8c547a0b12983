package com.zenlatia.qrreader.models

/** Web search of a scanned text ("SEARCH_ENGINE" preference); NONE opens the text itself. */
enum class SearchEngine(val templateUrl: String) {
    NONE(""),
    GOOGLE("https://www.google.com/search?q="),
}
