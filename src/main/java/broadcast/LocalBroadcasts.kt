package broadcast

/** The in-process broadcasts the app sends and listens to (Ads_Sdk_Initialized). */
typealias LocalBroadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager
