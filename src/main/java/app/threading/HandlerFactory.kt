package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates Handler objects for a Looper.
 */
object HandlerFactory {
	@JvmStatic
	@VisibleForTesting
	fun createHandler(looper: Looper, async: Boolean): Handler {
		return if (async) {
			// createAsync is public only from API 28, and it is looked up by reflection.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
					.invoke(null, looper) as Handler
			} else try {
				// Older releases keep the async constructor (Looper, Callback, boolean) hidden, so
				// it is reached by reflection.
				val constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					java.lang.Boolean.TYPE
				)
				constructor.newInstance(looper, null, true)
			} catch (error: NoSuchMethodException) {
				// The async constructor is missing, so fall back to the standard
				// Handler constructor.
				Handler(looper)
			}
		} else {
			Handler(looper)
		}
	}

	@Volatile private var choreographer: Choreographer? = null

	/**
	 * runCatching keeps any reflection failure from making object initialisation throw.
	 */
	init {
		// Build the main-thread handler; a failure yields null.
		val mainThread: HandlerDispatcher? = runCatching {
			createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
		}.getOrNull()
	}
}
