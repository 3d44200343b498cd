/*
 * The builder block starts only when the LiveData gains an active observer, so nothing runs before
 * then.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Runs one data-source call for its observers: emits loading, then the call's Resource.
 */
fun <T> resultLiveData(apiCall: suspend () -> Resource<T>): LiveData<Resource<T>> = liveData {
    emit(Resource.loading())
    emit(apiCall())
}
