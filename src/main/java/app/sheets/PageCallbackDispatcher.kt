/*
 * Page-change callback that the logos sheet registers on its pager. A single field, fixed by
 * whichever constructor ran, holds either the sheet or a callback list. Every override casts that
 * field according to mode.
 */
package app.sheets

import d3.h_2

import java.util.ConcurrentModificationException

// Mode 0 forwards page selection to the logos sheet's tab bar;
// mode 1 fans every page event out to a list of registered callbacks.
class PageCallbackDispatcher: h_2 {

    private val mode: Int

    /**
     * Holds the sheet in mode 0 and an ArrayList<h_2> in mode 1. Each cast below is valid only
     * because mode was set alongside it.
     */
    private val callback: Any

    constructor(sheet: LogosBottomSheet) : super() {
        mode = 0
        callback = sheet
    }

    constructor() : super() {
        mode = 1
        callback = ArrayList<h_2>(3)
    }

    override fun c(position: Int) {

        if (mode==0){
            (callback as LogosBottomSheet).binding!!.tabLayout.selectTab(position)
            return
        }

        // If a callback adds or removes callbacks while this list is being iterated, the
        // iterator's ConcurrentModificationException is rethrown as IllegalStateException.
        try {
            for (cb in callback as ArrayList<h_2>) cb.c(position)
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
        }
    }

    override fun b(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        // In mode 0 only the position-only override reacts. This offset-carrying one does nothing.
        if (mode!=1) return

        try {
            for (cb in callback as ArrayList<h_2>) {
                cb.b(position, positionOffset, positionOffsetPixels)
            }
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
        }
    }

    override fun a(state: Int) {

        if (mode!=1) return

        try {
            for (cb in callback as ArrayList<h_2>) cb.a(state)
        } catch (e: ConcurrentModificationException) {
            throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
        }
    }
}
