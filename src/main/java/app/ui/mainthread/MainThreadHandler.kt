package app.ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built once for the main looper; a failure yields null
            val handler: HandlerHolder? = runCatching {
                // Any reflection exception, including those not caught below, becomes null instead
                // of failing class initialisation.
                HandlerHolder(createAsyncHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        /**
         * Creates an async Handler for the given looper.
         * @param looper
         * @return the async Handler, or a plain one if the async constructor is missing
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the static Handler.createAsync(Looper) exists; it is invoked by
            // reflection with a null receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val m: java.lang.reflect.Method =
                    Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java))
                return m.invoke(null, looper) as Handler
            }

            val c: Constructor<Handler>
            try {
                // Below API 28, the (Looper, Callback, boolean) constructor; passing true marks
                // its messages async, so sync barriers don't hold them.
                c = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (e: NoSuchMethodException) {
                // No async constructor available: fall back to a plain handler
                return Handler(looper)
            }

            return c.newInstance(looper, null, true)
        }
    }
}
