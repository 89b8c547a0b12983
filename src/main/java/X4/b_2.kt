package X4

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

/** The preload coroutine of Context.preloadInBackground: loads [uri] into Glide's cache. */
fun b_2(context: Context, uri: String, completion: Any?): suspend CoroutineScope.() -> Unit = {
    Glide.with(context).load(uri).preload()
}
