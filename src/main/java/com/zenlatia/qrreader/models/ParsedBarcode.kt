/*
 * Wraps a stored BarcodeCopy, copying its columns and reading the code's text into typed fields
 * such as url, phone or network details. The init block parses text once through parseSchema and
 * fills only the fields that the detected schema carries, leaving the rest null. Favorite is the
 * one column that can change, and toBarcode turns the object back into a BarcodeCopy, which is
 * also the form it takes inside a Parcel.
 */
package com.zenlatia.qrreader.models

import app.barcode.model.BarcodeCopy
import com.zenlatia.qrreader.models.schemas.BarcodeSchema
import com.zenlatia.qrreader.models.schemas.BoardingPass
import com.zenlatia.qrreader.models.schemas.Email
import com.zenlatia.qrreader.models.schemas.Geo
import com.zenlatia.qrreader.models.schemas.MeCard
import com.zenlatia.qrreader.models.schemas.Phone
import com.zenlatia.qrreader.models.schemas.Schema
import com.zenlatia.qrreader.models.schemas.Sms
import com.zenlatia.qrreader.models.schemas.App
import com.zenlatia.qrreader.models.schemas.Url
import com.zenlatia.qrreader.models.schemas.VCard
import com.zenlatia.qrreader.models.schemas.VEvent
import com.zenlatia.qrreader.models.schemas.Wifi
import com.zenlatia.qrreader.models.schemas.parseSchema
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A stored code with what its text holds read out. */
class ParsedBarcode(barcode: BarcodeCopy) : Serializable, Parcelable {
    val id = barcode.id
    val name = barcode.name
    /**
     * A null text becomes empty, which parseSchema reads as Other, so every typed field below
     * stays null.
     */
    val text = barcode.text ?: ""
    /**
     * Falls back to text after its empty default, so formattedText is never null.
     */
    val formattedText = barcode.formattedText ?: text
    val format = barcode.format
    val schema: BarcodeSchema = barcode.schema
    val date = barcode.date
    val isGenerated = barcode.isGenerated
    val isDeleted = barcode.isDeleted
    val errorCorrectionLevel = barcode.errorCorrectionLevel
    val country = barcode.country
    /**
     * Private so that setFavorite is the only writer here; toBarcode reads its current value.
     */
    private var favorite = barcode.isFavorite
    val isFavorite get() = favorite

    /** The content read from [text]. */
    val content: Schema get() = parseSchema(text)

    /**
     * Filled only in init from content; toBarcode and writeToParcel ignore them, so values
     * assigned later are lost once the object passes through a Parcel.
     */
    var url: String? = null
    var phone: String? = null
    var smsBody: String? = null
    var email: String? = null
    var emailSubject: String? = null
    var emailBody: String? = null
    var geoUri: String? = null
    var name2: String? = null
    var networkName: String? = null
    var networkPassword: String? = null
    var networkAuthType: String? = null
    var appPackage: String? = null

    init {
        // content re-parses on every access, so it is read once here; Other, VEvent and
        // BoardingPass set nothing, while MeCard and VCard fill the same four fields.
        when (val c = content) {
            is Url -> url = c.url
            is App -> { url = c.url; appPackage = c.packageName }
            is Phone -> phone = c.phone
            is Sms -> { phone = c.phone; smsBody = c.message }
            is Email -> { email = c.email; emailSubject = c.subject; emailBody = c.body }
            is Geo -> geoUri = c.uri
            is Wifi -> { networkName = c.name; networkPassword = c.password; networkAuthType = c.encryption }
            is MeCard -> { name2 = c.name; phone = c.phone; email = c.email; url = c.url }
            is VCard -> { name2 = c.name; phone = c.phone; email = c.email; url = c.url }
            is VEvent, is BoardingPass -> Unit
        }
    }

    fun setFavorite(isFavorite: Boolean) {
        favorite = isFavorite
    }

    fun toBarcode() = BarcodeCopy(id, name, text, formattedText, format, schema, date, isGenerated, isDeleted, favorite, errorCorrectionLevel, country)

    override fun describeContents() = 0

    /** Parcelled as its stored code; parsing runs again on the other side. */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(toBarcode())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParsedBarcode> {
            // Builds a new object from the stored code, so the typed fields are parsed again from
            // text rather than read back from the parcel.
            override fun createFromParcel(source: Parcel) = ParsedBarcode(source.readSerializable() as BarcodeCopy)
            override fun newArray(size: Int) = arrayOfNulls<ParsedBarcode>(size)
        }
    }
}
