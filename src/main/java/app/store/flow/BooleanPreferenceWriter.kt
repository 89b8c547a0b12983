package app.store.flow

import androidx.datastore.preferences.core.MutablePreferences

/** Stores [enabled] under [MemberRef.enabled] in the edited preferences. */
class BooleanPreferenceWriter(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // This overwrites any earlier value under the key that kind 0 of FlowMapper reads.
        preferences[MemberRef.enabled] = enabled
    }
}
