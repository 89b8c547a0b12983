package app.audio

/** zxing-android-embedded's BeepManager, the scanner's host that DispatchHolder kind 12 (as A.i_2) mutes and plays. */
typealias AudioTrackReleaser = com.google.zxing.client.android.BeepManager
