/*
 * Turns a finished Firebase task into a call to one of two static handlers on RemoteConfigClass.
 * Each call passes the remote config, activity and RemoteConfigClass captured at construction,
 * together with the completed task. The int given to the constructor picks the handler, so this
 * one class serves both the remote-config listener path and the fetch path. Nothing here inspects
 * whether the task succeeded; that is left to the handler.
 */
package com.zenlatia.qrreader.adsClasses.remoteConfig;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    // Selects which fetch callback this listener forwards to
    public final int listenerType;
    public final Activity activity;
    public final FirebaseRemoteConfig remoteConfig;
    public final RemoteConfigClass remoteConfigClass;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, Activity activity, RemoteConfigClass remoteConfigClass, int i) {
        this.listenerType = i;
        this.remoteConfig = remoteConfig;
        this.activity = activity;
        this.remoteConfigClass = remoteConfigClass;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Type 0 goes to onRemoteConfigListenerComplete; every other value, negatives included,
        // goes to onFetchComplete.
        switch (this.listenerType) {
            case 0:
                RemoteConfigClass.onRemoteConfigListenerComplete(this.remoteConfig, this.activity, this.remoteConfigClass, task);
                return;
            default:
                RemoteConfigClass.onFetchComplete(this.remoteConfig, this.activity, this.remoteConfigClass, task);
                return;
        }
    }
}
