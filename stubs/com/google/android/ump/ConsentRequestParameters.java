// Stand-in for Google UMP ConsentRequestParameters.
package com.google.android.ump;

/**
 * Values sit in public fields here, not behind the library's getters.
 */
public class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;
    public final boolean underAgeOfConsent;

    ConsentRequestParameters(Builder b) {
        this.debugSettings = b.debugSettings;
        this.underAgeOfConsent = b.underAge;
    }

    public static class Builder {
        ConsentDebugSettings debugSettings;
        boolean underAge;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { this.debugSettings = settings; return this; }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { this.underAge = underAge; return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
