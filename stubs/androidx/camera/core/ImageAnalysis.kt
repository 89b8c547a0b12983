// Stand-in for CameraX's ImageAnalysis: hands each frame of the bound camera to the app's analyzer.
package androidx.camera.core

import java.util.concurrent.Executor

class ImageAnalysis private constructor(val backpressureStrategy: Int) : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    /** A frame is handed on only after the analyzer closed the one before (KEEP_ONLY_LATEST). */
    private var busy = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    /** Called by the camera for each frame; dropped while the analyzer holds the previous one. */
    internal fun deliver(frame: (onClose: () -> Unit) -> ImageProxy) {
        val a = analyzer ?: return
        val ex = executor ?: return
        if (busy) return
        busy = true
        val image = frame { busy = false }
        ex.execute { a.analyze(image) }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        private var strategy = STRATEGY_KEEP_ONLY_LATEST
        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }
        fun build() = ImageAnalysis(strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}
