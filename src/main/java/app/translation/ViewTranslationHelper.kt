/*
 * Connects Android's view-translation API to the semantic entries of a ViewHost, looked up by
 * autofill ID cast to Int. requestTranslations builds one request per entry that has a text list
 * and hands it to the consumer. applyResponses carries translated text back by invoking each
 * entry's translate action. applyResponsesOnMain does nothing below Android S, runs applyResponses
 * directly on the main thread, and otherwise posts the work to the host's view.
 */
package app.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.collections.CollectionJoiner
import app.dispatch.SwitchRunnable
import app.semantics.TranslationAction
import app.semantics.TranslationKeys
import app.semantics.TranslationOptions
import app.text.TextValue
import java.util.function.Consumer

object ViewTranslationHelper {
    @JvmStatic
    fun applyResponses(host: ViewHost?, responses: LongSparseArray<ViewTranslationResponse>) {
        val responseCount = responses.size()
        for (i in 0 until responseCount) {
            val autofillId = responses.keyAt(i)
            val response = responses.get(autofillId)
            // Each missing link (response, value, text, entry, state, action) skips only this ID,
            // so a partial response batch still applies the rest.
            if (response == null) continue
            val value = ViewTranslationCompat.getResponseValue(response) ?: continue
            val text = value.text ?: continue
            val dispatchHolder = host!!.entries().get(autofillId.toInt())
            val state = dispatchHolder?.state ?: continue
            val key = TranslationKeys.TRANSLATE_ACTION
            val map = state.properties.map
            val translationAction = map.get(key) as TranslationAction? ?: continue
            // The action's Boolean result is ignored, so a rejected translation is not retried or
            // reported.
            val action = translationAction.action as ((TextValue) -> Boolean)? ?: continue
            action.invoke(TextValue(text.toString()))
        }
    }

    fun requestTranslations(
        host: ViewHost,
        keys: LongArray,
        textLimits: IntArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        val n = keys.size
        for (i in 0 until n) {
            // Keys without an entry or state produce no request; for keys [5, 9] with only 5
            // registered, the consumer receives one request.
            val entry = host.entries().get(keys[i].toInt()) ?: continue
            val textState = entry.state ?: continue
            ViewTranslationCompat.prepareRequest()
            val viewId = textState.viewId
            val builder = ViewTranslationCompat.newRequestBuilder(
                host.view.autofillId,
                viewId
            )
            val options = TranslationOptions.TEXTS
            val optionEntry = textState.properties.map.get(options) as List<*>?
            var joinedText: String? = null
            if (optionEntry != null) {
                // The entry's text list is joined with newlines into a single request value.
                joinedText = CollectionJoiner.join(optionEntry, "\n", null, 62)
            }
            // Entries with no text list are skipped instead of being sent an empty request.
            if (joinedText == null) continue
            ViewTranslationCompat.setRequestValue(
                builder,
                TranslationRequestValue.forText(TextValue(joinedText))
            )
            val result = builder.build()
            consumer.accept(result)
        }
    }

    fun applyResponsesOnMain(host: ViewHost?, responses: LongSparseArray<ViewTranslationResponse>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        // Off the main thread, the same work is posted to the host view, so responses are applied
        // later and in posting order.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyResponses(host, responses)
        } else host!!.view.post(SwitchRunnable(19, host, responses))
    }
}
