/*
 * Converts vCard text to five contact fields with ez-vcard and back. parse needs the text to begin
 * with BEGIN:VCARD, reads the first card and keeps the first phone, email, organization value and
 * URL; toBarcodeText builds a card from the non-empty fields and writes it as vCard 3.0 without a
 * PRODID line.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel
import ezvcard.Ezvcard
import ezvcard.VCard as EzVCard
import ezvcard.VCardVersion

/** A vCard read and written with ez-vcard. */
data class VCard(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val organization: String? = null,
    val url: String? = null,
) : Schema {
    override val schema get() = BarcodeSchema.VCARD
    override fun toFormattedText() = joinLines(
        name ?: "", prefixWithLabel(phone, "Phone"), prefixWithLabel(email, "Email"), organization ?: "", url ?: "",
    )

    override fun toBarcodeText(): String {
        val card = EzVCard()
        if (!name.isNullOrEmpty()) card.setFormattedName(name)
        if (!phone.isNullOrEmpty()) card.addTelephoneNumber(phone)
        if (!email.isNullOrEmpty()) card.addEmail(email)
        if (!organization.isNullOrEmpty()) card.setOrganization(organization)
        if (!url.isNullOrEmpty()) card.addUrl(url)
        // Trimmed so no trailing line break is encoded.
        return Ezvcard.write(card).version(VCardVersion.V3_0).prodId(false).go().trim()
    }

    companion object {
        fun parse(text: String): VCard? {
            if (!text.trimStart().startsWith("BEGIN:VCARD", ignoreCase = true)) return null
            val card = Ezvcard.parse(text).first() ?: return null
            // The name is the FN value, else the given and family names joined by a space; entries
            // past the first of each list are dropped.
            return VCard(
                card.formattedName?.value ?: card.structuredName?.let { listOfNotNull(it.given, it.family).joinToString(" ") },
                card.telephoneNumbers.firstOrNull()?.text,
                card.emails.firstOrNull()?.value,
                card.organization?.values?.firstOrNull(),
                card.urls.firstOrNull()?.value,
            )
        }
    }
}
