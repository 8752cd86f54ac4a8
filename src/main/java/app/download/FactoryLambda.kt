/*
 * Produces a value on each invoke by branching on kind and casting source to the type that branch
 * expects, so a source of the wrong type throws ClassCastException. Branch 0 records a file's
 * absolute path in a shared set so that a second claim on the same path fails. Branch 4 chooses
 * between an absolute path and the bare name. The last branch maps a list to certificates.
 */
package app.download

import V.M_2
import androidx.lifecycle.V_2
import androidx.lifecycle.k0_2
import java.io.File
import java.security.cert.X509Certificate

// Several no-argument factory lambdas merged into one class, selected by [kind].
class FactoryLambda(
    val source: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> { // Claims the DataStore file, failing if another instance already uses it
                val file = (source as M_2).a.invoke() as File
                val filePath = file.absolutePath
                // Checking and adding under the one lock on M_2.k means two callers cannot both
                // pass the check for the same path before either of them adds it.
                synchronized(M_2.k) {
                    val activeFiles = M_2.j
                    // check throws IllegalStateException with the message below when the path is
                    // already present, and nothing is added in that case.
                    check(!activeFiles.contains(filePath)) {
                        val message =
                            "There are multiple DataStores active for the same file: $file. You " +
                                "should either maintain your DataStore as a singleton or confirm " +
                                "that there is no two DataStore's active on the same file (by " +
                                "confirming that the scope is cancelled)."
                        message.toString()
                    }

                    activeFiles.add(filePath)
                }

                file
            }

            1 -> V0.v_2(source as k0_2, V_2())
                .m(androidx.lifecycle.Y_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM")
            2 -> (source as o0.F_2).let { o0.G_2(it.a, it.u) }
            3 -> (source as l.d_2).m()
            4 -> {
                val config = source as D0.g_2
                // Only when a name is set and config.d is true is the name turned into an absolute
                // path under noBackupFilesDir; otherwise config.b is passed as it is, null
                // included.
                if (config.b != null && config.d) {
                    D0.f_2(
                        config.a,
                        File(config.a.noBackupFilesDir, config.b).absolutePath,
                        H4.c_2(null, 10),
                        config.c,
                        config.e,
                    ).apply { setWriteAheadLoggingEnabled(config.g) }
                } else {
                    D0.f_2(
                        config.a,
                        config.b,
                        H4.c_2(null, 10),
                        config.c,
                        config.e,
                    ).apply { setWriteAheadLoggingEnabled(config.g) }
                }
            }

            // Returns source itself.
            5 -> source

            else -> {
                ((source as y6.k_2).d!!.a() as Iterable<*>)
                    .map { it as X509Certificate }
            }
        }
}
