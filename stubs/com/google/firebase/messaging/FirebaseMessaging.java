// Stand-in for Firebase Cloud Messaging: a per-install token made on this device; counts the token requests.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();
    /** How many times the token was asked for. */
    public int tokenRequests;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        tokenRequests++;
        return Tasks.forResult(token);
    }
}
