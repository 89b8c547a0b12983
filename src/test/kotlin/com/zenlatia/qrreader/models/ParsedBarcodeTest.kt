/*
 * Checks that ParsedBarcode gives the right schema and fields for sample texts of each kind. It
 * also checks that a Wifi schema survives a round trip through its barcode text. parsed wraps each
 * text in a QR-format BarcodeCopy carrying the schema parseSchema finds, so both parsers are
 * exercised together.
 */
package com.zenlatia.qrreader.models

import app.barcode.model.BarcodeCopy
import com.google.zxing.BarcodeFormat
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import com.zenlatia.qrreader.models.schemas.Wifi
import com.zenlatia.qrreader.models.schemas.parseSchema
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParsedBarcodeTest {
    private fun parsed(text: String) =
        ParsedBarcode(BarcodeCopy(text = text, formattedText = text, format = BarcodeFormat.QR_CODE, schema = parseSchema(text).schema, date = 0))

    @Test
    fun typesContent() {
        assertEquals(BarcodeSchema.URL, parsed("https://example.org/a").schema)
        assertEquals("https://example.org/a", parsed("https://example.org/a").url)
        // Only the schema is checked here, for a password that holds an escaped semicolon.
        assertEquals(BarcodeSchema.WIFI, parsed("WIFI:T:WPA;S:Home;P:pa\\;ss;;").schema)
        val card = parsed("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nTEL:+123\nEMAIL:ann@x.org\nEND:VCARD")
        assertEquals(BarcodeSchema.VCARD to "+123", card.schema to card.phone)
        val me = parsed("MECARD:N:Lee,Ann;TEL:555;EMAIL:a@b.c;;")
        // MECARD's N field is last name, comma, first name, and name2 is expected first-then-last,
        // so Lee,Ann gives Ann Lee.
        assertEquals(listOf(BarcodeSchema.MECARD, "Ann Lee", "555"), listOf(me.schema, me.name2, me.phone))
        assertEquals(BarcodeSchema.OTHER, parsed("just some words").schema)
        val mail = parsed("mailto:a@b.c?subject=Hi&body=Yo")
        assertEquals(listOf("a@b.c", "Hi", "Yo"), listOf(mail.email, mail.emailSubject, mail.emailBody))
        // The colon inside the body must not split it: the whole body is expected back.
        val sms = parsed("sms:+123?body=Meet at 10:30")
        assertEquals("+123" to "Meet at 10:30", sms.phone to sms.smsBody)
    }

    @Test
    fun wifiTextParsesBack() {
        // The SSID holds ; and the password holds :, so toBarcodeText must escape them for
        // parseSchema to give back an equal Wifi.
        val wifi = Wifi("WPA", "My;Net", "p:w", false)
        assertEquals(wifi, parseSchema(wifi.toBarcodeText()))
    }
}
