package app.core2;

/* out of the build until its classes exist
import D.V_2;
import Ja.c0_2;
import Ja.q0_2;
*/
import android.app.Service;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;
/* out of the build until its classes exist
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import com.android.billingclient.api.ProxyBillingActivity;
import com.bytedance.sdk.component.IL.bg.IL_2;
import com.bytedance.sdk.component.IL.bg.Lq;
import com.bytedance.sdk.component.IL.bg.bX;
import com.bytedance.sdk.component.IL.bg.xxp;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
*/
import com.zenlatia.qrreader.activities.SplashActivity;
import com.zenlatia.qrreader.adsClasses.AppOpenAdListner;
/* out of the build until its classes exist
import da.Z_2;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;
import download.KeyedMtp;
import app.coroutines.u0_2;
*/
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONObject;
/* out of the build until its classes exist
import q0.a0_2;
*/

/**
 * One class plays many unrelated roles. kind selects the role, and target holds the object that
 * role delegates to. Each method casts target to the type its role expects and throws
 * ClassCastException for any other role.
 */
public final class MultiRoleWrapper implements /* out of the build until its classes exist I.c_2, bX, androidx.concurrent.futures.l_2, */ AppOpenAdListner /* out of the build until its classes exist,
        SuccessContinuation, f.a_2, Z_2, g0.b_2, j4.u_2, j4.D_2, ServiceComponentBuilder, m4.h_2, n2.e_2, n.k,
        q0.L_2, F3.h_2, u2.c_2 */ {
    // selects which of the implemented roles this instance plays
    public final int kind;
    public Object target;

    /* out of the build until its classes exist
    public MultiRoleWrapper(T7.d_2 owner, int tag, int variant) {
        this.kind = 9;
        this.target = owner;
    }

    @Override
    public j4.t_2 J(j4.z_2 factory) {
        // Only kind 19 builds a resource loader backed by the factory's Uri-to-InputStream loader.
        // Every other kind wraps this instance.
        switch (this.kind) {
            case 19: {
                j4.t_2 uriLoader = factory.a(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new j4.b_2(resources, uriLoader);
            }
            default:
                return new j4.E_2(this);
        }
    }

    @Override
    public void a(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProxyBillingActivity activity = (ProxyBillingActivity) this.target;
        Intent data = activityResult.getData();
        // The billing response code and extras go to the waiting receiver before anything is
        // logged. The caller hears the outcome even when the dialog was cancelled.
        int responseCode = zzb.zzc(data, "ProxyBillingActivity");
        ResultReceiver receiver = activity.f;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK. Any other result code, or a non-zero billing code, is only
        // logged, and the activity still finishes.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivity",
                    "Alternative billing only dialog finished with resultCode " + resultCode
                    + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public ContentInfo b() {
        return (ContentInfo) this.target;
    }

    @Override
    public void bg(IL_2 call, IOException e) {
        ((KeyedMtp) this.target).responseOk = false;
        ((KeyedMtp) this.target).totalLength = -1L;
    }

    @Override
    public ServiceComponent build() {
        // Throws if service() was not called first to store the service in target.
        Preconditions.checkBuilderRequirement((Service) this.target, Service.class);
        return new l9.v_2();
    }

    @Override
    public int c() throws IOException {
        // Reads two bytes big-endian. The left read runs first, so bytes 0x12 then 0x34 give
        // 0x1234 = 4660.
        return j() << 8 | j();
    }

    @Override
    public boolean d(n.m_2 menu, MenuItem item) {
        o.n_2 listener = ((ActionMenuView) this.target).B;
        return listener != null && ((Toolbar) ((M7.d_2) listener).c).I.a(item);
    }

    // maps modifier and key combinations to command codes, falling back to the wrapped mapping
    @Override
    public int e(KeyEvent event) {
        boolean shiftPressed = event.isShiftPressed();
        int command = 0;
        // Ctrl+Shift is tested before Ctrl or Shift alone, because those branches would otherwise
        // take the combined chord. Only the first matching branch runs.
        if (shiftPressed && event.isCtrlPressed()) {
            long key = H.i_2.F(event.getKeyCode());
            if (c1.a_2.a(key, a0_2.i)) {
                command = 35;
            } else if (c1.a_2.a(key, a0_2.j)) {
                command = 36;
            } else if (c1.a_2.a(key, a0_2.k)) {
                command = 38;
            } else if (c1.a_2.a(key, a0_2.l)) {
                command = 37;
            }
        } else if (event.isCtrlPressed()) {
            long key = H.i_2.F(event.getKeyCode());
            if (c1.a_2.a(key, a0_2.i)) {
                command = 4;
            } else if (c1.a_2.a(key, a0_2.j)) {
                command = 3;
            } else if (c1.a_2.a(key, a0_2.k)) {
                command = 6;
            } else if (c1.a_2.a(key, a0_2.l)) {
                command = 5;
            } else if (c1.a_2.a(key, a0_2.c)) {
                command = 20;
            } else if (c1.a_2.a(key, a0_2.t)) {
                command = 23;
            } else if (c1.a_2.a(key, a0_2.s)) {
                command = 22;
            } else if (c1.a_2.a(key, a0_2.h)) {
                command = 43;
            }
        } else if (event.isShiftPressed()) {
            long key = H.i_2.F(event.getKeyCode());
            if (c1.a_2.a(key, a0_2.o)) {
                command = 41;
            } else if (c1.a_2.a(key, a0_2.p)) {
                command = 42;
            }
        } else if (event.isAltPressed()) {
            long key = H.i_2.F(event.getKeyCode());
            if (c1.a_2.a(key, a0_2.s)) {
                command = 24;
            } else if (c1.a_2.a(key, a0_2.t)) {
                command = 25;
            }
        }
        // 0 means no chord matched here, so the wrapped mapping decides.
        return command == 0 ? ((q0.M_2) this.target).e(event) : command;
    }

    @Override
    public int f(int length, byte[] buffer) throws IOException {
        int totalRead = 0;
        int read = 0;
        // A single read may return fewer bytes than asked, so reading repeats until length is
        // reached or the stream ends.
        for (; totalRead < length; totalRead += read) {
            read = ((InputStream) this.target).read(buffer, totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
        }
        // A short count is returned at end of stream, and only a read of no bytes at all throws.
        // For length 10 with 4 bytes left, this returns 4 and the next call throws. A length of 0
        // returns 0 without reading.
        if (totalRead == 0 && read == -1) {
            throw new m4.g_2();
        }
        return totalRead;
    }

    @Override
    public Object g(t3.j continuation) {
        q0_2 state = ((u3.o_2) this.target).h;
        return c0_2.n(new u3.n_2(state, 0), continuation);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public Object h(u2.b_2 exception) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) this.target).invoke(exception);
    }

    @Override
    public ClipData i() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public short j() throws IOException {
        int read = ((InputStream) this.target).read();
        // End of stream is thrown instead of returned, so callers never see -1 as a byte.
        if (read == -1) {
            throw new m4.g_2();
        }
        return (short) read;
    }

    @Override
    public int k() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public Object l(androidx.concurrent.futures.k completer) {
        I.m_2 future = (I.m_2) this.target;
        // A future accepts exactly one completer, and a second call throws.
        m2.d_2.g(future.h == null, "The result can only set once!");
        future.h = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void m(n.m_2 menu) {
        W3.b_2 listener = ((ActionMenuView) this.target).w;
        if (listener != null) {
            listener.m(menu);
        }
    }

    public HttpsURLConnection openConnection(String url) {
        D7.f_2 logger = (D7.f_2) this.target;
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
            // Values are milliseconds: 10 seconds each for connecting and for every read.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("User-Agent", SdkInfo.userAgent);
            connection.setRequestProperty("Content-Type", "application/json");
            // The reply may come back compressed. sendRequest checks Content-Encoding before
            // decoding.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            // Any failure, including writing the body, returns null, so callers must check for
            // null. The body sent is an empty JSON object, "{}".
            try {
                JSONObject object = new JSONObject();
                OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                writer.write(object.toString());
                writer.close();
                return connection;
            } catch (Throwable e) {
                logger.e("Error in JSON Serialization ", e);
                logger.d(SdkUtils.formatThrowable(e));
                return null;
            }
        } catch (Throwable e) {
            logger.d(SdkUtils.formatThrowable(e));
        }
        return null;
    }

    public void sendRequest(String path, HashMap params, ApiCallback callback) {
        D7.f_2 logger = (D7.f_2) this.target;
        // The signature covers this query string, starting at "?a=", but not the path. HashMap
        // iteration order does not matter because the same string is both sent and signed.
        String query = "?a=" + SdkInstance.instance.config.apiKey;
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            // Keys and values are cast to String before the try block. A non-String entry throws
            // to the caller instead of reaching onFailure.
            query = query + "&" + Uri.encode((String) entry.getKey()) + "="
                    + Uri.encode((String) entry.getValue());
        }
        String url = "https://sdk-api-v1.singular.net/api/v1" + path + query + "&h="
                + SdkUtils.sign(query, SdkInstance.instance.config.apiSecret);
        HttpsURLConnection connection = null;
        try {
            connection = openConnection(url);
            if (connection == null) {
                callback.onFailure("Error sending request: connection is null");
                logger.d("Error sending request: connection is null");
                return;
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            StringBuffer body = new StringBuffer();
            // HttpURLConnection throws here for error statuses, so those responses reach onFailure
            // and not onResponse.
            InputStream inputStream = connection.getInputStream();
            InputStreamReader streamReader = connection.getContentEncoding() != null
                    && connection.getContentEncoding().equals("gzip")
                    ? new InputStreamReader(new GZIPInputStream(inputStream)) : new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(streamReader);
            // readLine drops line terminators, so a multi-line body arrives joined without
            // newlines.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                body.append(line);
            }
            callback.onResponse(responseCode, body.toString());
        } catch (Throwable e) {
            callback.onFailure("Error sending request: message - " + e.getMessage());
            logger.d(SdkUtils.formatThrowable(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
    */

    @Override
    public void onAdClosed() {
        Log.d("receivedAdInitialized", "onAdClosed");
        ((SplashActivity) this.target).onAppOpenAdClosed();
    }

    /**
     * A failed load and a successful load both end the splash wait the same way. Only closing the
     * ad uses its own handler.
     */
    @Override
    public void onAdFailed() {
        Log.d("receivedAdInitialized", "onAdFailed");
        ((SplashActivity) this.target).onAppOpenAdLoadFinished();
    }

    @Override
    public void onAdLoaded() {
        Log.d("receivedAdInitialized", "onAdLoaded");
        ((SplashActivity) this.target).onAppOpenAdLoadFinished();
    }

    /* out of the build until its classes exist
    @Override
    public void onFailure(Throwable t) {
        try {
            ((V_2) this.target).close();
        } catch (Throwable thrown) {
            // A failure from close propagates unchecked. The returned value is never used, because
            // sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void println(String line) {
        ((PrintWriter) this.target).println(line);
    }

    @Override
    public void r(Throwable e) {
        PrintWriter writer = (PrintWriter) this.target;
        // da.a0_2 exceptions print themselves. All others use the standard stack trace.
        if (e instanceof da.a0_2) {
            ((da.a0_2) e).e(writer);
        } else {
            e.printStackTrace(writer);
        }
    }

    @Override
    public void s() {
        ((PrintWriter) this.target).println();
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Replaces any earlier target. This must run before build().
        this.target = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public long skip(long count) throws IOException {
        // A negative count skips nothing.
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            InputStream stream = (InputStream) this.target;
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            // skip made no progress: consume one byte to detect the end of the stream
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        // Returns the bytes actually skipped. A request for 100 with 30 bytes left returns 30.
        return count - remaining;
    }

    @Override
    public Object t(u0_2 scope, Float offset, Float velocity, g0.d_2 onRemaining, g0.g_2 continuation) {
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        // The animation starts at 0 with the given velocity. Its target is |offset| signed like
        // velocity, so offset -50 with velocity 200 targets +50.
        c0.l_2 animationState = c0.e_2.b(0.0F, velocityValue);
        float distance = Math.abs(offsetValue);
        return g0.l_2.b(scope, Math.signum(velocityValue) * distance, offsetValue, animationState,
                (c0.k) this.target, onRemaining, continuation);
    }

    @Override
    public Task then(Object result) {
        List list = (List) result;
        // Hands the list back as an already completed task.
        return Tasks.forResult(list);
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            case 23:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /* out of the build until its classes exist
    @Override
    public void u(String text) {
        ((PrintWriter) this.target).print(text);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 y(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.target);
    }
    */

    public MultiRoleWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /* out of the build until its classes exist
    public MultiRoleWrapper(int kind) {
        this.kind = kind;
        // Kind 21 leaves target null. Every kind not listed gets a logger named after this class.
        switch (kind) {
            case 1:
                this.target = z.a_2.a.d(ExtraCroppingQuirk.class);
                return;
            case 13:
                this.target = new HashMap<>();
                return;
            case 21:
                return;
            default:
                this.target = new D7.f_2(MultiRoleWrapper.class.getSimpleName(), false);
                return;
        }
    }
    */

    /**
     * A null response marks the download failed. Otherwise there are three exits. "finished"
     * covers a completed copy and a non-OK response. "failed" covers a throw while reading headers
     * or opening the body. A throw inside the copy loop also ends at "failed". Every exit closes
     * stream, body and response, and completes the download only when responseOk holds and the
     * cache file length equals totalLength.
     */
    /* out of the build until its classes exist
    @Override
    public void bg(IL_2 call, Lq response) {
        if (response == null) {
            ((KeyedMtp) this.target).responseOk = false;
            ((KeyedMtp) this.target).totalLength = -1L;
            return;
        }
        InputStream inputStream = null;
        xxp body = null;
        finished:
        {
            failed:
            {
                try {
                    ((KeyedMtp) this.target).responseOk = response.eqN();
                    if (!((KeyedMtp) this.target).responseOk) {
                        ((KeyedMtp) this.target).responseOk = false;
                        ((KeyedMtp) this.target).totalLength = -1L;
                        break finished;
                    }
                    body = response.ldr();
                } catch (Throwable e) {
                    break failed;
                }
                try {
                    if (((KeyedMtp) this.target).responseOk && body != null) {
                        ((KeyedMtp) this.target).totalLength = body.bg() + ((KeyedMtp) this.target).startOffset;
                        inputStream = body.bX();
                    }
                } catch (Throwable e) {
                    break failed;
                }
                // Without a stream, cleanup and the completion check run at once.
                if (inputStream == null) {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (body != null) {
                            body.close();
                        }
                        response.close();
                        if (((KeyedMtp) this.target).responseOk
                                && ((KeyedMtp) this.target).cacheFile.length() == ((KeyedMtp) this.target).totalLength) {
                            KeyedMtp.onDownloadFinished((KeyedMtp) this.target);
                        }
                    } catch (Throwable e) {
                    }
                    return;
                }
                try {
                    // Bytes collect in one 8192-byte buffer at offset buffered. They are written
                    // at writeOffset only on a flush.
                    byte[] buffer = new byte[8192];
                    long writeOffset = ((KeyedMtp) this.target).startOffset;
                    int buffered = 0;
                    long totalRead = 0L;
                    while (true) {
                        int read = inputStream.read(buffer, buffered, 8192 - buffered);
                        if (read == -1) {
                            break;
                        }
                        buffered += read;
                        totalRead += read;
                        // write out whenever a full block is buffered or the last byte has arrived
                        boolean flush = totalRead % 8192L == 0L
                                || totalRead == ((KeyedMtp) this.target).totalLength - ((KeyedMtp) this.target).startOffset;
                        ((KeyedMtp) this.target).listener.yDt();
                        ((KeyedMtp) this.target).listener.Ta();
                        // Flushed sizes are whole blocks except the last, so totalRead % 8192 == 0
                        // exactly when the buffer is full. With startOffset 1000 and totalLength
                        // 1500, the flush comes at totalRead 500.
                        if (flush) {
                            // Holding fileLock keeps each seek paired with its write when other
                            // writers share randomAccessFile.
                            synchronized (((KeyedMtp) this.target).fileLock) {
                                RandomAccessFile randomAccessFile = ((KeyedMtp) this.target).randomAccessFile;
                                int position = Long.valueOf(writeOffset).intValue();
                                ((KeyedMtp) this.target).listener.yDt();
                                try {
                                    randomAccessFile.seek(position);
                                    randomAccessFile.write(buffer, 0, buffered);
                                } catch (Throwable e) {
                                }
                                writeOffset += buffered;
                                buffered = 0;
                            }
                        }
                    }
                    ((KeyedMtp) this.target).listener.Ta();
                    break finished;
                } catch (Throwable e) {
                }
            }
            // The failure path clears responseOk first, so the shared cleanup never reports
            // completion.
            try {
                ((KeyedMtp) this.target).responseOk = false;
                ((KeyedMtp) this.target).totalLength = -1L;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    if (((KeyedMtp) this.target).responseOk
                            && ((KeyedMtp) this.target).cacheFile.length() == ((KeyedMtp) this.target).totalLength) {
                        KeyedMtp.onDownloadFinished((KeyedMtp) this.target);
                    }
                } catch (Throwable e) {
                }
            }
            return;
        }
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (body != null) {
                body.close();
            }
            response.close();
            if (((KeyedMtp) this.target).responseOk
                    && ((KeyedMtp) this.target).cacheFile.length() == ((KeyedMtp) this.target).totalLength) {
                KeyedMtp.onDownloadFinished((KeyedMtp) this.target);
            }
        } catch (Throwable e) {
        }
    }

    public MultiRoleWrapper(androidx.compose.ui.unit.Density density) {
        this.kind = 12;
        float friction = b0.h_2.a;
        Z6.e_2 physics = new Z6.e_2(0);
        physics.a = friction;
        // gravity in inches per second squared, times 160 dpi, scaled and damped
        physics.b = density.b() * 386.0878F * 160.0F * 0.84F;
        this.target = physics;
    }

    public MultiRoleWrapper(kotlin.jvm.functions.Function1<Object, Object> produceNewData) {
        this.kind = 29;
        this.target = produceNewData;
    }

    public MultiRoleWrapper(V5.e_2 attributes) {
        this.kind = 10;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.b)
                .setFlags(attributes.c).setUsage(attributes.d);
        int sdkInt = N6.D_2.a_5;
        // These attribute setters exist only from API 29 and API 32, so each call is guarded by
        // the SDK level.
        if (sdkInt >= 29) {
            V5.c_2.a(builder, attributes.f);
        }
        if (sdkInt >= 32) {
            V5.d_2.a(builder, attributes.g);
        }
        this.target = builder.build();
    }

    public MultiRoleWrapper(TextView view) {
        this.kind = 2;
        this.target = new B2.f_2(view);
    }

    public MultiRoleWrapper(E3.n_2 source) {
        this.kind = 4;
        this.target = ia.y_2.j0(source.b);
    }
    */

    public MultiRoleWrapper(ContentInfo info) {
        this.kind = 23;
        // A null is rejected up front, so the ContentInfo getters never see one.
        Objects.requireNonNull(info);
        this.target = info;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
