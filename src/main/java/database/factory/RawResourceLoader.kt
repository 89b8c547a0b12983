/*
 * Opens integer raw-resource ids as InputStreams and closes them, and also rebuilds a
 * configuration with a fixed true flag and passes its four fields to T2.h_2. One instance serves
 * several interface roles.
 */
package database.factory

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import j4.t_2
import j4.u_2
import j4.z_2
import java.io.IOException
import java.io.InputStream

class RawResourceLoader(
    val context: Context,
    val kind: Int,
) : S2.e_2, u_2, j4.g_2 {
    override fun J(registry: z_2): t_2 {
        // When kind is 1, this loader itself goes to j4.b_2; any other kind looks a loader up in
        // the registry, keyed by the Integer and AssetFileDescriptor classes.
        return when (kind) {
            1 -> j4.b_2(context, this)
            else -> {
                val loader = registry.a(
                    Int::class.javaObjectType,
                    AssetFileDescriptor::class.java
                )
                j4.b_2(context, loader)
            }
        }
    }

    override fun a(): Class<*> {
        return InputStream::class.java
    }

    override fun b(
        model: Int,
        theme: Resources.Theme?,
        resources: Resources
    ): Any {
        // The theme is ignored, and an unknown id makes openRawResource throw
        // Resources.NotFoundException.
        return resources.openRawResource(model)
    }

    @Throws(IOException::class)
    override fun c(data: Any) {
        (data as InputStream).close()
    }

    override fun create(configuration: S2.d_2): S2.f_2 {
        val name = configuration.b
        val callback = configuration.c
        // A null or empty name throws IllegalArgumentException before any new configuration is
        // built.
        require(name != null && name.isNotEmpty()) {
            "Must set a non-null database name to a configuration that uses the no " +
                    "backup directory."
        }
        val nextConfig = S2.d_2(context, name, callback, true)
        return T2.h_2(
            nextConfig.a, nextConfig.b,
            nextConfig.c, nextConfig.d
        )
    }
}
