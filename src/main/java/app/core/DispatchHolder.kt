package app.core

/* out of the build until its classes exist
import L0.n_2
import V5.G_2
import X7.p_2
*/
import android.content.Context
import android.content.SharedPreferences
/* out of the build until its classes exist
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.os.HandlerThread
*/
import android.util.Log
import androidx.core.content.ContextCompat
import app.resources.Color2
/* out of the build until its classes exist
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import d4.k
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions
import ha.j
import i.v_2
import androidx.compose.ui.layout.MeasurePolicy
import i1.c0_2
import i1.d0_2
import ib.q_2
import j6.D_2
import j6.y_2
import j6.z_2
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.net.IDN
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.CharsetEncoder
import java.util.ArrayDeque
import java.util.Collections
import app.ui.layout.E_2
import app.ui.layout.L_2
import app.ui.layout.f0_2
import app.ui.layout.s0_2
import kb.r_2
import l6.i_2
import app.qrcode.export.t_2
import app.qrcode.export.x_2
import m4.m_2
import n.B_2
import n2.C_2
import n2.M_2
import n2.Q_2
import n2.j0_2
import n2.m0_2
import n2.s_2
import y0.P_2
import z4.l_2
import kotlin.math.abs
*/
import com.google.zxing.Result
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * Which fields hold what depends on kind. Each constructor sets kind and fills primary and
 * secondary. Each method casts them to the types its kind stores, so calling a method on a holder
 * of another kind throws ClassCastException.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : E8.a_2 /* out of the build until its classes exist: s_2, r_2, Z5.e_2, y_2, d0_2, i_2, ActivityRetainedComponentBuilder, k, m_2 */ {

    /**
     * Mode 0 is Context.MODE_PRIVATE. Colors default to resource values and the other keys default
     * to 1.
     */
    constructor(context: Context) : this(
        23,
        context,
        context.getSharedPreferences("SHARED_PREFERENCES_NAME", 0),
    ) {
        readIntPreference(l9.D_2.CONTENT_COLORS, ContextCompat.getColor(context, Color2.qr_content_color))
        readIntPreference(l9.D_2.BACKGROUND_COLORS, ContextCompat.getColor(context, Color2.qr_background_color))
        readIntPreference(l9.D_2.OPEN_APP, 1)
        readIntPreference(l9.D_2.APP_OPEN_AD, 1)
        readIntPreference(l9.D_2.APP_OPEN_AD_RESUME, 1)
        readIntPreference(l9.D_2.INTERSTITIAL_RESULT_SC, 1)
    }

    /* out of the build until its classes exist
    /**
     * marker is never read. It only separates this overload from the single-Int constructor. Kind
     * 5 leaves both fields null.
     */
    constructor(marker: Byte, kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> {
                primary = w.r_2(1000L)
                secondary = A4.d_2.a(10, e2.k(3))
            }
            5 -> {}
            13 -> {
                primary = eb.a_2.A(j.NONE, k1.n_2.h)
                val comparator = f0_2(1)
                secondary = s0_2(comparator)
            }
            14 -> {
                // Kind 14 holds two kind-13 holders. containsNode, hasPendingItems and
                // updateNodeState rely on this layout.
                primary = DispatchHolder(0.toByte(), 13)
                secondary = DispatchHolder(0.toByte(), 13)
            }
            17 -> primary = A0.d_2(arrayOfNulls<E_2>(16))
            19 -> {
                primary = A0.d_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            20 -> {
                val version = j5.a_2.OLD
                secondary = HashMap<String, MutableMap<String, j5.a_2>>()
                primary = version
            }
            else -> {
                primary = HashMap<String, h4.b_2>()
                secondary = W3.c_2(18)
            }
        }
    }

    constructor(database: WorkDatabase_Impl, kind: Int) : this(kind, null, null) {
        when (kind) {
            // Kinds 28 and 29 differ only in the argument passed to o3.b_2. Every other kind uses
            // 0.
            28 -> {
                primary = database
                secondary = o3.b_2(database, 1)
            }
            29 -> {
                primary = database
                secondary = o3.b_2(database, 3)
            }
            else -> {
                primary = database
                secondary = o3.b_2(database, 0)
            }
        }
    }

    /**
     * secondary stays null when the URL has no query. buildEncodedUrl appends '?' only when it is
     * set.
     */
    constructor(url: URL) : this(0, url, null) {
        if (url.query != null) {
            secondary = hb.f_2.b().append((primary as URL).query)
        }
    }

    constructor(node: E_2, snapshot: MeasurePolicy) : this(15, node, y0.d_2.L(snapshot, P_2.h))

    @Throws(X7.j::class)
    constructor(image: e8.b_2) : this(11, image, G_2(image))

    constructor(timestampAdjuster: N6.B_2) : this(8, timestampAdjuster, N6.v_2())

    constructor(priority: Int) : this(21, l6.b_2(priority, 0), l6.b_2(priority, 1))

    /**
     * id and name are not stored. A null list becomes an empty list, and otherwise the list is
     * wrapped read-only.
     */
    constructor(id: Int, name: String?, list: ArrayList<*>?, data: ByteArray?) : this(
        10,
        if (list == null) Collections.emptyList<Any?>() else Collections.unmodifiableList(list),
        data,
    )

    constructor(component: x_2) : this(22, component, null)

    constructor(keySelector: l0.r_2) : this(18, keySelector, LinkedHashMap<Any?, Int>())

    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        26,
        e2.b_2.c(bounds.lowerBound),
        e2.b_2.c(bounds.upperBound),
    )

    /**
     * The 4-byte scratch matches the 4-byte reads in b.
     */
    constructor(tsExtractor: j6.B_2) : this(9, A6.g_2(ByteArray(4), 4), tsExtractor)

    constructor(builder: StringBuilder, settings: ib.f_2) : this(6, settings, builder) {
        val encoder: CharsetEncoder = settings.c.newEncoder()
        settings.f.set(encoder)
    }

    constructor(delegate: v_2, wrapperFactory: m3.g_2) : this(4, wrapperFactory, delegate)
    */

    /* out of the build until its classes exist
    /**
     * Entries are 4 bytes each: a 16-bit id, 3 skipped bits, then 13 bits. Id 0 skips those 13
     * bits, and any other id registers a parser for its pid only once. For example, 12 remaining
     * bytes give 3 entries.
     */
    override fun b(buffer: N6.v_2) {
        if (buffer.t() != 0) {
            return
        }
        if ((buffer.t() and 128) == 0) {
            return
        }
        buffer.F(6)
        val numSections = buffer.a() / 4
        for (i in 0..<numSections) {
            val tableParsers = this.secondary as j6.B_2
            val tsScratch = primary as A6.g_2
            buffer.e(tsScratch.b, 0, 4)
            tsScratch.p(0)
            val tableId = tsScratch.i(16)
            tsScratch.s(3)
            if (tableId == 0) {
                tsScratch.s(13)
            } else {
                val pid = tsScratch.i(13)
                if (tableParsers.e.get(pid) == null) {
                    val tableParser = B.a_2(tableParsers, pid)
                    tableParsers.e.put(pid, z_2(tableParser))
                    tableParsers.k++
                }
            }
        }
        val tableParsers = this.secondary as j6.B_2
        // Key 0 is dropped from the map only after every entry in this section has been read.
        tableParsers.e.remove(0)
    }

    /** Scans the peeked bytes for pack headers and locates the target timestamp. */
    @Throws(IOException::class)
    override fun e(
        h: Z5.h_2, targetTimestamp: Long): Z5.d_2 {
        val startPosition = h.f
        // The scan window is the smaller of 20000 bytes and what is left after startPosition. With
        // 5000 bytes left, 5000 bytes are peeked.
        val endPosition = minOf(20000L, h.d - startPosition).toInt()
        val packetBuffer = this.secondary as N6.v_2
        packetBuffer.B(endPosition)
        h.peekFully(packetBuffer.a, 0, endPosition, false)
        var lastPacketPosition = -1
        var lastScrBytePosition = -1
        var lastScrTimeUs = TIME_UNSET
        while (packetBuffer.a() >= 4) {
            val data = packetBuffer.a
            val startCodePrefix: Int = c6.b_2.a(packetBuffer.b, data)
            // Any prefix other than 442 advances a single byte, so the scan resyncs on the next
            // byte boundary.
            if (startCodePrefix != 442) {
                packetBuffer.F(1)
                continue
            }
            packetBuffer.F(4)
            val scrTimeUs: Long = j6.v_2.c(packetBuffer)
            if (scrTimeUs != TIME_UNSET) {
                val timestamp = (primary as N6.B_2).b(scrTimeUs)
                if (timestamp > targetTimestamp) {
                    return if (lastScrTimeUs == TIME_UNSET) {
                        // This is the first SCR after targetTimestamp
                        Z5.d_2(-1, timestamp, startPosition)
                    } else {
                        // targetTimestamp is between last SCR time and current SCR time
                        Z5.d_2(
                            0,
                            TIME_UNSET,
                            startPosition + lastScrBytePosition
                        )
                    }
                } else if (timestamp + 100000L > targetTimestamp) {
                    // targetTimestamp is less than 0.1s after the current SCR time
                    return Z5.d_2(
                        0,
                        TIME_UNSET,
                        startPosition + packetBuffer.b
                    )
                }
                lastScrBytePosition = packetBuffer.b
                lastScrTimeUs = timestamp
            }
            val endOfScrPosition: Int = packetBuffer.c
            if (packetBuffer.a() < 10) {
                packetBuffer.E(endOfScrPosition)
                lastPacketPosition = packetBuffer.b
                continue
            }
            packetBuffer.F(9)
            val packStuffingLength: Int = packetBuffer.t() and 0x07
            if (packetBuffer.a() < packStuffingLength) {
                packetBuffer.E(endOfScrPosition)
                lastPacketPosition = packetBuffer.b
                continue
            }
            packetBuffer.F(packStuffingLength)
            if (packetBuffer.a() < 4) {
                packetBuffer.E(endOfScrPosition)
                lastPacketPosition = packetBuffer.b
                continue
            }
            val afterPackHeaderStartCodePrefix: Int = c6.b_2.a(packetBuffer.b, packetBuffer.a)
            if (afterPackHeaderStartCodePrefix == 443) {
                packetBuffer.F(4) // afterPackHeaderStartCodePrefix
                val systemHeaderLength: Int = packetBuffer.y()
                if (packetBuffer.a() < systemHeaderLength) {
                    packetBuffer.E(endOfScrPosition)
                    lastPacketPosition = packetBuffer.b
                    continue
                }
                packetBuffer.F(systemHeaderLength)
            }
            while (packetBuffer.a() >= 4) {
                val startCodePrefix2: Int = c6.b_2.a(packetBuffer.b, packetBuffer.a)
                // ushr 8 != 1 stops on any 4-byte prefix not of the form 0x000001xx, as well as on
                // 442 and 441, which start the next outer iteration.
                if (startCodePrefix2 == 442 || startCodePrefix2 == 441 || startCodePrefix2 ushr 8 != 1) {
                    break
                }
                packetBuffer.F(4) // start code
                if (packetBuffer.a() < 2) {
                    packetBuffer.E(endOfScrPosition)
                    break
                }
                val pesLength: Int = packetBuffer.y()
                // The jump is bounded by packetBuffer.c, so a length field larger than the window
                // cannot move past the peeked data.
                packetBuffer.E(minOf(packetBuffer.c, packetBuffer.b + pesLength))
            }
            lastPacketPosition = packetBuffer.b
        }
        // No timestamp beyond the target was seen. The last one found is returned with -2, and
        // Z5.d_2.d is returned only when the window held none.
        return if (lastScrTimeUs != TIME_UNSET)
            Z5.d_2(-2, lastScrTimeUs, startPosition + lastPacketPosition)
        else Z5.d_2.d
    }

    override fun p() {
        val scratch = N6.D_2.f
        val packetBuffer = this.secondary as N6.v_2
        packetBuffer.C(scratch, scratch.size)
    }

    override fun n() {
        val queue = primary as m4.t_2
        // queue.d is updated under the queue's lock, the same monitor used for reading b.size.
        synchronized(queue) { queue.d = queue.b.size }
    }

    /**
     * Only when c is set: a non-null bitmap is passed to pool.d and the exception is thrown.
     * Otherwise nothing happens.
     */
    override fun g(bitmap: Bitmap?, pool: g4.a_2) {
        val exception = (secondary as z4.d_2).c
        if (exception != null) {
            if (bitmap != null) {
                pool.d(bitmap)
            }
            throw exception
        }
    }

    /** Keeps at most seven slots per key; the rest are dropped. */
    override fun d(change: c0_2) {
        val countMap = this.secondary as LinkedHashMap<Any?, Int>
        countMap.clear()
        val iterator: MutableIterator<Any?> = change.b.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key: Any? = (primary as l0.r_2).b(item)
            val count = if (countMap.containsKey(key)) countMap[key]!! else 0
            // Counts are per key and are cleared on every call, so nothing carries over between
            // changes. With nine items of one key, the first seven are kept. Removal goes through
            // the iterator, so the loop can keep iterating.
            if (count == 7) {
                iterator.remove()
                continue
            }
            countMap[key] = count + 1
        }
    }

    override fun l(first: Any?, second: Any?): Boolean {
        val keySelector = primary as l0.r_2
        return keySelector.b(first) == keySelector.b(second)
    }

    /**
     * With exemptTopLevel true, only primary's set is checked.
     */
    fun containsNode(dependentNode: E_2, exemptTopLevel: Boolean): Boolean {
        val containsHere: Boolean = (
            (this.primary as DispatchHolder).secondary as s0_2<E_2>
            ).contains(dependentNode)
        if (exemptTopLevel) {
            return containsHere
        }
        return (containsHere
            || ((this.secondary as DispatchHolder).secondary as s0_2<E_2>)
            .contains(dependentNode))
    }

    override fun q(v: View, z: m0_2): m0_2 {
        val paddingInitial = this.secondary as O6.i_2
        val initialLeft = paddingInitial.a
        val state = primary as com.google.zxing.client.android.BeepManager
        val insetsImpl: j0_2 = z.a
        val systemInsets: e2.b_2 = insetsImpl.f(7)
        val gestureInsets: e2.b_2 = insetsImpl.f(32)
        val top = systemInsets.b
        val behavior = state.b as BottomSheetBehavior<*>
        behavior.w = top
        val rtl = h7.k.b(v)
        var paddingBottom = v.paddingBottom
        var paddingLeft = v.paddingLeft
        var paddingRight = v.paddingRight
        if (behavior.o) {
            behavior.v = z.a()
            paddingBottom = behavior.v + paddingInitial.c
        }
        val paddingEndSystemWindowInsets = paddingInitial.b
        if (behavior.p) {
            paddingLeft = (if (rtl) paddingEndSystemWindowInsets else initialLeft) + systemInsets.a
        }
        if (behavior.q) {
            paddingRight = (if (!rtl) paddingEndSystemWindowInsets else initialLeft) + systemInsets.c
        }
        // Margins are written back only when one actually changed, since setting layoutParams
        // requests a new layout.
        val isMarginUpdated = false
        val lp = (v.layoutParams as ViewGroup.MarginLayoutParams)
        var marginUpdated = isMarginUpdated

        if (behavior.s && (lp.leftMargin != systemInsets.a)) {
            lp.leftMargin = systemInsets.a
            marginUpdated = true
        }
        if (behavior.t && (lp.rightMargin != systemInsets.c)) {
            lp.rightMargin = systemInsets.c
            marginUpdated = true
        }
        if (behavior.u && (lp.topMargin != systemInsets.b)) {
            lp.topMargin = systemInsets.b
            marginUpdated = true
        }
        if (marginUpdated) {
            v.layoutParams = lp
        }
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, paddingBottom)

        if (state.a) {
            behavior.m = gestureInsets.d
        }
        if (behavior.o || state.a) {
            behavior.P()
        }

        return z
    }

    override fun o(node: q_2, level: Int) {
        try {
            node.t(
                this.secondary as StringBuilder, level, primary as ib.f_2
            )
        } catch (e: IOException) {
            throw D3.g_2(e)
        }
    }

    override fun i(node: q_2, level: Int) {
        // "#text" nodes get no closing call here, only the opening one in o.
        if (node.q() != "#text") {
            try {
                node.u(
                    this.secondary as StringBuilder, level, primary as ib.f_2
                )
            } catch (e: IOException) {
                throw D3.g_2(e)
            }
        }
    }

    fun onDestroyActionMode2(mode: m.a_2) {
        val wrapperFactory = primary as m3.g_2
        val modeWrapper: m.e_2 = wrapperFactory.r(mode)
        (wrapperFactory.b as ActionMode.Callback).onDestroyActionMode(modeWrapper)
        val actionBarContextView = this.secondary as v_2
        if (actionBarContextView.y != null) {
            actionBarContextView.n.decorView.removeCallbacks(actionBarContextView.z)
        }
        if (actionBarContextView.x != null) {
            val runningAnimation: Q_2? = actionBarContextView.A
            runningAnimation?.b()
            val fadeOut = M_2.a(actionBarContextView.x)
            fadeOut.a(0f)
            actionBarContextView.A = fadeOut
            fadeOut.d(i.l_2(this, 2))
        }
        actionBarContextView.w = null
        val viewGroup = actionBarContextView.C
        val animatorMap = M_2.a
        C_2.c(viewGroup)
        actionBarContextView.I()
    }

    fun onPrepareActionMode2(mode: m.a_2, menu: n.m_2): Boolean {
        val actionBarContextView = this.secondary as v_2
        val subDecor = actionBarContextView.C
        val animatorMap = M_2.a
        C_2.c(subDecor)
        val wrapperFactory = primary as m3.g_2
        val wrappedMode: m.e_2 = wrapperFactory.r(mode)
        val menus = wrapperFactory.f as Z.J_2<n.m_2, Menu>
        var menuWrapper: Menu? = menus.get(menu)
        if (menuWrapper == null) {
            menuWrapper = B_2(wrapperFactory.c as Context, menu)
            menus.put(menu, menuWrapper)
        }
        return (wrapperFactory.b as ActionMode.Callback).onPrepareActionMode(wrappedMode, menuWrapper)
    }

    /**
     * An unattached node is reported through ca.f_2.S and then raises NullPointerException, and
     * the set is left untouched.
     */
    fun removeNode(e: E_2): Boolean {
        if (!e.D()) {
            val message = StringBuilder()
            message.append("DepthSortedSet.remove called on an unattached node")
            ca.f_2.S(message.toString())
            throw NullPointerException()
        }
        return (this.secondary as s0_2<E_2>).remove(e)
    }

    fun addNode(e: E_2) {
        if (!e.D()) {
            val message = StringBuilder()
            message.append("DepthSortedSet.add called on an unattached node")
            ca.f_2.S(message.toString())
            throw NullPointerException()
        }
        (this.secondary as s0_2<E_2>).add(e)
    }

    fun hasPendingItems(): Boolean {
        val pending = ((secondary as DispatchHolder).secondary as s0_2<E_2>)
        val retained = ((primary as DispatchHolder).secondary as s0_2<E_2>)
        return !(pending.isEmpty() && retained.isEmpty())
    }

    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        // A null id binds SQL NULL, and prerequisite_id=NULL matches no rows, so the list comes
        // back empty.
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, query, false, null)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getLongValue(key: String): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(database, query, false, null)
        try {
            // Null is returned both when no row exists and when the stored value is NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun currentValue(): MeasurePolicy {
        return (secondary as ParcelableSnapshotMutableState<*>).value as MeasurePolicy
    }

    /** Returns the hex digest of the key, cached per key. */
    fun hashKey(e: d4.e_2): String {
        var id: String?
        synchronized(primary as w.r_2) {
            id = (primary as w.r_2).a(e) as String?
        }

        if (id == null) {
            val messageDigest: h4.f_2 = (secondary as Y8.f_2).o() as h4.f_2
            try {
                e.b(messageDigest.b)
                val digest = messageDigest.b.digest()
                val hexChars = l_2.b
                // hexChars is one shared array, so it stays locked until it has been copied into
                // the String. Each byte fills two chars: 0xAB becomes hexDigits[10] then
                // hexDigits[11]. String(hexChars) uses the whole array, so its length must be
                // twice the digest length.
                synchronized(hexChars) {
                    for (index in digest.indices) {
                        val value = digest[index]
                        val offset = index * 2
                        val hexDigits = l_2.a
                        hexChars[offset] = hexDigits[(value.toInt() and 0xff) ushr 4]
                        hexChars[offset + 1] = hexDigits[value.toInt() and 0xf]
                    }
                    id = String(hexChars)
                }
            } finally {
                (secondary as Y8.f_2).Q(messageDigest)
            }
        }
        synchronized(primary as w.r_2) {
            (primary as w.r_2).f(e, id)
            return id!!
        }
    }

    fun insert(entity: o3.c_2) {
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        // If setTransactionSuccessful is not reached, endTransaction rolls the insert back.
        database.beginTransaction()
        try {
            (secondary as o3.b_2).insert(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun isInBounds(point: p_2): Boolean {
        val x = point.a
        if (x >= 0f) {
            val image = primary as e8.b_2
            if (x < image.b) {
                val y = point.b
                if (y > 0f && y < image.c) {
                    return true
                }
            }
        }
        return false
    }

    fun deliverResult(result: j2.e_2) {
        val status = result.b
        val executor = secondary as H.g_2
        val callback = primary as W3.b_2
        // Status 0 hands result.a to the callback. Any other status passes the status itself.
        if (status == 0) {
            executor.execute(x7.b_2(17, callback, result.a))
        } else {
            executor.execute(com.google.android.material.datepicker.g_2(callback, status, 2))
        }
    }

    /** Counts how often the sampled bit changes along the line between the two points. */
    fun countLineCrossings(p0: p_2, p1: p_2): Int {
        var x0 = p0.a.toInt()
        var y0 = p0.b.toInt()
        var x1 = p1.a.toInt()
        var y1 = p1.b.toInt()

        val isSteep = abs(y1 - y0) > abs(x1 - x0)
        if (isSteep) {
            val swap = x0
            x0 = y0
            y0 = swap
            val swap2 = x1
            x1 = y1
            y1 = swap2
        }

        val dx = abs(x1 - x0)
        val dy = abs(y1 - y0)

        // Integer division applies. From (0,0) to (4,1), dx=4 and dy=1, so error starts at -2. y
        // first steps at x=2, when error reaches 1.
        var error = -dx / 2

        val ystep = if (y0 < y1) 1 else -1
        val xstep = if (x0 < x1) 1 else -1

        var crossings = 0

        val image = primary as e8.b_2
        var lastCellState = image.b(if (isSteep) y0 else x0, if (isSteep) x0 else y0)
        while (x0 != x1) {
            val currentCellState = image.b(if (isSteep) y0 else x0, if (isSteep) x0 else y0)
            if (currentCellState != lastCellState) {
                crossings++
                lastCellState = currentCellState
            }
            error += dy
            if (error > 0) {
                // The walk stops early rather than step y past y1.
                if (y0 == y1) return crossings
                y0 += ystep
                error -= dx
            }
            x0 += xstep
        }

        return crossings
    }

    override fun c(adjuster: N6.B_2, output: Z5.m_2, idGenerator: D_2) {}
    */

    override fun f(list: List<*>) {}

    override fun h(result: BarcodeResult) {
        val scanner = primary as BeepManager
        scanner.isBeepEnabled = false
        synchronized(scanner) {
            if (scanner.isBeepEnabled) {
                scanner.playBeepSound()
            }
        }
        val scan: Result = result.result
        (secondary as (Any?) -> Any?).invoke(scan)
        Log.d("barcodeResult", "barcodeResult: $result")
        R3.i_2.p("barcodeResult: ", scan.text, "barcodeResult")
    }

    /* out of the build until its classes exist
    override fun j(options: d4.h_2): Int {
        return 2
    }

    override fun m(data: Any, file: File, options: d4.h_2): Boolean {
        val resource = data as f4.x_2<*>
        val bitmapResource = m4.d_2((resource.get() as BitmapDrawable).bitmap, primary as g4.a_2)
        return (secondary as m4.b_2).m(bitmapResource, file, options)
    }

    @Throws(IOException::class)
    override fun k(configuration: l6.h_2): L6.r_2 {
        val codecName = configuration.a.a
        var adapter: L6.r_2? = null
        var codec: MediaCodec? = null
        try {
            N6.b_2.b("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            adapter = L6.r_2(
                codec,
                (primary as l6.b_2).get() as HandlerThread,
                (secondary as l6.b_2).get() as HandlerThread,
            )
            N6.b_2.o()
            L6.r_2.b(adapter, configuration.b, configuration.d, configuration.e)
            return adapter
        } catch (e: Exception) {
            // Whichever of adapter or codec exists is released before the exception is rethrown.
            // The adapter takes the release when it was created.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
        // Dagger's checkNotNull throws NullPointerException for a null holder.
        this.secondary = Preconditions.checkNotNull(savedStateHandleHolder)
        return this
    }

    override fun build(): ActivityRetainedComponent {
        // build throws IllegalStateException if savedStateHandleHolder was never called.
        Preconditions.checkBuilderRequirement(
            secondary as SavedStateHandleHolder,
            SavedStateHandleHolder::class.java,
        )
        return t_2(primary as x_2)
    }

    /**
     * entry.b must be at least 1 on entry, otherwise check throws. When it drops to 0, the entry
     * leaves the map, and the pool queue keeps at most 10 of them for reuse.
     */
    fun releaseLock(safeKey: String) {
        val lock: h4.b_2 = synchronized(this) {
            val locks = primary as HashMap<String, h4.b_2>
            val found = locks[safeKey]
            z4.e_2.c(found, "Argument must not be null")
            val entry = found as h4.b_2
            check(entry.b >= 1) {
                "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${entry.b}"
            }
            entry.b--
            if (entry.b == 0) {
                val removed = locks.remove(safeKey) as h4.b_2
                check(removed == entry) {
                    "Removed the wrong lock, expected to remove: $entry, but actually removed: $removed, safeKey: $safeKey"
                }
                val pool = secondary as W3.c_2
                val queue = pool.c as ArrayDeque<h4.b_2>
                synchronized(queue) {
                    if (queue.size < 10) {
                        queue.offer(removed)
                    }
                }
            }
            entry
        }
        // The unlock runs after leaving synchronized(this), so the map's monitor is never held
        // while unlocking.
        lock.a.unlock()
    }

    /**
     * A mounted node goes into both sets. Otherwise it goes into the lookahead set only when the
     * main set lacks it.
     */
    fun updateNodeState(node: E_2, isMounted: Boolean) {
        val lookahead = secondary as DispatchHolder
        val main = primary as DispatchHolder
        if (isMounted) {
            main.addNode(node)
            lookahead.addNode(node)
        } else if (!(main.secondary as s0_2<E_2>)
                .contains(node)
        ) {
            lookahead.addNode(node)
        }
    }

    fun putVCardHandler(componentName: String, version: j5.a_2) {
        // The key is a constant, so every handler lands in one nested map. A repeated
        // componentName overwrites the earlier version.
        val key = "VCARD".uppercase()
        val handlers = secondary as HashMap<String, MutableMap<String, j5.a_2>>
        var nestedMap = handlers[key]
        if (nestedMap == null) {
            nestedMap = HashMap()
            handlers[key] = nestedMap
        }
        nestedMap[componentName] = version
    }
    */

    /** Reads the stored value for the key; the result is not used. */
    fun readIntPreference(key: l9.D_2, defaultValue: Int) {
        val preferences = secondary as SharedPreferences
        preferences.getInt(key.name, defaultValue)
    }

    override fun toString(): String {
        return when (kind) {
            /* out of the build until its classes exist
            13 -> (secondary as s0_2<E_2>).toString()
            26 -> "Bounds{lower=" + (primary as e2.b_2) + " upper=" + (secondary as e2.b_2) + "}"
            */
            else -> super.toString()
        }
    }

    /* out of the build until its classes exist
    /**
     * Path, query and fragment are left null in the URI, so toASCIIString yields only scheme and
     * authority. Each remaining part is then appended through appendEncoded.
     */
    fun buildEncodedUrl(): URL {
        try {
            val url: URL = primary as URL
            val uri: URI =
                URI(
                    url.protocol,
                    url.userInfo,
                    IDN.toASCII(urlDecode(url.host)),
                    url.port,
                    null, // path is null
                    null, // query is null
                    null,
                )

            val sb: StringBuilder = hb.f_2.b()
            sb.append(uri.toASCIIString())

            appendEncoded(url.path, sb, false)

            if (this.secondary as StringBuilder? != null) {
                sb.append('?')
                appendEncoded(
                    hb.f_2.h(this.secondary as StringBuilder),
                    sb,
                    true,
                )
            }

            if (url.ref != null) {
                sb.append('#')
                appendEncoded(url.ref, sb, false)
            }

            val encodedUrl: URL = URL(hb.f_2.h(sb))
            // The stored URL is replaced. appendEncoded keeps valid escapes, so a second call does
            // not double-encode %XX sequences.
            primary = encodedUrl
            return encodedUrl
        } catch (mue: MalformedURLException) {
            // On any of these failures, the stored URL is returned unchanged.
            return primary as URL // Bogus, rather than crashing.
        } catch (use: URISyntaxException) {
            return primary as URL // Bogus, rather than crashing.
        } catch (use: UnsupportedEncodingException) {
            return primary as URL // Bogus, rather than crashing.
        }
    }
    */

    companion object {
        /**
         * This equals Long.MIN_VALUE + 1. It is compared by value against what j6.v_2.c returns,
         * so the two must match exactly.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmField
        var instance: DispatchHolder? = null

        /* out of the build until its classes exist
        /**
         * Both upper- and lower-case hex letters are accepted.
         */
        @JvmStatic
        fun isHexDigit(ch: Char): Boolean {
            return (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'F') || (ch >= 'a' && ch <= 'f')
        }

        @JvmStatic
        fun nudgePoint(p: p_2, vx0: Float, vy0: Float): p_2 {
            // Each axis moves one unit away from (vx0, vy0). Equal coordinates move by +1.
            val vx = if (p.a < vx0) (p.a - 1f) else (p.a + 1f)
            val vy = if (p.b < vy0) (p.b - 1f) else (p.b + 1f)
            return p_2(vx, vy)
        }

        @JvmStatic
        fun interpolatePoint(p0: p_2, p1: p_2, step: Int): p_2 {
            // Step 0 returns p1, step 1 the midpoint, and step 3 a quarter of the way from p0.
            return p_2(
                p0.a + (p1.a - p0.a) / (step + 1).toFloat(),
                p0.b + (p1.b - p0.b) / (step + 1).toFloat(),
            )
        }

        /** Percent-encodes the text, keeping existing valid escapes. */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendEncoded(s: String, builder: StringBuilder, spaceAsPlus: Boolean) {
            var index = 0
            while (index < s.length) {
                val codePoint = s.codePointAt(index)
                if (codePoint == 32) {
                    builder.append(if (spaceAsPlus) "+" else "%20")
                } else if (codePoint == 37) {
                    // A % followed by two hex digits is copied unchanged. index < length - 2
                    // guarantees both chars exist. "a%2Fb" keeps %2F, while "100%" becomes
                    // "100%25".
                    if (index < s.length - 2 && isHexDigit(s[index + 1]) && isHexDigit(s[index + 2])) {
                        builder.append('%')
                        builder.append(s[index + 1])
                        builder.append(s[index + 2])
                        index += 2
                    } else {
                        builder.append("%25")
                    }
                } else if (codePoint <= 127 && "<>\"{}|\\^[]`".indexOf(codePoint.toChar()) == -1) {
                    builder.append(codePoint.toChar())
                } else {
                    builder.append(URLEncoder.encode(String(Character.toChars(codePoint)), gb.b_2.b.name()))
                    // A supplementary code point uses two chars, so the extra step keeps index on
                    // the next code point.
                    if (Character.charCount(codePoint) == 2) {
                        index++
                    }
                }
                index++
            }
        }

        @JvmStatic
        fun urlDecode(s: String): String {
            try {
                // UTF-8 support is required by the JDK, so the RuntimeException path is not
                // expected in practice.
                return URLDecoder.decode(s, gb.b_2.b.name())
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Nodes are walked depth first in child order. H is cleared on every node, whether or not
         * the first check passes.
         */
        @JvmStatic
        fun dispatchNodeTree(rootNode: E_2) {
            val layoutDelegate: L_2 = rootNode.z
            if (layoutDelegate.c == 5 && !layoutDelegate.e && !layoutDelegate.d && !rootNode.I && rootNode.E()) {
                val first = rootNode.y.f as n_2
                if ((first.f and 0x100) != 0) {
                    var head: n_2? = first
                    while (head != null) {
                        if ((head.d and 0x100) != 0) {
                            var node: n_2? = head
                            var rememberedNodes: A0.d_2? = null
                            while (node != null) {
                                if (node is k1.p_2) {
                                    node.J(k1.f_2.r(node, 256))
                                } else if ((node.d and 0x100) != 0 && node is k1.m_2) {
                                    var child: n_2? = node.q
                                    var count = 0
                                    while (child != null) {
                                        if ((child.d and 0x100) != 0) {
                                            // The first matching child becomes the next node
                                            // directly. From the second one on, both the pending
                                            // node and the child go into rememberedNodes, and the
                                            // next node comes from k1.f_2.f.
                                            if (++count == 1) {
                                                node = child
                                            } else {
                                                if (rememberedNodes == null) {
                                                    rememberedNodes = A0.d_2(arrayOfNulls<n_2>(16))
                                                }
                                                if (node != null) {
                                                    rememberedNodes.b(node)
                                                    node = null
                                                }
                                                rememberedNodes.b(child)
                                            }
                                        }
                                        child = child.h
                                    }
                                    if (count == 1) continue
                                }
                                node = k1.f_2.f(rememberedNodes)
                            }
                        }
                        // The walk along head stops once head.f lacks 0x100.
                        if ((head.f and 0x100) == 0) break
                        head = head.h
                    }
                }
            }
            rootNode.H = false
            val children = rootNode.v()
            val size = children.d
            if (size > 0) {
                val content = children.b
                var index = 0
                do {
                    dispatchNodeTree(content[index] as E_2)
                } while (++index < size)
            }
        }
        */
    }
}
