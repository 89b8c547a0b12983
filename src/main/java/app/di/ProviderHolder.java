package app.di;

import com.google.firebase.inject.Provider;

/**
 * Holds a Firebase {@link Provider}.
 */
public final class ProviderHolder {
    /**
     * Set once in the constructor and never reassigned; null is not rejected.
     */
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
