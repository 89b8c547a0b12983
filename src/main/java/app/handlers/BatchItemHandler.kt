package app.handlers

/** What BatchListContent is handed for the batch list's rows; no member of it is called. */
interface BatchItemHandler
