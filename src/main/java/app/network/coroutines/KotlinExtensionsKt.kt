/*
 * Makes a suspend function throw only after it has truly suspended, resuming the caller with the
 * exception on Dispatchers.Default.
 */
package app.network.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then resumes with the exception through the dispatcher
suspend fun suspendAndThrow(exception: Exception): Unit =
		suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Unit> ->
			Dispatchers.Default.dispatch(continuation.context, Runnable {
				continuation.intercepted().resumeWithException(exception)
			})
			 // Returning this marker leaves the coroutine suspended until the dispatched Runnable
			 // resumes it.
			 COROUTINE_SUSPENDED
		}
