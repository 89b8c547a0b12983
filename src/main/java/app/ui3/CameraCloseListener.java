/*
 * Closes the held ImageProxy when the Task it listens to completes, whether the task succeeded or
 * failed. When mode is 0 it logs first.
 */
package app.ui3;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CameraCloseListener implements OnCompleteListener {
    /**
     * Picks the branch in onComplete: 0 logs under the LifecycleCamera tag, and any other value
     * closes without logging.
     */
    public final int mode;
    public final androidx.camera.core.ImageProxy camera;

    public CameraCloseListener(androidx.camera.core.ImageProxy camera, int mode) {
        this.mode = mode;
        this.camera = camera;
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 0:
                Log.d("LifecycleCamera", "addOnCompleteListener");
                this.camera.close();
                break;
            default:
                this.camera.close();
                break;
        }
    }
}
