package app.viewmodel

/** The batch list's view model and UI state as BatchListContent is handed them; no member of either is read. */
class BatchViewModel

class BatchUiState
