/*
 * Keeps a nested ad configuration as one JSON text in SharedPreferences and hands pieces of it to
 * callers as lists of strings. saveAdIdsFromJsonFile copies a bundled asset into the
 * "AppLockerPref" preferences under the AD_IDS key. getAdConfigData re-reads and re-parses that
 * text on every call, walks nested objects along the given key path, and returns the array at the
 * last key. The typed getters turn that array into strings, and then either drop entries that
 * start with "//" or put in a fixed default when nothing was found. The many string fields supply
 * the path keys, and the same preference file also holds counters and string flags.
 */
package com.zenlatia.qrreader.adsClasses.remoteConfig

import android.content.Context
import android.util.Log
import com.zenlatia.qrreader.adsClasses.BANNER_SIZES
import com.zenlatia.qrreader.adsClasses.NativeAdController
import org.json.JSONArray
import org.json.JSONObject

/**
 * Singleton with no cached state of its own: everything it reads comes from the shared preference
 * file at call time, so a newly saved JSON takes effect on the next lookup.
 */
object PresetIds {

    /**
     * Screen names whose values equal their own identifiers. They are var, so reassigning one
     * changes the value that every later reader of it sees, including the lower-case alias getters
     * near the end of the object.
     */
    var SplashActivity = "SplashActivity"
    var LanguageActivity = "LanguageActivity"
    var OnboardingActivity = "OnboardingActivity"
    var HomeActivity = "HomeActivity"
    var ScannerFragment = "ScannerFragment"
    var CreateFragment = "CreateFragment"
    var ScanFromGalleryActivity = "ScanFromGalleryActivity"
    var GenerateQrActivity = "GenerateQrActivity"
    var EditorQrActivity = "EditorQrActivity"
    var ScannedQrActivity = "ScannedQrActivity"
    var SettingsFragment = "SettingsFragment"
    var HistoryFragment = "HistoryFragment"
    var ExitActivity = "ExitActivity"

    /**
     * Preference key under which the whole ad JSON text is stored; saveAdIdsToPreferences writes
     * it and getAdConfigData reads it. Being var, a change made after saving would point reads at
     * a different, probably empty, entry, and every lookup would then fall back to "{}".
     */
    var AD_IDS: String = "Ad_ids"
    /**
     * Only the alias getter below uses this field; the logging calls in this object pass the same
     * tag text as a literal instead.
     */
    val Ads_ids_logs = "Ads_ids_logs"
    val Ads_Sdk_Initialized = "Ads_Sdk_Initialized"
    /**
     * Plain key name; getAdCounter and setAdCounter accept any key, and getAdCounter yields 3 for
     * a key that was never written.
     */
    val InterstitialAdCounter = "InterstitialAdCounter"
    val CrossPromoEnable = "CrossPromoEnable"
    val App_Open_Ad_Splash_Enable = "App_Open_Ad_Splash_Enable"
    val App_ad_id = "App_ad_id"
    val App_Open_Ad = "App_Open_Ad"
    val App_Open_Splash = "App_Open_Splash"
    val App_Open_Ad_Splash = "App_Open_Ad_Splash"


    /**
     * Splash screen keys. Each value is exactly the JSON key text, so changing a value here breaks
     * lookups unless the stored JSON is renamed to match. The same set of suffixes repeats for
     * each screen below.
     */
    val Splash_Reload_OnResume : String ="Splash_Reload_OnResume"
    val Banner_Splash : String ="Banner_Splash"
    val Native_Splash : String ="Native_Splash"
    val Interstitial_Splash : String ="Interstitial_Splash"
    val Splash_Ad_Position = "Splash_Ad_Position"
    val Splash_Banner_Enabled = "Splash_Banner_Enabled"
    val Splash_Banner_Size = "Splash_Banner_Size"
    val Splash_Banner_Collapsible = "Splash_Banner_Collapsible"
    val Splash_Native_Temp_Bg_Type = "Splash_Native_Temp_Bg_Type"
    val Splash_Native_Temp_Bg_Color = "Splash_Native_Temp_Bg_Color"
    val Splash_Native_Temp = "Splash_Native_Temp"
    val Splash_Native_Temp_Btn_Type = "Splash_Native_Temp_Btn_Type"
    val Splash_Native_Temp_Btn_Color = "Splash_Native_Temp_Btn_Color"


    /**
     * Language screen keys. Compared with the other screens, this group has one extra entry,
     * Language_Reload_On_Language_Selection, and no interstitial key.
     */
    val Banner_Language : String ="Banner_Language"
    val Language_Banner_Size = "Language_Banner_Size"
    val Language_Banner_Collapsible = "Language_Banner_Collapsible"
    val Native_Language : String ="Native_Language"
    val Language_Banner_Enabled = "Language_Banner_Enabled"
    val Language_Reload_OnResume = "Language_Reload_OnResume"
    val Language_Reload_On_Language_Selection : String ="Language_Reload_On_Language_Selection"
    val Language_Ad_Position = "Language_Ad_Position"
    val Language_Native_Temp = "Language_Native_Temp"
    val Language_Native_Temp_Btn_Color = "Language_Native_Temp_Btn_Color"
    val Language_Native_Temp_Btn_Type = "Language_Native_Temp_Btn_Type"
    val Language_Native_Temp_Bg_Color = "Language_Native_Temp_Bg_Color"
    val Language_Native_Temp_Bg_Type = "Language_Native_Temp_Bg_Type"


  /**
   * Onboarding keys: per-page banner, native and full-screen native entries, plus template style
   * and per-page enable flags.
   */
  val Onboard_Banner_Enabled = "Onboard_Banner_Enabled"
    val Onboard_Banner_Size = "Onboard_Banner_Size"
    val Onboard_Banner_Collapsible ="Onboard_Banner_Collapsible"
   val Banner_Onboard1 = "Banner_Onboard1"
  val Banner_Onboard2 : String = "Banner_Onboard2"
  val Banner_Onboard3 : String = "Banner_Onboard2"
  val Native_Onboard1 = "Native_Onboard1"
  val Native_Onboard2 = "Native_Onboard2"
  val Native_Onboard3 = "Native_Onboard3"
  val Native_Onboard_Full1 = "Native_Onboard_Full1"
  val Native_Onboard_Full2 = "Native_Onboard_Full2"
  val Onboard_Native_Temp = "Onboard_Native_Temp"
  val Onboard_Native_Full_Screen_Temp = "Onboard_Native_Full_Screen_Temp"
  val Onboard_Native_Temp_Btn_Color = "Onboard_Native_Temp_Btn_Color"
  val Onboard_Native_Temp_Bg_Type = "Onboard_Native_Temp_Bg_Type"
  val Onboard_Native_Temp_Bg_Color = "Onboard_Native_Temp_Bg_Color"
  val Onboard_Native_Temp_Btn_Type = "Onboard_Native_Temp_Btn_Type"
  val Onboard_Ad_Position = "Onboard_Ad_Position"
  val Onboard1_Native_Enabled = "Onboard1_Native_Enabled"
  val Onboard2_Native_Enabled = "Onboard2_Native_Enabled"
  val Onboard3_Native_Enabled = "Onboard3_Native_Enabled"


  /**
   * Further onboarding flags: reload on resume and enable switches for the two full-screen native
   * pages.
   */
  val Onboard_Reload_OnResume : String = "Onboard_Reload_OnResume"
  val Onboard_Full_Screen_Native_1_Enable = "Onboard_Full_Screen_Native_1_Enable"
  val Onboard_Full_Screen_Native_2_Enable = "Onboard_Full_Screen_Native_2_Enable"


    /**
     * Standalone key that sits outside any per-screen group; its value equals its name like the
     * others.
     */
    val Native_Reels_Temp_Btn_Color = "Native_Reels_Temp_Btn_Color"

    /**
     * Home screen keys, built from the same suffix pattern as the splash group.
     */
    val Home_Reload_OnResume : String = "Home_Reload_OnResume"
    val Banner_Home =  "Banner_Home"
    val Native_Home =  "Native_Home"
    val Interstitial_Home =  "Interstitial_Home"
    val Home_Ad_Position = "Home_Ad_Position"
    val Home_Banner_Enabled = "Home_Banner_Enabled"
    val Home_Banner_Size = "Home_Banner_Size"
    val Home_Banner_Collapsible = "Home_Banner_Collapsible"
    val Home_Native_Temp_Bg_Type = "Home_Native_Temp_Bg_Type"
    val Home_Native_Temp_Bg_Color = "Home_Native_Temp_Bg_Color"
    val Home_Native_Temp = "Home_Native_Temp"
    val Home_Native_Temp_Btn_Type = "Home_Native_Temp_Btn_Type"
    val Home_Native_Temp_Btn_Color = "Home_Native_Temp_Btn_Color"

    /**
     * Scanner screen keys, built from the same suffix pattern.
     */
    val Scanner_Reload_OnResume : String = "Scanner_Reload_OnResume"
    val Banner_Scanner = "Banner_Scanner"
    val Native_Scanner = "Native_Scanner"
    val Interstitial_Scanner = "Interstitial_Scanner"
    val Scanner_Ad_Position = "Scanner_Ad_Position"
    val Scanner_Banner_Enabled = "Scanner_Banner_Enabled"
    val Scanner_Banner_Size = "Scanner_Banner_Size"
    val Scanner_Banner_Collapsible = "Scanner_Banner_Collapsible"
    val Scanner_Native_Temp_Bg_Type = "Scanner_Native_Temp_Bg_Type"
    val Scanner_Native_Temp_Bg_Color = "Scanner_Native_Temp_Bg_Color"
    val Scanner_Native_Temp = "Scanner_Native_Temp"
    val Scanner_Native_Temp_Btn_Type = "Scanner_Native_Temp_Btn_Type"
    val Scanner_Native_Temp_Btn_Color = "Scanner_Native_Temp_Btn_Color"

    /**
     * Create screen keys, built from the same suffix pattern.
     */
    val Create_Reload_OnResume : String = "Create_Reload_OnResume"
    val Banner_Create =  "Banner_Create"
    val Native_Create =  "Native_Create"
    val Interstitial_Create =  "Interstitial_Create"
    val Create_Ad_Position = "Create_Ad_Position"
    val Create_Banner_Enabled = "Create_Banner_Enabled"
    val Create_Banner_Size = "Create_Banner_Size"
    val Create_Banner_Collapsible = "Create_Banner_Collapsible"
    val Create_Native_Temp_Bg_Type = "Create_Native_Temp_Bg_Type"
    val Create_Native_Temp_Bg_Color = "Create_Native_Temp_Bg_Color"
    val Create_Native_Temp = "Create_Native_Temp"
    val Create_Native_Temp_Btn_Type = "Create_Native_Temp_Btn_Type"
    val Create_Native_Temp_Btn_Color = "Create_Native_Temp_Btn_Color"

    /**
     * Gallery scan screen keys, built from the same suffix pattern.
     */
    val ScanFromGallery_Reload_OnResume : String = "ScanFromGallery_Reload_OnResume"
    val Banner_ScanFromGallery =  "Banner_ScanFromGallery"
    val Native_ScanFromGallery =  "Native_ScanFromGallery"
    val Interstitial_ScanFromGallery =  "Interstitial_ScanFromGallery"
    val ScanFromGallery_Ad_Position = "ScanFromGallery_Ad_Position"
    val ScanFromGallery_Banner_Enabled = "ScanFromGallery_Banner_Enabled"
    val ScanFromGallery_Banner_Size = "ScanFromGallery_Banner_Size"
    val ScanFromGallery_Banner_Collapsible = "ScanFromGallery_Banner_Collapsible"
    val ScanFromGallery_Native_Temp_Bg_Type = "ScanFromGallery_Native_Temp_Bg_Type"
    val ScanFromGallery_Native_Temp_Bg_Color = "ScanFromGallery_Native_Temp_Bg_Color"
    val ScanFromGallery_Native_Temp = "ScanFromGallery_Native_Temp"
    val ScanFromGallery_Native_Temp_Btn_Type = "ScanFromGallery_Native_Temp_Btn_Type"
    val ScanFromGallery_Native_Temp_Btn_Color = "ScanFromGallery_Native_Temp_Btn_Color"

    /**
     * QR generation screen keys; they match the other groups one for one.
     */
    val GenerateQr_Reload_OnResume : String = "GenerateQr_Reload_OnResume"
    val Banner_GenerateQr =  "Banner_GenerateQr"
    val Native_GenerateQr =  "Native_GenerateQr"
    val Interstitial_GenerateQr =  "Interstitial_GenerateQr"
    val GenerateQr_Ad_Position = "GenerateQr_Ad_Position"
    val GenerateQr_Banner_Enabled = "GenerateQr_Banner_Enabled"
    val GenerateQr_Banner_Size = "GenerateQr_Banner_Size"
    val GenerateQr_Banner_Collapsible = "GenerateQr_Banner_Collapsible"
    val GenerateQr_Native_Temp_Bg_Type = "GenerateQr_Native_Temp_Bg_Type"
    val GenerateQr_Native_Temp_Bg_Color = "GenerateQr_Native_Temp_Bg_Color"
    val GenerateQr_Native_Temp = "GenerateQr_Native_Temp"
    val GenerateQr_Native_Temp_Btn_Type = "GenerateQr_Native_Temp_Btn_Type"
    val GenerateQr_Native_Temp_Btn_Color = "GenerateQr_Native_Temp_Btn_Color"


    /**
     * QR editor screen keys; they match the other groups one for one.
     */
    val EditorQr_Reload_OnResume : String = "EditorQr_Reload_OnResume"
    val Banner_EditorQr =  "Banner_EditorQr"
    val Native_EditorQr =  "Native_EditorQr"
    val Interstitial_EditorQr =  "Interstitial_EditorQr"
    val EditorQr_Ad_Position = "EditorQr_Ad_Position"
    val EditorQr_Banner_Enabled = "EditorQr_Banner_Enabled"
    val EditorQr_Banner_Size = "EditorQr_Banner_Size"
    val EditorQr_Banner_Collapsible = "EditorQr_Banner_Collapsible"
    val EditorQr_Native_Temp_Bg_Type = "EditorQr_Native_Temp_Bg_Type"
    val EditorQr_Native_Temp_Bg_Color = "EditorQr_Native_Temp_Bg_Color"
    val EditorQr_Native_Temp = "EditorQr_Native_Temp"
    val EditorQr_Native_Temp_Btn_Type = "EditorQr_Native_Temp_Btn_Type"
    val EditorQr_Native_Temp_Btn_Color = "EditorQr_Native_Temp_Btn_Color"


    /**
     * Scanned-result screen keys; they match the other groups one for one.
     */
    val ScannedQr_Reload_OnResume : String = "ScannedQr_Reload_OnResume"
    val Banner_ScannedQr =  "Banner_ScannedQr"
    val Native_ScannedQr =  "Native_ScannedQr"
    val Interstitial_ScannedQr =  "Interstitial_ScannedQr"
    val ScannedQr_Ad_Position = "ScannedQr_Ad_Position"
    val ScannedQr_Banner_Enabled = "ScannedQr_Banner_Enabled"
    val ScannedQr_Banner_Size = "ScannedQr_Banner_Size"
    val ScannedQr_Banner_Collapsible = "ScannedQr_Banner_Collapsible"
    val ScannedQr_Native_Temp_Bg_Type = "ScannedQr_Native_Temp_Bg_Type"
    val ScannedQr_Native_Temp_Bg_Color = "ScannedQr_Native_Temp_Bg_Color"
    val ScannedQr_Native_Temp = "ScannedQr_Native_Temp"
    val ScannedQr_Native_Temp_Btn_Type = "ScannedQr_Native_Temp_Btn_Type"
    val ScannedQr_Native_Temp_Btn_Color = "ScannedQr_Native_Temp_Btn_Color"


    /**
     * Settings screen keys; they match the other groups one for one.
     */
    val Settings_Reload_OnResume : String = "Settings_Reload_OnResume"
    val Banner_Settings =  "Banner_Settings"
    val Native_Settings =  "Native_Settings"
    val Interstitial_Settings =  "Interstitial_Settings"
    val Settings_Ad_Position = "Settings_Ad_Position"
    val Settings_Banner_Enabled = "Settings_Banner_Enabled"
    val Settings_Banner_Size = "Settings_Banner_Size"
    val Settings_Banner_Collapsible = "Settings_Banner_Collapsible"
    val Settings_Native_Temp_Bg_Type = "Settings_Native_Temp_Bg_Type"
    val Settings_Native_Temp_Bg_Color = "Settings_Native_Temp_Bg_Color"
    val Settings_Native_Temp = "Settings_Native_Temp"
    val Settings_Native_Temp_Btn_Type = "Settings_Native_Temp_Btn_Type"
    val Settings_Native_Temp_Btn_Color = "Settings_Native_Temp_Btn_Color"


    /**
     * History screen keys; they match the other groups one for one.
     */
    val History_Reload_OnResume : String = "History_Reload_OnResume"
    val Banner_History =  "Banner_History"
    val Native_History =  "Native_History"
    val Interstitial_History =  "Interstitial_History"
    val History_Ad_Position = "History_Ad_Position"
    val History_Banner_Enabled = "History_Banner_Enabled"
    val History_Banner_Size = "History_Banner_Size"
    val History_Banner_Collapsible = "History_Banner_Collapsible"
    val History_Native_Temp_Bg_Type = "History_Native_Temp_Bg_Type"
    val History_Native_Temp_Bg_Color = "History_Native_Temp_Bg_Color"
    val History_Native_Temp = "History_Native_Temp"
    val History_Native_Temp_Btn_Type = "History_Native_Temp_Btn_Type"
    val History_Native_Temp_Btn_Color = "History_Native_Temp_Btn_Color"





  /**
   * Loose native keys that are not grouped under a screen prefix.
   */
  val Native_Reels = "Native_Reels"
    val Native_Home_Temp_Bg_Type = "Native_Home_Temp_Bg_Type"
    val Native_Reels_Temp_Btn = "Native_Reels_Temp_Btn"
    val Native_Home_Temp_Bg_Color = "Native_Home_Temp_Bg_Color"

    /**
     * Unlike the keys above, these hold lower-case words that differ from their identifiers, so
     * they are compared against values read out of the configuration rather than used as path
     * keys.
     */
    val Position_Top = "top"
  val Position_Center : String = "center"
  val Position_Center1 : String = "center1"
  val Position_Center2 : String = "center2"
  val Position_Bottom : String = "bottom"


    /**
     * getNativeTemplateBgType falls back to "plain" when its array is empty, not to this value.
     */
    val Temp_Bg_Type_Border = "border"


    /**
     * Native preload key; its value equals its name.
     */
    val Native_Preload : String = "Native_Preload"





  /**
   * Returns the JSON array found by following keys as a path. Every key except the last must name
   * a nested object, and the last must name an array. Example: stored
   * {"HomeActivity":{"Banner_Home":["a","b"]}} with keys ("HomeActivity","Banner_Home") moves into
   * HomeActivity and returns ["a","b"]. With a single key, no descent happens and the top level is
   * read. At least one key is required, because keys.last() throws on an empty vararg and that
   * call sits outside any try. Every failure path returns a new empty array instead of throwing.
   */
  fun getAdConfigData(context: Context ,vararg keys: String): JSONArray {
        // Step 1: Get stored JSON from SharedPreferences
        val adConfigJson = context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
            .getString(AD_IDS, null)
        // Null, missing or whitespace-only stored text becomes "{}". Parsing still succeeds, and
        // each later key lookup then misses and returns an empty array.
        val jsonObject1 = if (adConfigJson.isNullOrBlank()) {
            Log.w("Ads_ids_logs", "adConfigJson is blank or null, using fallback '{}'")
            "{}"
        } else {
            adConfigJson
        }

        // Writes the full stored JSON to the debug log on every lookup.
        Log.d("Ads_ids_logs", "jsonObject1: $jsonObject1")

        // Step 2: Parse into JSONObject safely
        var jsonObject = try {
            // The text is parsed again on each call, so nothing is cached, and edits made to the
            // returned array never reach the stored text.
            JSONObject(jsonObject1)
        } catch (e: Exception) {
            Log.e("Ads_ids_logs", "Invalid JSON format: ${e.message}")
            // This return exits getAdConfigData itself, not just the try expression, so malformed
            // JSON yields an empty result.
            return JSONArray() // Return empty array if JSON invalid
        }

        // Step 3: Navigate to the nested object to the second-to-last key
        for (key in keys.dropLast(1)) {
            // getJSONObject throws JSONException when the value under key is not an object, for
            // example an array or a string; the catch below turns that into an empty result as
            // well.
            try {
                // The has check separates a missing key, which is logged as a warning, from a key
                // whose value has the wrong type, which is logged as an error.
                if (jsonObject.has(key)) {
                    jsonObject = jsonObject.getJSONObject(key)
                } else {
                    Log.w("Ads_ids_logs", "Key '$key' not found in JSON")
                    // Missing intermediate key: later keys are never examined.
                    return JSONArray() // Return empty array if key missing
                }
            } catch (e: Exception) {
                Log.e("Ads_ids_logs", "Error accessing key '$key': ${e.message}")
                return JSONArray()
            }
        }

        // Step 4: Get the final JSONArray using the last key
        val finalKey = keys.last()
        // At this point jsonObject is the object that contains the final key.
        Log.d("Ads_ids_logs", "jsonObject2: $jsonObject")

        // getJSONArray throws when the value is not an array. Example: "Banner_Home":"true" ends
        // in the catch and yields an empty array, which the typed getters then treat exactly like
        // a missing key.
        return try {
            if (jsonObject.has(finalKey)) {
                jsonObject.getJSONArray(finalKey)
            } else {
                Log.w("Ads_ids_logs", "Final key '$finalKey' not found in JSON")
                JSONArray() // Return empty JSONArray if final key missing
            }
        } catch (e: Exception) {
            Log.e("Ads_ids_logs", "Error parsing final JSONArray for key '$finalKey': ${e.message}")
            JSONArray()
        }
    }


    /**
     * Returns the array elements as strings and never filters "//" entries. JSONArray.getString
     * coerces non-string elements, so [true] gives ["true"]. If the path is missing or the array
     * is empty, the result is ["false"], so callers always get at least one element.
     */
    fun getAdBooleanValue(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        Log.d("Banner size", "add size manually: $jsonArray - $key")
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        // An empty list is the only case that receives the default; an array holding "" or "false"
        // is passed on unchanged.
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add(false.toString())
        }
        return list
    }


    /**
     * Returns the array as strings, leaving out each entry that begins with "//". Example:
     * ["//old","id1"] gives ["id1"]. No default is added, so a missing path, bad JSON or an
     * all-commented array returns an empty list that the caller must handle.
     */
    fun getAdIdsAsArrayList(context: Context, vararg keys: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*keys)
        val list = ArrayList<String>()

        // Entries starting with "//" are treated as commented out and skipped
        for (i in 0 until jsonArray.length()) {
            // Only a literal "//" prefix counts; an entry such as " //x" with a leading space is
            // kept.
            if (jsonArray.getString(i).startsWith("//")){
            }else{
                list.add(jsonArray.getString(i))
            }
        }
        return list
    }

    /**
     * Same filtering as getAdIdsAsArrayList, with no default, so an empty list is possible here
     * too.
     */
    fun getAdTemp(context: Context, vararg keys: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*keys)
        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            if (jsonArray.getString(i).startsWith("//")) {
            }else{
                list.add(jsonArray.getString(i))
            }
        }
        return list
    }



    /**
     * Like getAdBooleanValue, but an empty result becomes a single element: the string form of
     * BANNER_SIZES.BANNER. Elements that are present are copied unchecked, so any text found in
     * the JSON reaches the caller.
     */
    fun getBannerSize(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add(BANNER_SIZES.BANNER.toString())
        }
        return list
    }

    /**
     * An empty result becomes ["8"]; elements that are present are copied as they are, without
     * filtering or validation.
     */
    fun getNativeTemplate(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add("8")
        }
        return list
    }

    /**
     * The fallback is NativeAdController.tempBgColor as it stands at the moment of the call, so a
     * change to that value affects later empty lookups.
     */
    fun getNativeTemplateBgColor(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add(NativeAdController.tempBgColor)
        }
        return list
    }

    /**
     * An empty result becomes ["plain"].
     */
    fun getNativeTemplateBgType(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add("plain")
        }
        return list
    }

    /**
     * The fallback is NativeAdController.btnColor, read at call time.
     */
    fun getNativeTemplateBtnColor(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add(NativeAdController.btnColor)
        }
        return list
    }

    /**
     * An empty result becomes ["round"].
     */
    fun getNativeTemplateBtnType(context: Context,vararg key: String): ArrayList<String> {
        val jsonArray = getAdConfigData(context ,*key)

        val list = ArrayList<String>()

        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        if (list.size == 0){
            Log.d("Banner size", "add size manually: ")
            list.add("round")
        }
        return list
    }




    /**
     * Returns 3 when the key has never been stored. If the key holds a non-int value,
     * SharedPreferences throws ClassCastException.
     */
    fun getAdCounter(context: Context, key: String): Int {
        return context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE).getInt(key, 3)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a getAdCounter
     * call right afterwards already sees the new value.
     */
    fun setAdCounter(context: Context, key: String, counter: Int) {
        context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
            .edit().putInt(key, counter).apply()
    }

    /**
     * Stores the value as a String, not a Boolean. Reading the same key with getBoolean would
     * throw ClassCastException, so readers must use getString.
     */
    fun setAdBoolean(context: Context, key: String, value: String) {
        context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }

    // Reads Ad IDs from the JSON file in assets and stores them
    fun saveAdIdsFromJsonFile(context: Context) {
        // Any failure, such as a missing asset or an I/O error, is only logged. In that case
        // nothing is written and the saved flag stays unset. The content is not checked as JSON:
        // malformed text is stored anyway, and every later getAdConfigData call then returns an
        // empty array. Each call replaces whatever configuration was stored before.
        try {
            // Read JSON file from assets
            val inputStream = context.assets.open("Ad_ids_live.json")
            // use closes the reader, and with it the asset stream, even when readText throws.
            val jsonContent = inputStream.bufferedReader().use { it.readText() }

            Log.d("Ads_ids_logs", "JSON file content: $jsonContent")

            // Save Ad IDs to SharedPreferences
            saveAdIdsToPreferences(jsonContent, context)

            // Flag written under the exact key "JsoN_Saved_Already", and only after the JSON text
            // has been handed to the editor.
            context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
                .edit().putBoolean("JsoN_Saved_Already", true).apply()

            Log.d("Ads_ids_logs", "Ad IDs saved to SharedPreferences")
        } catch (e: Exception) {
            Log.e("Ads_ids_logs", "Error reading JSON file: ${e.message}")
        }
    }

    // Saves Ad IDs to SharedPreferences
    fun saveAdIdsToPreferences(adIdsJson: String, context: Context) {
        // Overwrites the stored configuration with any string, whether valid or not. apply makes
        // the text visible to getAdConfigData straight away.
        context.getSharedPreferences("AppLockerPref", Context.MODE_PRIVATE)
            .edit().putString(AD_IDS, adIdsJson).apply()
    }

    // Callers read the keys under a lower-case first letter; these name the same keys.
    @get:JvmName("key_ads_Sdk_Initialized") val ads_Sdk_Initialized: String get() = Ads_Sdk_Initialized
    /**
     * Each alias is a computed getter with no backing field, so it always returns the current
     * value of the capitalised field. The JvmName is needed because both properties would
     * otherwise compile to the same JVM getter name, for example getAds_ids_logs, and clash.
     */
    @get:JvmName("key_ads_ids_logs") val ads_ids_logs: String get() = Ads_ids_logs
    @get:JvmName("key_app_Open_Ad") val app_Open_Ad: String get() = App_Open_Ad
    @get:JvmName("key_app_Open_Ad_Splash_Enable") val app_Open_Ad_Splash_Enable: String get() = App_Open_Ad_Splash_Enable
    @get:JvmName("key_app_Open_Splash") val app_Open_Splash: String get() = App_Open_Splash
    @get:JvmName("key_app_ad_id") val app_ad_id: String get() = App_ad_id
    @get:JvmName("key_banner_EditorQr") val banner_EditorQr: String get() = Banner_EditorQr
    @get:JvmName("key_banner_GenerateQr") val banner_GenerateQr: String get() = Banner_GenerateQr
    @get:JvmName("key_banner_Home") val banner_Home: String get() = Banner_Home
    @get:JvmName("key_banner_ScannedQr") val banner_ScannedQr: String get() = Banner_ScannedQr
    @get:JvmName("key_banner_Splash") val banner_Splash: String get() = Banner_Splash
    @get:JvmName("key_crossPromoEnable") val crossPromoEnable: String get() = CrossPromoEnable
    /**
     * Backed by a var screen name, so this alias follows any runtime reassignment of
     * EditorQrActivity.
     */
    @get:JvmName("key_editorQrActivity") val editorQrActivity: String get() = EditorQrActivity
    @get:JvmName("key_editorQr_Ad_Position") val editorQr_Ad_Position: String get() = EditorQr_Ad_Position
    @get:JvmName("key_editorQr_Banner_Collapsible") val editorQr_Banner_Collapsible: String get() = EditorQr_Banner_Collapsible
    @get:JvmName("key_editorQr_Banner_Enabled") val editorQr_Banner_Enabled: String get() = EditorQr_Banner_Enabled
    @get:JvmName("key_editorQr_Banner_Size") val editorQr_Banner_Size: String get() = EditorQr_Banner_Size
    @get:JvmName("key_editorQr_Native_Temp") val editorQr_Native_Temp: String get() = EditorQr_Native_Temp
    @get:JvmName("key_editorQr_Native_Temp_Bg_Color") val editorQr_Native_Temp_Bg_Color: String get() = EditorQr_Native_Temp_Bg_Color
    @get:JvmName("key_editorQr_Native_Temp_Bg_Type") val editorQr_Native_Temp_Bg_Type: String get() = EditorQr_Native_Temp_Bg_Type
    @get:JvmName("key_editorQr_Native_Temp_Btn_Color") val editorQr_Native_Temp_Btn_Color: String get() = EditorQr_Native_Temp_Btn_Color
    @get:JvmName("key_editorQr_Native_Temp_Btn_Type") val editorQr_Native_Temp_Btn_Type: String get() = EditorQr_Native_Temp_Btn_Type
    @get:JvmName("key_editorQr_Reload_OnResume") val editorQr_Reload_OnResume: String get() = EditorQr_Reload_OnResume
    @get:JvmName("key_generateQrActivity") val generateQrActivity: String get() = GenerateQrActivity
    @get:JvmName("key_generateQr_Ad_Position") val generateQr_Ad_Position: String get() = GenerateQr_Ad_Position
    @get:JvmName("key_generateQr_Banner_Collapsible") val generateQr_Banner_Collapsible: String get() = GenerateQr_Banner_Collapsible
    @get:JvmName("key_generateQr_Banner_Enabled") val generateQr_Banner_Enabled: String get() = GenerateQr_Banner_Enabled
    @get:JvmName("key_generateQr_Banner_Size") val generateQr_Banner_Size: String get() = GenerateQr_Banner_Size
    @get:JvmName("key_generateQr_Reload_OnResume") val generateQr_Reload_OnResume: String get() = GenerateQr_Reload_OnResume
    @get:JvmName("key_homeActivity") val homeActivity: String get() = HomeActivity
    @get:JvmName("key_home_Ad_Position") val home_Ad_Position: String get() = Home_Ad_Position
    @get:JvmName("key_home_Banner_Collapsible") val home_Banner_Collapsible: String get() = Home_Banner_Collapsible
    @get:JvmName("key_home_Banner_Enabled") val home_Banner_Enabled: String get() = Home_Banner_Enabled
    @get:JvmName("key_home_Banner_Size") val home_Banner_Size: String get() = Home_Banner_Size
    @get:JvmName("key_home_Native_Temp") val home_Native_Temp: String get() = Home_Native_Temp
    @get:JvmName("key_home_Native_Temp_Bg_Color") val home_Native_Temp_Bg_Color: String get() = Home_Native_Temp_Bg_Color
    @get:JvmName("key_home_Native_Temp_Bg_Type") val home_Native_Temp_Bg_Type: String get() = Home_Native_Temp_Bg_Type
    @get:JvmName("key_home_Native_Temp_Btn_Color") val home_Native_Temp_Btn_Color: String get() = Home_Native_Temp_Btn_Color
    @get:JvmName("key_home_Native_Temp_Btn_Type") val home_Native_Temp_Btn_Type: String get() = Home_Native_Temp_Btn_Type
    @get:JvmName("key_home_Reload_OnResume") val home_Reload_OnResume: String get() = Home_Reload_OnResume
    @get:JvmName("key_interstitialAdCounter") val interstitialAdCounter: String get() = InterstitialAdCounter
    @get:JvmName("key_interstitial_EditorQr") val interstitial_EditorQr: String get() = Interstitial_EditorQr
    @get:JvmName("key_interstitial_GenerateQr") val interstitial_GenerateQr: String get() = Interstitial_GenerateQr
    @get:JvmName("key_interstitial_Home") val interstitial_Home: String get() = Interstitial_Home
    @get:JvmName("key_interstitial_ScanFromGallery") val interstitial_ScanFromGallery: String get() = Interstitial_ScanFromGallery
    @get:JvmName("key_interstitial_ScannedQr") val interstitial_ScannedQr: String get() = Interstitial_ScannedQr
    @get:JvmName("key_interstitial_Scanner") val interstitial_Scanner: String get() = Interstitial_Scanner
    @get:JvmName("key_interstitial_Splash") val interstitial_Splash: String get() = Interstitial_Splash
    @get:JvmName("key_languageActivity") val languageActivity: String get() = LanguageActivity
    @get:JvmName("key_language_Reload_OnResume") val language_Reload_OnResume: String get() = Language_Reload_OnResume
    @get:JvmName("key_native_EditorQr") val native_EditorQr: String get() = Native_EditorQr
    @get:JvmName("key_native_GenerateQr") val native_GenerateQr: String get() = Native_GenerateQr
    @get:JvmName("key_native_Home") val native_Home: String get() = Native_Home
    @get:JvmName("key_native_Language") val native_Language: String get() = Native_Language
    @get:JvmName("key_native_Preload") val native_Preload: String get() = Native_Preload
    @get:JvmName("key_native_ScannedQr") val native_ScannedQr: String get() = Native_ScannedQr
    @get:JvmName("key_native_Splash") val native_Splash: String get() = Native_Splash
    @get:JvmName("key_onboard_Reload_OnResume") val onboard_Reload_OnResume: String get() = Onboard_Reload_OnResume
    @get:JvmName("key_onboardingActivity") val onboardingActivity: String get() = OnboardingActivity
    /**
     * Lower-case aliases for position values; they return "center1", "center2" and "top".
     */
    @get:JvmName("key_position_Center1") val position_Center1: String get() = Position_Center1
    @get:JvmName("key_position_Center2") val position_Center2: String get() = Position_Center2
    @get:JvmName("key_position_Top") val position_Top: String get() = Position_Top
    @get:JvmName("key_scanFromGalleryActivity") val scanFromGalleryActivity: String get() = ScanFromGalleryActivity
    @get:JvmName("key_scanFromGallery_Ad_Position") val scanFromGallery_Ad_Position: String get() = ScanFromGallery_Ad_Position
    @get:JvmName("key_scanFromGallery_Native_Temp") val scanFromGallery_Native_Temp: String get() = ScanFromGallery_Native_Temp
    @get:JvmName("key_scanFromGallery_Native_Temp_Bg_Color") val scanFromGallery_Native_Temp_Bg_Color: String get() = ScanFromGallery_Native_Temp_Bg_Color
    @get:JvmName("key_scanFromGallery_Native_Temp_Bg_Type") val scanFromGallery_Native_Temp_Bg_Type: String get() = ScanFromGallery_Native_Temp_Bg_Type
    @get:JvmName("key_scanFromGallery_Native_Temp_Btn_Color") val scanFromGallery_Native_Temp_Btn_Color: String get() = ScanFromGallery_Native_Temp_Btn_Color
    @get:JvmName("key_scanFromGallery_Native_Temp_Btn_Type") val scanFromGallery_Native_Temp_Btn_Type: String get() = ScanFromGallery_Native_Temp_Btn_Type
    @get:JvmName("key_scannedQrActivity") val scannedQrActivity: String get() = ScannedQrActivity
    @get:JvmName("key_scannedQr_Ad_Position") val scannedQr_Ad_Position: String get() = ScannedQr_Ad_Position
    @get:JvmName("key_scannedQr_Banner_Collapsible") val scannedQr_Banner_Collapsible: String get() = ScannedQr_Banner_Collapsible
    @get:JvmName("key_scannedQr_Banner_Enabled") val scannedQr_Banner_Enabled: String get() = ScannedQr_Banner_Enabled
    @get:JvmName("key_scannedQr_Banner_Size") val scannedQr_Banner_Size: String get() = ScannedQr_Banner_Size
    @get:JvmName("key_scannedQr_Native_Temp") val scannedQr_Native_Temp: String get() = ScannedQr_Native_Temp
    @get:JvmName("key_scannedQr_Native_Temp_Bg_Color") val scannedQr_Native_Temp_Bg_Color: String get() = ScannedQr_Native_Temp_Bg_Color
    @get:JvmName("key_scannedQr_Native_Temp_Bg_Type") val scannedQr_Native_Temp_Bg_Type: String get() = ScannedQr_Native_Temp_Bg_Type
    @get:JvmName("key_scannedQr_Native_Temp_Btn_Color") val scannedQr_Native_Temp_Btn_Color: String get() = ScannedQr_Native_Temp_Btn_Color
    @get:JvmName("key_scannedQr_Native_Temp_Btn_Type") val scannedQr_Native_Temp_Btn_Type: String get() = ScannedQr_Native_Temp_Btn_Type
    @get:JvmName("key_scannedQr_Reload_OnResume") val scannedQr_Reload_OnResume: String get() = ScannedQr_Reload_OnResume
    @get:JvmName("key_scannerFragment") val scannerFragment: String get() = ScannerFragment
    @get:JvmName("key_splashActivity") val splashActivity: String get() = SplashActivity
    @get:JvmName("key_splash_Ad_Position") val splash_Ad_Position: String get() = Splash_Ad_Position
    @get:JvmName("key_splash_Banner_Collapsible") val splash_Banner_Collapsible: String get() = Splash_Banner_Collapsible
    @get:JvmName("key_splash_Banner_Enabled") val splash_Banner_Enabled: String get() = Splash_Banner_Enabled
    @get:JvmName("key_splash_Banner_Size") val splash_Banner_Size: String get() = Splash_Banner_Size
    @get:JvmName("key_splash_Native_Temp") val splash_Native_Temp: String get() = Splash_Native_Temp
    @get:JvmName("key_splash_Native_Temp_Bg_Color") val splash_Native_Temp_Bg_Color: String get() = Splash_Native_Temp_Bg_Color
    @get:JvmName("key_splash_Native_Temp_Bg_Type") val splash_Native_Temp_Bg_Type: String get() = Splash_Native_Temp_Bg_Type
    @get:JvmName("key_splash_Native_Temp_Btn_Color") val splash_Native_Temp_Btn_Color: String get() = Splash_Native_Temp_Btn_Color
    @get:JvmName("key_splash_Native_Temp_Btn_Type") val splash_Native_Temp_Btn_Type: String get() = Splash_Native_Temp_Btn_Type
    @get:JvmName("key_splash_Reload_OnResume") val splash_Reload_OnResume: String get() = Splash_Reload_OnResume
    @get:JvmName("key_banner_ScanFromGallery") val banner_ScanFromGallery: String get() = Banner_ScanFromGallery
    @get:JvmName("key_generateQr_Native_Temp") val generateQr_Native_Temp: String get() = GenerateQr_Native_Temp
    @get:JvmName("key_generateQr_Native_Temp_Bg_Color") val generateQr_Native_Temp_Bg_Color: String get() = GenerateQr_Native_Temp_Bg_Color
    @get:JvmName("key_generateQr_Native_Temp_Bg_Type") val generateQr_Native_Temp_Bg_Type: String get() = GenerateQr_Native_Temp_Bg_Type
    @get:JvmName("key_generateQr_Native_Temp_Btn_Color") val generateQr_Native_Temp_Btn_Color: String get() = GenerateQr_Native_Temp_Btn_Color
    @get:JvmName("key_generateQr_Native_Temp_Btn_Type") val generateQr_Native_Temp_Btn_Type: String get() = GenerateQr_Native_Temp_Btn_Type
    @get:JvmName("key_language_Ad_Position") val language_Ad_Position: String get() = Language_Ad_Position
    @get:JvmName("key_language_Native_Temp") val language_Native_Temp: String get() = Language_Native_Temp
    @get:JvmName("key_language_Native_Temp_Bg_Color") val language_Native_Temp_Bg_Color: String get() = Language_Native_Temp_Bg_Color
    @get:JvmName("key_language_Native_Temp_Bg_Type") val language_Native_Temp_Bg_Type: String get() = Language_Native_Temp_Bg_Type
    @get:JvmName("key_language_Native_Temp_Btn_Color") val language_Native_Temp_Btn_Color: String get() = Language_Native_Temp_Btn_Color
    @get:JvmName("key_language_Native_Temp_Btn_Type") val language_Native_Temp_Btn_Type: String get() = Language_Native_Temp_Btn_Type
    @get:JvmName("key_native_ScanFromGallery") val native_ScanFromGallery: String get() = Native_ScanFromGallery
    /**
     * Aliases for the onboarding full-screen enable flags; the remaining aliases follow the same
     * pattern.
     */
    @get:JvmName("key_onboard_Full_Screen_Native_1_Enable") val onboard_Full_Screen_Native_1_Enable: String get() = Onboard_Full_Screen_Native_1_Enable
    @get:JvmName("key_onboard_Full_Screen_Native_2_Enable") val onboard_Full_Screen_Native_2_Enable: String get() = Onboard_Full_Screen_Native_2_Enable
    @get:JvmName("key_scanFromGallery_Banner_Collapsible") val scanFromGallery_Banner_Collapsible: String get() = ScanFromGallery_Banner_Collapsible
    @get:JvmName("key_scanFromGallery_Banner_Enabled") val scanFromGallery_Banner_Enabled: String get() = ScanFromGallery_Banner_Enabled
    @get:JvmName("key_scanFromGallery_Banner_Size") val scanFromGallery_Banner_Size: String get() = ScanFromGallery_Banner_Size
    @get:JvmName("key_scanFromGallery_Reload_OnResume") val scanFromGallery_Reload_OnResume: String get() = ScanFromGallery_Reload_OnResume

    // Callers hand the key path as an array as well as one key at a time.
    @JvmName("getAdIdsAsArrayListOf") fun getAdIdsAsArrayList(context: Context, keys: Array<String>): ArrayList<String> = getAdIdsAsArrayList(context, *keys)
    /**
     * A vararg String parameter and an Array<String> parameter compile to the same JVM signature,
     * String[], so each Array overload needs its own JvmName. Each overload spreads the array into
     * the vararg version, so the path rules, "//" filtering and defaults are identical. As with
     * the vararg form, an empty array reaches keys.last() and throws.
     */
    @JvmName("getAdBooleanValueOf") fun getAdBooleanValue(context: Context, keys: Array<String>): ArrayList<String> = getAdBooleanValue(context, *keys)
    @JvmName("getAdTempOf") fun getAdTemp(context: Context, keys: Array<String>): ArrayList<String> = getAdTemp(context, *keys)
    @JvmName("getBannerSizeOf") fun getBannerSize(context: Context, keys: Array<String>): ArrayList<String> = getBannerSize(context, *keys)
    @JvmName("getNativeTemplateOf") fun getNativeTemplate(context: Context, keys: Array<String>): ArrayList<String> = getNativeTemplate(context, *keys)
    @JvmName("getNativeTemplateBgColorOf") fun getNativeTemplateBgColor(context: Context, keys: Array<String>): ArrayList<String> = getNativeTemplateBgColor(context, *keys)
    @JvmName("getNativeTemplateBgTypeOf") fun getNativeTemplateBgType(context: Context, keys: Array<String>): ArrayList<String> = getNativeTemplateBgType(context, *keys)
    @JvmName("getNativeTemplateBtnColorOf") fun getNativeTemplateBtnColor(context: Context, keys: Array<String>): ArrayList<String> = getNativeTemplateBtnColor(context, *keys)
    @JvmName("getNativeTemplateBtnTypeOf") fun getNativeTemplateBtnType(context: Context, keys: Array<String>): ArrayList<String> = getNativeTemplateBtnType(context, *keys)
}
