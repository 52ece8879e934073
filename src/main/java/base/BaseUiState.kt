package base

/** Common flags of a screen's UI state: outcome of the last request, loading, and error text. */
abstract class BaseUiState {
    abstract var success: Boolean
    abstract var isLoading: Boolean
    abstract var error: String?
}
