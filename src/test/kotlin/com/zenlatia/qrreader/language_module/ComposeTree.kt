/*
 * Finds and taps Compose content in a Robolectric activity without the Compose test library. roots
 * collects every view in the window that is a RootForTest. nodes, clickableWithText and
 * layoutNodeCount build on roots, and click sends a finger tap to the first root. The file-level
 * suppression lets the code reach Compose's internal Owner and LayoutNode types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zenlatia.qrreader.language_module

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/** Walks the Compose roots of an activity's window (no compose ui-test here). */
object ComposeTree {
    fun roots(a: Activity): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            // The walk continues below a root as well, so nested Compose views are also collected.
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /**
     * With merged true, children's semantics are merged into their parent, so a row's text sits on
     * its clickable node. With false, each node stays separate.
     */
    fun nodes(a: Activity, merged: Boolean = true): List<SemanticsNode> = roots(a).flatMap { it.semanticsOwner.getAllSemanticsNodes(merged) }

    /**
     * A node without Text gives an empty list rather than null.
     */
    fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** The clickable node showing [text] that lies on screen. */
    fun clickableWithText(a: Activity, text: String): SemanticsNode? = nodes(a.also { roots(it).forEach { r -> (r as Owner).measureAndLayout(true) } }).firstOrNull {
        // Every root is measured and laid out first so the bounds reflect the latest state. A node
        // counts as on screen when it has width and its left edge lies in [0, window width), so a
        // pager page to the right is skipped.
        text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.boundsInRoot.width > 0f && it.boundsInRoot.left >= 0f && it.boundsInRoot.left < a.window.decorView.width
    }

    /** A tap at the node's centre, through the view's touch dispatch as a finger gives it. */
    fun click(a: Activity, n: SemanticsNode) {
        // The bounds are relative to the node's own root, but the events go to the first root, so
        // the tap lands correctly only for nodes in that root.
        val view = roots(a).first() as View
        val c = n.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        // Down, then up 50 ms later at the same point, well short of a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
    }

    fun layoutNodeCount(a: Activity): Int {
        // Counts a node plus all of its descendants: a root with two leaf children gives 3.
        fun count(n: LayoutNode): Int = 1 + n.children.sumOf { count(it) }
        return roots(a).sumOf { count((it as Owner).root) }
    }
}
