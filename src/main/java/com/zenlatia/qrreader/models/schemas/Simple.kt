/*
 * Holds the small schemas: plain text, links, phone, SMS, email, geo points and store links. Each
 * parse returns null when the text is not its kind so parseSchema can try the next one;
 * toBarcodeText writes a fixed form such as tel:, SMSTO: or MATMSG:, which may differ from the
 * text that was read.
 */
package com.zenlatia.qrreader.models.schemas

import app.util.prefixWithLabel

data class Other(val text: String) : Schema {
    override val schema get() = BarcodeSchema.OTHER
    override fun toFormattedText() = text
    override fun toBarcodeText() = text
}

data class Url(val url: String) : Schema {
    override val schema get() = BarcodeSchema.URL
    override fun toFormattedText() = url
    override fun toBarcodeText() = url

    companion object {
        /**
         * The whole trimmed text must be one link with no whitespace, and the trimmed form is
         * stored.
         */
        fun parse(text: String): Url? =
            if (Regex("""^(https?://|www\.)\S+$""", RegexOption.IGNORE_CASE).matches(text.trim())) Url(text.trim()) else null
    }
}

data class Phone(val phone: String) : Schema {
    override val schema get() = BarcodeSchema.PHONE
    override fun toFormattedText() = phone
    override fun toBarcodeText() = "tel:$phone"

    companion object {
        /**
         * Everything after a "tel:" prefix of any case is kept as is.
         */
        fun parse(text: String) = text.afterPrefix("tel:")?.let { Phone(it) }
    }
}

data class Sms(val phone: String, val message: String?) : Schema {
    override val schema get() = BarcodeSchema.SMS
    override fun toFormattedText() = joinLines(phone, message ?: "")
    override fun toBarcodeText() = "SMSTO:$phone:${message ?: ""}"

    companion object {
        fun parse(text: String): Sms? {
            val body = text.afterPrefix("smsto:", "sms:", "mmsto:") ?: return null
            // For "SMSTO:+123:hi" the phone is "+123" and the message "hi"; for "sms:+123?body=hi"
            // no colon comes before '?', so the query body is used, undecoded.
            val phone = body.substringBefore(':').substringBefore('?')
            val message = when {
                ':' in body.substringBefore('?') -> body.substringAfter(':')
                "?body=" in body -> body.substringAfter("?body=")
                else -> null
            }
            return Sms(phone, message)
        }
    }
}

data class Email(val email: String?, val subject: String?, val body: String?) : Schema {
    override val schema get() = BarcodeSchema.EMAIL
    override fun toFormattedText() = joinLines(email ?: "", subject ?: "", body ?: "")
    override fun toBarcodeText() = "MATMSG:TO:${escape(email)};SUB:${escape(subject)};BODY:${escape(body)};;"

    companion object {
        fun parse(text: String): Email? {
            text.afterPrefix("matmsg:")?.let {
                val f = keyValues(it)
                return Email(f["TO"], f["SUB"], f["BODY"])
            }
            val mailto = text.afterPrefix("mailto:") ?: return null
            val query = mailto.substringAfter('?', "").split('&')
                .associate { it.substringBefore('=').lowercase() to android.net.Uri.decode(it.substringAfter('=', "")) }
            return Email(mailto.substringBefore('?'), query["subject"], query["body"])
        }
    }
}

data class Geo(val uri: String) : Schema {
    override val schema get() = BarcodeSchema.GEO
    /**
     * Shows only the coordinates: "geo:1.5,2?q=x" shows "1.5,2".
     */
    override fun toFormattedText() = uri.substringAfter(':').substringBefore('?')
    override fun toBarcodeText() = uri

    companion object {
        fun parse(text: String) =
            if (Regex("""^geo:-?\d+(\.\d+)?,-?\d+(\.\d+)?.*""", RegexOption.IGNORE_CASE).matches(text)) Geo(text) else null
    }
}

/** A link to an app's store page. */
data class App(val url: String) : Schema {
    override val schema get() = BarcodeSchema.APP
    override fun toFormattedText() = url
    override fun toBarcodeText() = url
    /**
     * Text after the first "id=" up to '&'; a url without "id=" yields the whole url.
     */
    val packageName get() = url.substringAfter("id=").substringBefore('&')

    companion object {
        private val prefixes = listOf("market://details?id=", "https://play.google.com/store/apps/details?id=")

        fun parse(text: String) = if (prefixes.any { text.startsWith(it, true) }) App(text) else null

        /** The store page of [app] with its labelled package. */
        @JvmStatic
        fun lazyValue(app: App) = prefixWithLabel(app.packageName, "Package")

        @JvmStatic
        fun fromPackage(packageName: String) = App(prefixes[0] + packageName)
    }
}
