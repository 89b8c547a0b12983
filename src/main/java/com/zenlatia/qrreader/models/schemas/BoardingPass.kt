/*
 * Reads the fixed-width mandatory fields of a single-leg boarding pass with one regex and shows
 * them as labelled lines; the raw text is kept and encoded back unchanged.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel

/** An IATA bar-coded boarding pass (BCBP, format code M, fixed-width fields). */
data class BoardingPass(
    val name: String? = null,
    val pnr: String? = null,
    val from: String? = null,
    val to: String? = null,
    val carrier: String? = null,
    val flight: String? = null,
    val seat: String? = null,
    val text: String = "",
) : Schema {
    override val schema get() = BarcodeSchema.BOARDING_PASS
    override fun toFormattedText() = joinLines(
        name ?: "", prefixWithLabel(pnr, "PNR"), prefixWithLabel(listOfNotNull(from, to).joinToString(" - "), "Route"),
        prefixWithLabel(listOfNotNull(carrier, flight).joinToString(" "), "Flight"), prefixWithLabel(seat, "Seat"),
    )

    override fun toBarcodeText() = text

    companion object {
        /** Pattern of the mandatory part of a single-leg BCBP. */
        @JvmStatic
        fun createLazyValue() = Regex("""^M\d(.{20})[EL ](.{7})(.{3})(.{3})(.{3})(.{5})(.{3}).(.{4})""")

        private val pattern by lazy { createLazyValue() }

        fun parse(text: String): BoardingPass? {
            // Trimming each group drops the space padding of the fixed-width fields; no match
            // returns null so parseSchema tries its next reader.
            val g = pattern.find(text)?.groupValues?.map { it.trim() } ?: return null
            // The '/' in the name becomes a space, g[7] is not kept, and leading zeros go from
            // flight and seat, so "0123" becomes "123".
            return BoardingPass(g[1].replace('/', ' '), g[2], g[3], g[4], g[5], g[6].trimStart('0'), g[8].trimStart('0'), text)
        }
    }
}
