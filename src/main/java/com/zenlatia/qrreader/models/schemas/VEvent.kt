/*
 * Reads and writes an iCalendar VEVENT block with a summary, start and end times, location and
 * description. parse maps each line holding a colon to its property name and turns the dates into
 * epoch milliseconds; toBarcodeText writes a new block with UTC times, and toFormattedText shows
 * them in the device's zone.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** A calendar event: `BEGIN:VEVENT ... END:VEVENT`. */
data class VEvent(
    val summary: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val location: String? = null,
    val description: String? = null,
) : Schema {
    override val schema get() = BarcodeSchema.VEVENT
    override fun toFormattedText() = joinLines(
        summary ?: "", prefixWithLabel(startDate?.let { displayFormat.format(Date(it)) }, "Start"),
        prefixWithLabel(endDate?.let { displayFormat.format(Date(it)) }, "End"), location ?: "", description ?: "",
    )

    override fun toBarcodeText() = joinLines(
        "BEGIN:VEVENT", summary?.let { "SUMMARY:$it" } ?: "", startDate?.let { "DTSTART:" + utcFormat.format(Date(it)) } ?: "",
        endDate?.let { "DTEND:" + utcFormat.format(Date(it)) } ?: "", location?.let { "LOCATION:$it" } ?: "",
        description?.let { "DESCRIPTION:$it" } ?: "", "END:VEVENT",
    )

    companion object {
        /** Date and time in UTC, as written. */
        @JvmStatic
        fun createFirstLazyValue() = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /** Local date and time. */
        @JvmStatic
        fun createSecondLazyValue() = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ENGLISH)

        /** Date only. */
        @JvmStatic
        fun createThirdLazyValue() = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)

        private val utcFormat by lazy { createFirstLazyValue() }
        private val localFormat by lazy { createSecondLazyValue() }
        private val dayFormat by lazy { createThirdLazyValue() }
        private val displayFormat by lazy { SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH) }

        // Tries the UTC pattern first, then the local one, then date only; a value none of them
        // reads gives null rather than an error, and local values are read in the device's zone.
        private fun parseDate(value: String?): Long? = value?.let { v ->
            listOf(utcFormat, localFormat, dayFormat).firstNotNullOfOrNull { runCatching { it.parse(v)?.time }.getOrNull() }
        }

        fun parse(text: String): VEvent? {
            if (!text.trimStart().startsWith("BEGIN:VEVENT", ignoreCase = true)) return null
            // Parameters after ';' are dropped from the key, so "DTSTART;TZID=X:..." gives
            // DTSTART; the value keeps everything after the first colon, and a repeated property
            // replaces the earlier one.
            val f = text.lines().filter { ':' in it }
                .associate { it.substringBefore(':').substringBefore(';').uppercase() to it.substringAfter(':').trim() }
            return VEvent(f["SUMMARY"], parseDate(f["DTSTART"]), parseDate(f["DTEND"]), f["LOCATION"], f["DESCRIPTION"])
        }
    }
}
