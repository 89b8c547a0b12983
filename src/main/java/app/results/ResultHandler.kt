package app.results

/** Receives one result (TaskRouter's picked-image results). */
interface ResultHandler<T> {
    fun onResult(value: T)
}
