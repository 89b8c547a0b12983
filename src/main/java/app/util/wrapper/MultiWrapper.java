package app.util.wrapper;

/* out of the build until its classes exist
import app.billing.LogTransformer;
import app.billing.ProductDetails;
import app.billing.ProductParams;
import app.billing.PurchaseReceiver;
import app.purchase.TaskRouter;
import app.reflect.ArgumentBinder;
import app.reflect.BoundArgument;
import app.reflect.Invocation;
import app.reflect.Loader;
import app.reflect.ModelPair;
import app.reflect.NamedLookup;
import app.reflect.Resolver;
*/
import app.resources.Id;
import app.resources.Layout;

/* out of the build until its classes exist
import beans.AnnotatedMatcher;
import beans.MemberFilter;
import card.CardLayout;
import common.AudioTrackReleaser;
import common.DeferredCall;
import compat.ContextHelper;
import concurrent.SettableResult;
import constraint.ConstraintGroup;
import constraint.ConstraintSpec;
import constraint.CustomAttributeParser;
import destinations.CloudDestination;
import ecc.FieldPolynomial;
import ecc.GaloisField;
import encoding.Encoding;
import engine.CacheKey;
import engine.CacheStrategy;
import engine.DataSourceStep;
import engine.FetcherCallback;
import extractor.ExtensionLookup;
import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsWrapper;
import keys.SourceKey;
import loader.ResourceLoader;
import loader.UrlSource;
import loading.LoadEntry;
import match.MemberMatcher;
import media.LoadResult;
import model.Callback2;
import model.EvalException;
import model.HashModel;
import model.ModelException;
import model.ModelIterator;
import model.ObjectWrapper;
import model.ScalarModel;
import parser.Extractor;
import policy.MemberPolicy;
import pool.PoolEntry;
import pool.PoolKey;
import runtime.ComposerEffects;
import runtime.ComposerSlot;
import session.SessionEventListener;
import source.LoadInfo;
import source.MediaEventListener;
import source.TimelineId;
import state.OperationState;
import strings.LoaderDefaults;
import strings.Quoting;
import text.TextUtil;
import threading.TaskHandler;
import transport.Transports;
*/
import util.LazyFactory;
/* out of the build until its classes exist
import values.ValueHolder;
*/

/* out of the build until its classes exist
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
*/
import android.media.MediaCodec;
/* out of the build until its classes exist
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.Xml;
*/
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/* out of the build until its classes exist
import androidx.lifecycle.MutableLiveData;
*/

/* out of the build until its classes exist
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;
import com.google.android.gms.internal.play_billing.zzx;
*/
import com.google.android.material.imageview.ShapeableImageView;

/* out of the build until its classes exist
import ezvcard.io.html.HCardPage;
*/

/* out of the build until its classes exist
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
*/
import java.lang.ref.ReferenceQueue;
/* out of the build until its classes exist
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
*/
import java.util.concurrent.ConcurrentHashMap;
/* out of the build until its classes exist
import java.util.concurrent.atomic.AtomicBoolean;
*/

/* out of the build until its classes exist
import org.xmlpull.v1.XmlPullParserException;
*/

/**
 * One class serving many roles: kind selects what first and second hold, and each method casts
 * them to the types its role stores. Calling a method meant for another kind fails with a
 * ClassCastException.
 */
public final class MultiWrapper /* out of the build until its classes exist
implements MediaEventListener,
SessionEventListener,
ResourceLoader,
NamedLookup,
ArgumentBinder,
MemberFilter,
InsetsListener,
DataFetcher.DataCallback,
androidx.work.w_2 */ {
    public int kind;
    public Object first;
    public Object second;

    /**
     * Takes second before first, the reverse of the four-argument constructor.
     */
    public MultiWrapper(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The colorView child is required; its absence throws with the resource name. first holds the
     * inflated root, second the image view.
     */
    public static MultiWrapper inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(Layout.item_color, viewGroup, false);
        int id = Id.colorView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) LazyFactory.findChild(id, view);
        if (shapeableImageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MultiWrapper(7, (LinearLayout) view, shapeableImageView, false);
    }

    /**
     * Grouped pool, kind 28: first is a sentinel head of a circular doubly linked list, and second
     * maps each key to its list entry. New keys are linked at the tail, next to the head's prev.
     */
    /* out of the build until its classes exist
    public void put2(PoolKey key, Object value) {
        HashMap entries = (HashMap) this.second;
        PoolEntry entry = (PoolEntry) entries.get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            entry.prev = entry;
            PoolEntry head = (PoolEntry) this.first;
            // link the new entry in just before the head, i.e. as the tail
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        } else {
            // The stored entry keeps its own key, so a duplicate key passed in is released rather
            // than kept.
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        // Values for one key are stacked; getAndRemove and pollEntry take the most recently added
        // one.
        entry.values.add(value);
    }
    */

    /**
     * Evicts one value starting from the least recently requested group. Empty groups met along
     * the way are unlinked, removed from the map and have their keys released. Returns null only
     * after reaching the head.
     */
    /* out of the build until its classes exist
    public Object pollEntry() {
        PoolEntry head = (PoolEntry) this.first;
        PoolEntry entry = head.prev;
        while (!entry.equals(head)) {
            ArrayList values = entry.values;
            int size = values != null ? values.size() : 0;
            Object value = size > 0 ? entry.values.remove(size - 1) : null;
            if (value != null) {
                return value;
            }
            // the entry is empty: unlink it and drop its key
            PoolEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            HashMap entries = (HashMap) this.second;
            PoolKey key = entry.key;
            entries.remove(key);
            key.release();
            // prev still points at the predecessor after unlinking, so the walk continues toward
            // the head.
            entry = entry.prev;
        }
        return null;
    }
    */

    /**
     * The offer token is replaced only when the details carry a purchase offer; otherwise any
     * earlier token is kept.
     */
    /* out of the build until its classes exist
    public void setProductDetails(ProductDetails productDetails) {
        this.first = productDetails;
        if (productDetails.getPurchaseOffer() != null) {
            this.second = productDetails.getPurchaseOffer().offerToken;
        }
    }
    */

    /**
     * Content padding is added to the shadow bounds on each side before being applied to the card.
     */
    /* out of the build until its classes exist
    public void setBounds(int left, int top, int right, int bottom) {
        CardLayout card = (CardLayout) this.second;
        card.shadowBounds.set(left, top, right, bottom);
        Rect padding = card.contentPadding;
        CardLayout.applyPadding(card, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }
    */

    /**
     * Every state is posted to the live data. Only the two checked state types settle the result,
     * one as a value and one as an exception; other states leave it pending.
     */
    /* out of the build until its classes exist
    public void publishState(OperationState state) {
        ((MutableLiveData) this.first).postValue(state);
        SettableResult result = (SettableResult) this.second;
        if (state instanceof androidx.work.v_2) {
            result.set((androidx.work.v_2) state);
        } else if (state instanceof androidx.work.t_2) {
            result.setException(((androidx.work.t_2) state).b);
        }
    }
    */

    /**
     * Logging never throws to the caller: a null event is ignored and any failure is logged and
     * swallowed. Client info is attached only when present.
     */
    /* out of the build until its classes exist
    public void logBillingEvent(zzhy event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio clientInfo = (zzio) this.first;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzi(event);
            ((AudioTrackReleaser) this.second).log((zziv) builder.zzc());
            return;
        }
        catch (Throwable throwable) {
            zzb.zzk("BillingLogger", "Unable to log.");
            return;
        }
    }

    public void logBillingDetails(zzic details) {
        if (details == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio clientInfo = (zzio) this.first;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzj(details);
            ((AudioTrackReleaser) this.second).log((zziv) builder.zzc());
            return;
        }
        catch (Throwable throwable) {
            zzb.zzk("BillingLogger", "Unable to log.");
            return;
        }
    }
    */

    /**
     * Registers the purchase-update and alternative-billing receiver at most once. The registered
     * flag is read and set under the receiver's own lock.
     */
    /* out of the build until its classes exist
    public void registerPurchaseReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        Context context = (Context) this.first;
        context.getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseReceiver receiver = (PurchaseReceiver) this.second;
        Context receiverContext = (Context) this.first;
        synchronized (receiver) {
            if (!receiver.registered) {
                // From API 33 the registration goes through ContextHelper; older levels call
                // Context.registerReceiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextHelper.registerReceiver(receiverContext, (PurchaseReceiver) receiver.owner.second, intentFilter);
                } else {
                    ((Context) receiver.owner.first).getApplicationContext().getPackageName();
                    receiverContext.registerReceiver((PurchaseReceiver) receiver.owner.second, intentFilter);
                }
                receiver.registered = true;
            }
        }
    }
    */

    /**
     * Same rule as for constructors: the matcher first, then annotationClass on the method or,
     * failing that, on a same-signature method found through the class hierarchy.
     */
    /* out of the build until its classes exist
    @Override
    public boolean isMethodAnnotated(Method method) {
        MemberPolicy policy = (MemberPolicy) this.second;
        MemberMatcher matcher = (AnnotatedMatcher) policy.methodMatcher;
        Class owner = (Class) this.first;
        boolean matched = matcher.matches(owner, method);
        boolean exposed = true;
        if (!matched) {
            Class annotationClass = (Class) policy.annotationClass;
            if (annotationClass != null) {
                Annotation annotation = method.getAnnotation(annotationClass);
                if ((annotation == null
                        ? LazyFactory.findMethodAnnotation(owner, method.getName(), method.getParameterTypes(), true, annotationClass)
                        : annotation) == null) {
                    exposed = false;
                }
            } else {
                exposed = false;
            }
        }
        return MemberPolicy.decide(policy, exposed);
    }

    @Override
    public Callback2 lookupWith(Callback2 model, Loader loader) throws EvalException {
        Resolver resolver = (Resolver) this.second;
        List list = Collections.singletonList(new BoundArgument(model, resolver, 2));
        return Loader.callWith(loader, (Invocation) this.first, list, resolver);
    }
    */

    /**
     * As in onDataReady, only the currently active load may report a failure. The callback
     * receives the step's original key.
     */
    /* out of the build until its classes exist
    @Override
    public void onLoadFailed(Exception exception) {
        DataSourceStep step = (DataSourceStep) this.second;
        LoadEntry load = (LoadEntry) this.first;
        LoadEntry activeLoad = step.activeLoad;
        if (activeLoad == null) return;
        if (activeLoad != load) return;
        step = (DataSourceStep) this.second;
        load = (LoadEntry) this.first;
        FetcherCallback callback = step.callback;
        CacheKey originalKey = step.originalKey;
        DataFetcher fetcher = load.fetcher;
        callback.onFetchFailed(originalKey, exception, fetcher, fetcher.getDataSource());
    }
    */

    /**
     * When the base path is exactly "/", a ':' in the first path segment makes the lookup return
     * null instead of calling getResource. For example, "/c:/x" is rejected, while "/a/b:c" is
     * looked up.
     */
    /* out of the build until its classes exist
    @Override
    public Object loadResource(String name) throws IOException {
        String basePath = (String) this.second;
        String path = TextUtil.concat(new StringBuilder(), basePath, name);
        URL url;
        lookup: {
            if (basePath.equals("/")) {
                // a ':' before the first '/' looks like a URL scheme and is not loaded
                int length = path.length();
                int i = 0;
                // A leading '/' is skipped so the scan starts at the first segment's content.
                if (length > 0 && path.charAt(0) == '/') {
                    i = 1;
                }
                for (; i < length; i++) {
                    char c = path.charAt(i);
                    if (c == '/') {
                        break;
                    }
                    if (c == ':') {
                        url = null;
                        break lookup;
                    }
                }
            }
            Class resourceClass = (Class) this.first;
            // Class.getResource resolves names without a leading '/' relative to the class's
            // package, and names with one from the root.
            url = resourceClass.getResource(path);
        }
        // A missing resource yields null, not an exception.
        return url != null ? new UrlSource(url) : null;
    }
    */

    /**
     * Events are posted to the registry's handler rather than delivered on the calling thread, and
     * only for periods resolvePair recognises.
     */
    /* out of the build until its classes exist
    @Override
    public void onRetryFailed(int windowIndex, TimelineId timelineId, LoadInfo loadInfo, LoadResult loadResult, IOException error, boolean wasCanceled) {
        Pair pair = this.resolvePair(windowIndex, timelineId);
        if (pair != null) {
            ((TaskHandler) ((MediaSourceRegistry) this.second).eventHandler).post(new LoadErrorTask(this, pair, loadInfo, loadResult, error, wasCanceled, 0));
        }
    }
    */

    /**
     * A stream left open by an earlier read is closed and a new connection opened, because a
     * closed stream cannot be read again. A failure to close is ignored.
     */
    /* out of the build until its classes exist
    @Override
    public Reader openReader(Object source, String encoding) throws IOException {
        UrlSource urlSource = (UrlSource) source;
        InputStream stream = urlSource.stream;
        if (stream != null) {
            try {
                stream.close();
            }
            catch (IOException ignored) {}
            urlSource.connection = urlSource.url.openConnection();
        }
        urlSource.stream = urlSource.connection.getInputStream();
        return new InputStreamReader(urlSource.stream, encoding);
    }
    */

    /**
     * Kind 8 holds names and values at matching indexes: the name at index i in first maps to
     * second[i]. Other kinds hold a single name and value.
     */
    /* out of the build until its classes exist
    @Override
    public Callback2 getByName(String name) {
        switch (this.kind) {
            case 8: {
                int index = ((ArrayList) this.first).indexOf(name);
                return index != -1 ? ((Callback2[]) this.second)[index] : null;
            }
            default: {
                return name.equals((String) this.first) ? (Callback2) this.second : null;
            }
        }
    }
    */

    /**
     * Returns -1 when no time can be found.
     */
    /* out of the build until its classes exist
    @Override
    public long getLastModifiedTime(Object source) {
        UrlSource urlSource = (UrlSource) source;
        URLConnection connection = urlSource.connection;
        long lastModified = -1L;
        // For a resource inside a jar, the jar file's time is used, not the entry's.
        if (connection instanceof JarURLConnection) {
            URL jarFileUrl = ((JarURLConnection) connection).getJarFileURL();
            if (jarFileUrl.getProtocol().equals("file")) {
                lastModified = new File(jarFileUrl.getFile()).lastModified();
            } else {
                // A remote jar needs its own connection just to read the time; its stream is
                // closed afterwards to release it.
                URLConnection jarConnection = null;
                try {
                    jarConnection = jarFileUrl.openConnection();
                    lastModified = jarConnection.getLastModified();
                }
                catch (IOException ioException) {
                    // The connection could not be opened, so nothing needs closing and -1 is
                    // returned.
                    if (jarConnection == null) {
                        return lastModified;
                    }
                }
                catch (Throwable throwable) {
                    // On any other failure the connection is still closed before the error is
                    // rethrown.
                    if (jarConnection != null) {
                        try {
                            jarConnection.getInputStream().close();
                        }
                        catch (IOException ignored) {}
                    }
                    throw throwable;
                }
                try {
                    jarConnection.getInputStream().close();
                }
                catch (IOException ignored) {}
            }
        } else {
            lastModified = connection.getLastModified();
            // Only file URLs get the fallback of the file's own modification time.
            if (lastModified == -1L) {
                URL url = urlSource.url;
                if (url.getProtocol().equals("file")) {
                    lastModified = new File(url.getFile()).lastModified();
                }
            }
        }
        return lastModified;
    }

    @Override
    public void notifyStarted(int windowIndex, TimelineId timelineId, LoadInfo loadInfo, LoadResult loadResult) {
        Pair pair = this.resolvePair(windowIndex, timelineId);
        if (pair != null) {
            ((TaskHandler) ((MediaSourceRegistry) this.second).eventHandler).post(new LoadEventTask(this, pair, loadInfo, loadResult, 0));
        }
    }
    */

    /**
     * A constructor is exposed when the policy's matcher accepts it or it carries annotationClass.
     * Failing that, a public constructor with the same parameter types on a superclass carrying it
     * also counts. With no annotationClass, only the matcher decides.
     */
    /* out of the build until its classes exist
    @Override
    public boolean isConstructorAnnotated(Constructor constructor) {
        MemberPolicy policy = (MemberPolicy) this.second;
        MemberMatcher matcher = (AnnotatedMatcher) policy.constructorMatcher;
        Class owner = (Class) this.first;
        boolean exposed;
        if (!matcher.matches(owner, constructor)) {
            Class annotationClass = (Class) policy.annotationClass;
            if (annotationClass != null) {
                Annotation annotation = constructor.getAnnotation(annotationClass);
                if (annotation == null) {
                    // look for a constructor with the same parameters on the superclasses
                    Class[] parameterTypes = constructor.getParameterTypes();
                    // Climbs until Object or a null superclass, so interfaces and Object itself
                    // are never searched.
                    while (true) {
                        owner = owner.getSuperclass();
                        Constructor inherited = null;
                        if (owner == Object.class || owner == null) {
                            annotation = null;
                            break;
                        }
                        try {
                            // getConstructor finds only public constructors; a superclass without
                            // a match is skipped and the climb continues.
                            inherited = owner.getConstructor(parameterTypes);
                        }
                        catch (NoSuchMethodException ignored) {}
                        if (inherited != null) {
                            annotation = inherited.getAnnotation(annotationClass);
                            if (annotation != null) {
                                break;
                            }
                        }
                    }
                }
                if (annotation != null) {
                    exposed = true;
                } else {
                    exposed = false;
                }
            } else {
                exposed = false;
            }
        } else {
            exposed = true;
        }
        return MemberPolicy.decide(policy, exposed);
    }

    @Override
    public void notifyCancelled(int windowIndex, TimelineId timelineId, LoadInfo loadInfo, LoadResult loadResult) {
        Pair pair = this.resolvePair(windowIndex, timelineId);
        if (pair != null) {
            ((TaskHandler) ((MediaSourceRegistry) this.second).eventHandler).post(new LoadEventTask(this, pair, loadInfo, loadResult, 2));
        }
    }

    @Override
    public void notifyProgress(int windowIndex, TimelineId timelineId, LoadResult loadResult) {
        Pair pair = this.resolvePair(windowIndex, timelineId);
        if (pair != null) {
            ((TaskHandler) ((MediaSourceRegistry) this.second).eventHandler).post(new DeferredCall(this, pair, loadResult, 7));
        }
    }

    @Override
    public void notifyFinished(int windowIndex, TimelineId timelineId, LoadInfo loadInfo, LoadResult loadResult) {
        Pair pair = this.resolvePair(windowIndex, timelineId);
        if (pair != null) {
            ((TaskHandler) ((MediaSourceRegistry) this.second).eventHandler).post(new LoadEventTask(this, pair, loadInfo, loadResult, 1));
        }
    }
    */

    /**
     * Callbacks from a load that is no longer the step's active load are dropped, so a stale or
     * replaced fetch cannot deliver data.
     */
    /* out of the build until its classes exist
    @Override
    public void onDataReady(Object data) {
        DataSourceStep step = (DataSourceStep) this.second;
        LoadEntry load = (LoadEntry) this.first;
        LoadEntry activeLoad = step.activeLoad;
        if (activeLoad == null) return;
        if (activeLoad != load) {
            return;
        }
        step = (DataSourceStep) this.second;
        load = (LoadEntry) this.first;
        CacheStrategy cacheStrategy = step.helper.cacheStrategy;
        // Data from a source the cache strategy accepts is held on the step and processing is
        // rescheduled, instead of being handed straight to the callback. Null data always goes
        // straight through.
        if (data != null && cacheStrategy.isCacheable(load.fetcher.getDataSource())) {
            step.pendingData = data;
            step.callback.reschedule(2);
            return;
        }
        FetcherCallback callback = step.callback;
        SourceKey sourceKey = load.sourceKey;
        DataFetcher fetcher = load.fetcher;
        callback.onFetchReady(sourceKey, data, fetcher, fetcher.getDataSource(), step.originalKey);
    }
    */

    /**
     * Closes the stream if one was opened, otherwise the connection's own stream so the connection
     * is released. Both fields are cleared even when closing throws.
     */
    /* out of the build until its classes exist
    @Override
    public void closeResource(Object source) throws IOException {
        UrlSource urlSource = (UrlSource) source;
        try {
            InputStream stream = urlSource.stream;
            if (stream != null) {
                stream.close();
            } else {
                urlSource.connection.getInputStream().close();
            }
        }
        finally {
            urlSource.stream = null;
            urlSource.connection = null;
        }
    }
    */

    /**
     * Same rule for fields, looking an inherited field up by name.
     */
    /* out of the build until its classes exist
    @Override
    public boolean isFieldAnnotated(Field field) {
        MemberPolicy policy = (MemberPolicy) this.second;
        MemberMatcher matcher = (AnnotatedMatcher) policy.fieldMatcher;
        Class owner = (Class) this.first;
        boolean matched = matcher.matches(owner, field);
        boolean exposed = true;
        if (!matched) {
            Class annotationClass = (Class) policy.annotationClass;
            if (annotationClass != null) {
                Annotation annotation = field.getAnnotation(annotationClass);
                if ((annotation == null
                        ? LazyFactory.findFieldAnnotation(owner, field.getName(), true, annotationClass)
                        : annotation) == null) {
                    exposed = false;
                }
            } else {
                exposed = false;
            }
        }
        return MemberPolicy.decide(policy, exposed);
    }
    */

    /**
     * After this view takes its own insets, the same insets are offered to every child, and each
     * side is reduced to the smallest value any child leaves. For example, children returning left
     * 0 and 16 give left 0. With no children the insets are returned unchanged.
     */
    /* out of the build until its classes exist
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = ViewInsets.applyInsets(view, insets);
        // Consumed insets are passed on as they are, without asking the children.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        int left = applied.getLeft();
        Rect rect = (Rect) this.first;
        rect.left = left;
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        ViewGroup pager = (androidx.viewpager.widget.l_2) this.second;
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WindowInsetsWrapper childInsets = ViewInsets.dispatchInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
    */

    /**
     * Both the product details and the offer token are required before params can be built.
     */
    /* out of the build until its classes exist
    public ProductParams build() {
        zzx.zzc((ProductDetails) this.first, "ProductDetails is required for constructing ProductDetailsParams.");
        zzx.zzc((String) this.second, "offerToken is required for constructing ProductDetailsParams.");
        return new ProductParams(this);
    }
    */

    /**
     * Writes the error-correction block in place. The first data.length - ecBytes entries are the
     * message; the last ecBytes entries are overwritten with the remainder of message(x)·x^ecBytes
     * divided by the degree-ecBytes generator polynomial.
     */
    /* out of the build until its classes exist
    public void decodeReedSolomon(int ecBytes, int[] data) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // At least one data byte is required. data.length must be greater than ecBytes.
        int dataBytes = data.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) this.second;
        int size = generators.size();
        GaloisField field = (GaloisField) this.first;
        // generators.get(d) is the degree-d generator, and the list holds degrees 0..size-1. A
        // request for ecBytes >= size grows the list first, so each degree is built once and
        // reused by later calls.
        if (ecBytes >= size) {
            // extend the cached generator polynomials up to the requested degree
            FieldPolynomial last = (FieldPolynomial) com.mbridge.msdk.dycreator.baseview.a_2.e(1, generators);
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                // Degree d multiplies the degree d-1 generator by (x + α^(d-1+generatorBase)). For
                // example, with generatorBase 0, degree 1 uses α^0 and degree 2 adds α^1.
                int exponent = degree - 1 + field.generatorBase;
                factor[1] = field.expTable[exponent];
                last = last.times(new FieldPolynomial(field, factor));
                generators.add(last);
            }
        }
        FieldPolynomial generator = (FieldPolynomial) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(data, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zero coefficients are dropped so the polynomial's degree is its true one. For
        // example, {0,0,5,7} becomes {5,7}, and an all-zero message becomes {0}.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int remaining = dataBytes - firstNonZero;
                int[] trimmed = new int[remaining];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, remaining);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int length = infoCoefficients.length;
        // Adding ecBytes trailing zero coefficients is the multiplication by x^ecBytes that makes
        // room for the remainder.
        int[] shifted = new int[length + ecBytes];
        for (int i = 0; i < length; i++) {
            shifted[i] = field.multiply(infoCoefficients[i], 1);
        }
        FieldPolynomial remainder = new FieldPolynomial(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        // Each division step scales the generator by lead(remainder)/lead(generator). Adding that
        // term cancels the remainder's leading coefficient, so the degree strictly drops and the
        // loop ends once it is below the generator's degree.
        int inverseLeading = field.inverse(generator.coefficientAt(generator.degree()));
        FieldPolynomial quotient = field.zero;
        FieldPolynomial term;
        for (; remainder.degree() >= generator.degree() && !remainder.isZero(); remainder = remainder.plus(term)) {
            int degreeDifference = remainder.degree() - generator.degree();
            int scale = field.multiply(remainder.coefficientAt(remainder.degree()), inverseLeading);
            term = generator.timesMonomial(degreeDifference, scale);
            quotient = quotient.plus(field.monomial(degreeDifference, scale));
        }
        // Only the remainder is used; the quotient accumulated above is never read.
        int[] remainderCoefficients = (new FieldPolynomial[]{quotient, remainder})[1].coefficients;
        // The remainder can have fewer than ecBytes coefficients when its leading ones are zero,
        // so it is right-aligned with zeros. For example, with ecBytes 4 and a 2-term remainder,
        // two zeros are written, then the two coefficients.
        int padding = ecBytes - remainderCoefficients.length;
        for (int i = 0; i < padding; i++) {
            data[dataBytes + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, data, dataBytes + padding, remainderCoefficients.length);
    }
    */

    /**
     * Looking up a key, even a missing one, moves its entry right after the head. The head's next
     * side therefore holds recently requested keys, and the prev side holds the least recently
     * requested ones, which pollEntry drains first.
     */
    /* out of the build until its classes exist
    public Object getAndRemove(PoolKey key) {
        HashMap entries = (HashMap) this.second;
        PoolEntry entry = (PoolEntry) entries.get(key);
        if (entry == null) {
            entry = new PoolEntry(key);
            entries.put(key, entry);
        } else {
            // The map already holds an equal key, so the caller's copy is released.
            key.release();
        }
        // unlink the entry and move it right after the head
        PoolEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        entry.prev = (PoolEntry) this.first;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // Returns null when the key has no values, but the entry stays linked and mapped.
        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            /* out of the build until its classes exist
            case 2: {
                StringBuilder builder = new StringBuilder().append(com.bumptech.glide.d_2.v(this)).append("(");
                Class resourceClass = (Class) this.first;
                StringBuilder withLoader = builder.append(resourceClass != null
                        ? "resourceLoaderClass=".concat(resourceClass.getName())
                        : "classLoader=" + Quoting.quote(null)).append(", basePackagePath=");
                String basePath = (String) this.second;
                // A base path without a leading '/' is marked as relative to the loader class's
                // package.
                return TextUtil.concat(withLoader.append(Quoting.quote(basePath)),
                        resourceClass != null && !basePath.startsWith("/") ? " /* relatively to resourceLoaderClass pkg *" + "/" : "",
                        ")");
            }
            case 28: {
                // Walks from head.next, in most-recently-requested order, and prints each key with
                // its value count. For example, "GroupedLinkedMap( {a:2}, {b:0} )".
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                PoolEntry head = (PoolEntry) this.first;
                PoolEntry entry = head.next;
                boolean hasEntries = false;
                while (!entry.equals(head)) {
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    ArrayList values = entry.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                // Drops the trailing ", " after the last entry; an empty map prints
                // "GroupedLinkedMap(  )".
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            */
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Maps a child window index and period id into the parent's numbering. The index is offset by
     * indexOffset, so 2 with offset 5 gives 7. The period key is paired with the holder's uid.
     */
    /* out of the build until its classes exist
    public Pair resolvePair(int windowIndex, TimelineId timelineId) {
        SourceHolder holder = (SourceHolder) this.first;
        TimelineId resolvedId = null;
        // A null period id is allowed and passes through as null.
        if (timelineId != null) {
            for (int i = 0; i < holder.periodIds.size(); i++) {
                if (((TimelineId) holder.periodIds.get(i)).sequence == timelineId.sequence) {
                    Object uid = holder.uid;
                    int version = PlaylistInfo.version;
                    resolvedId = timelineId.withPeriodKey(Pair.create(uid, timelineId.periodKey));
                    break;
                }
            }
            // A period id the holder does not know yields null, and the callers then drop the
            // event.
            if (resolvedId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + holder.indexOffset, resolvedId);
    }
    */

    /**
     * The extension class is looked up under the lock. Once it is found missing, the flag stays
     * set and every later call returns null without retrying. Other lookup errors are thrown each
     * time.
     */
    /* out of the build until its classes exist
    public Extractor createExtractor(Object... args) {
        AtomicBoolean lock = (AtomicBoolean) this.second;
        Constructor constructor;
        synchronized (lock) {
            if (((AtomicBoolean) this.second).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtensionLookup) this.first).findConstructor();
                }
                catch (ClassNotFoundException classNotFoundException) {
                    ((AtomicBoolean) this.second).set(true);
                    constructor = null;
                }
                catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // Instances are created outside the lock, so concurrent callers do not wait on each
        // other's construction.
        try {
            return (Extractor) constructor.newInstance(args);
        }
        catch (Exception exception) {
            throw new IllegalStateException("Unexpected error creating extractor", exception);
        }
    }
    */

    /**
     * Kind 10 holds an already-read key and value. Kind 22 wraps a map entry's key unless it is
     * already a model. Other kinds hold a scalar key.
     */
    /* out of the build until its classes exist
    public Callback2 getKeyValue() throws ModelException {
        switch (this.kind) {
            case 10: {
                return (Callback2) this.first;
            }
            case 22: {
                Object key = ((Map.Entry) this.first).getKey();
                ModelPair pair = (ModelPair) this.second;
                return key instanceof Callback2 ? (Callback2) key : ((ObjectWrapper) pair.secondary).wrap(key);
            }
            default: {
                return (ScalarModel) this.first;
            }
        }
    }

    public Callback2 getValueNode() throws ModelException {
        switch (this.kind) {
            case 10: {
                return (Callback2) this.second;
            }
            case 22: {
                Object value = ((Map.Entry) this.first).getValue();
                ModelPair pair = (ModelPair) this.second;
                return value instanceof Callback2 ? (Callback2) value : ((ObjectWrapper) pair.secondary).wrap(value);
            }
            // Looks the value up in the hash model by the key's string form.
            default: {
                return ((HashModel) ((ModelPair) this.second).secondary).get(((ScalarModel) this.first).getAsString());
            }
        }
    }
    */

    /**
     * Only the first "id" attribute is handled. The loop stores one group for it and stops, and
     * with no "id" attribute nothing is stored.
     */
    /* out of the build until its classes exist
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintGroup group = new ConstraintGroup();
        int attributeCount = parser.getAttributeCount();
        int i = 0;
        while (i < attributeCount) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                i++;
                continue;
            }
            int identifier;
            // A value such as "@+id/name" is resolved by the part after the first '/'.
            if (attributeValue.contains("/")) {
                String name = attributeValue.substring(attributeValue.indexOf(47) + 1);
                identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            // Without a '/', the first character is dropped and the rest parsed as an integer. A
            // one-character value only logs an error and keeps -1.
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                ConstraintSpec spec = null;
                // XmlPullParser event types: 0 starts the document, 1 ends it, 2 is a start tag, 3
                // an end tag.
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType != 0) {
                        int tagType = 3;
                        if (eventType != 2) {
                            if (eventType == 3) {
                                String endTag = parser.getName().toLowerCase(Locale.ROOT);
                                int endType;
                                switch (endTag) {
                                    case "guideline":
                                        endType = 3;
                                        break;
                                    case "constraint":
                                        endType = 1;
                                        break;
                                    case "constraintoverride":
                                        endType = 2;
                                        break;
                                    case "constraintset":
                                        endType = 0;
                                        break;
                                    default:
                                        endType = -1;
                                        break;
                                }
                                // The closing ConstraintSet tag ends parsing early; end tags are
                                // matched case-insensitively, while start tags must match exactly.
                                if (endType == 0) {
                                    break;
                                }
                                // Closing a Constraint, ConstraintOverride or Guideline stores the
                                // current spec under its view id and clears it.
                                if (endType == 1 || endType == 2 || endType == 3) {
                                    group.constraints.put(spec.viewId, spec);
                                    spec = null;
                                }
                            }
                        } else {
                            String name = parser.getName();
                            switch (name) {
                                case "Layout":
                                    tagType = 6;
                                    break;
                                case "Motion":
                                    tagType = 7;
                                    break;
                                case "ConstraintOverride":
                                    tagType = 1;
                                    break;
                                case "PropertySet":
                                    tagType = 4;
                                    break;
                                case "Transform":
                                    tagType = 5;
                                    break;
                                case "Guideline":
                                    tagType = 2;
                                    break;
                                case "CustomMethod":
                                    tagType = 9;
                                    break;
                                case "Barrier":
                                    break;
                                case "CustomAttribute":
                                    tagType = 8;
                                    break;
                                case "Constraint":
                                    tagType = 0;
                                    break;
                                default:
                                    tagType = -1;
                                    break;
                            }
                            // Barrier keeps tagType 3 and marks the spec with helperType 1.
                            // ConstraintOverride parses attributes in override mode.
                            switch (tagType) {
                                case 0:
                                    spec = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                    break;
                                case 1:
                                    spec = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true);
                                    break;
                                case 2:
                                    spec = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                    spec.layout.isGuideline = true;
                                    break;
                                case 3:
                                    spec = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                    spec.layout.helperType = 1;
                                    break;
                                case 4:
                                    // Property, transform, layout, motion and custom tags must
                                    // appear inside a constraint, else parsing stops with the line
                                    // number.
                                    if (spec == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    spec.propertySet.fill(context, Xml.asAttributeSet(parser));
                                    break;
                                case 5:
                                    if (spec == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    spec.transform.fill(context, Xml.asAttributeSet(parser));
                                    break;
                                case 6:
                                    if (spec == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    spec.layout.fill(context, Xml.asAttributeSet(parser));
                                    break;
                                case 7:
                                    if (spec == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    spec.motion.fill(context, Xml.asAttributeSet(parser));
                                    break;
                                case 8:
                                case 9:
                                    if (spec == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    CustomAttributeParser.parse(context, parser, spec.customAttributes);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        parser.getName();
                    }
                }
            }
            catch (XmlPullParserException xmlPullParserException) {
                // Parse errors are logged, and the group built so far is still stored.
                Log.e("ConstraintSet", "Error parsing XML resource", xmlPullParserException);
            }
            catch (IOException iOException) {
                Log.e("ConstraintSet", "Error parsing XML resource", iOException);
            }
            ((SparseArray) this.second).put(identifier, group);
            break;
        }
    }
    */

    /**
     * The boolean is not used; it only distinguishes this overload from the three-argument one.
     */
    public MultiWrapper(int kind, Object first, Object second, boolean direct) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first and second null.
     */
    public MultiWrapper(int n, boolean bl) {
        this.kind = n;
    }

    /**
     * A failure to set up the logging transport marks the logger disabled instead of failing
     * construction.
     */
    /* out of the build until its classes exist
    public MultiWrapper(Context context, zzio clientInfo) {
        this.kind = 5;
        AudioTrackReleaser audioTrackReleaser = new AudioTrackReleaser();
        try {
            Transports.initialize(context);
            audioTrackReleaser.transport = Transports.getInstance().newFactory(CloudDestination.LEGACY)
                    .getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), LogTransformer.INSTANCE);
        }
        catch (Throwable throwable) {
            audioTrackReleaser.disabled = true;
        }
        this.second = audioTrackReleaser;
        this.first = clientInfo;
    }

    public MultiWrapper(Context context, TaskRouter taskRouter, MultiWrapper multiWrapper) {
        this.kind = 6;
        this.first = context;
        this.second = new PurchaseReceiver(this, taskRouter, multiWrapper);
    }
    */

    /**
     * The generator cache starts with the constant polynomial 1, which is the degree-0 generator
     * that every higher degree is built from.
     */
    /* out of the build until its classes exist
    public MultiWrapper(GaloisField field) {
        this.kind = 29;
        this.first = field;
        ArrayList arrayList = new ArrayList<>();
        this.second = arrayList;
        arrayList.add(new FieldPolynomial(field, new int[]{1}));
    }
    */

    public MultiWrapper(int n) {
        this.kind = n;
        switch (n) {
            /* out of the build until its classes exist
            case 20: {
                this.first = ComposerEffects.stateOf(Boolean.FALSE, ComposerSlot.DEFAULT);
                return;
            }
            */
            case 21: {
                this.first = new ConcurrentHashMap<>();
                this.second = new ReferenceQueue<>();
                return;
            }
            /* out of the build until its classes exist
            case 27: {
                this.first = new MutableLiveData<>();
                this.second = new SettableResult();
                // The initial state is published at construction, so observers always see a value.
                this.publishState(androidx.work.w_2.H8);
                return;
            }
            case 28: {
                this.first = new PoolEntry(null);
                this.second = new HashMap<>();
                return;
            }
            default: {
                int mode = LoaderDefaults.mode;
                this.first = HCardPage.class;
                String basePath = "".replace('\\', '/');
                // Backslashes become '/' and a non-empty path gets a trailing '/', so names can be
                // appended directly. For example, "a\\b" becomes "a/b/".
                this.second = basePath.length() > 0 && !basePath.endsWith("/") ? basePath.concat("/") : basePath;
                return;
            }
            */
        }
    }

    public MultiWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 14;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Adds a second state holding the value holder on top of kind 20's false state, and tracks the
     * holder.
     */
    /* out of the build until its classes exist
    public MultiWrapper(ValueHolder valueHolder) {
        this(20);
        this.second = ComposerEffects.stateOf(valueHolder, ComposerSlot.DEFAULT);
        ComposerEffects.track(valueHolder);
    }
    */

    /**
     * Advances both iterators once, so each must have a next element.
     */
    /* out of the build until its classes exist
    public MultiWrapper(ModelPair modelPair) throws ModelException {
        this.kind = 10;
        this.first = ((ModelIterator) modelPair.primary).next();
        this.second = ((ModelIterator) modelPair.secondary).next();
    }
    */

    /**
     * The rect is scratch space reused on every insets pass.
     */
    /* out of the build until its classes exist
    public MultiWrapper(androidx.viewpager.widget.l_2 pager) {
        this.kind = 19;
        this.second = pager;
        this.first = new Rect();
    }

    public MultiWrapper(CardLayout cardLayout) {
        this.kind = 15;
        this.second = cardLayout;
    }
    */

    /**
     * The flag starts false, so the first createExtractor call attempts the lookup.
     */
    /* out of the build until its classes exist
    public MultiWrapper(ExtensionLookup extensionLookup) {
        this.kind = 17;
        this.first = extensionLookup;
        this.second = new AtomicBoolean(false);
    }
    */
}
