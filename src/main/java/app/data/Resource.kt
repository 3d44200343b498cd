/*
 * Wraps a call's outcome with a status. The factories fix which fields are filled: error leaves
 * data null, and loading leaves both data and message null.
 */
package app.data

/**
 * The state of one remote call as the screens observe it: loading, then its data or its error
 * message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        /**
         * success accepts null data, so a SUCCESS status alone does not guarantee data.
         */
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String?): Resource<T> = Resource(Status.ERROR, null, message)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }
}
