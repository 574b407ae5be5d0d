/*
 * Holds two untyped slots, primary and secondary, whose contents are set by the constructor used
 * and, in a few places, by the type code. Each method casts those slots to the types it expects,
 * so a method works only on an instance built for its role. The roles include a cross-process file
 * lock, a billing event logger, serializer caches, codec creation on two handler threads,
 * window-insets dispatch for a ViewPager, SQL argument binding, SharedPreferences storage and
 * layout-record bookkeeping keyed by holder. Within this class, type is read by the constructors,
 * by resolveInstance (18 against every other value) and by toString (28).
 */
package app.core;

import ads_mobile_sdk.c7_2;
import ads_mobile_sdk.uk;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Trace;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.k1_2;
import androidx.recyclerview.widget.x1;
import androidx.viewpager.widget.ViewPager;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import app.actions.ActionCallback;
import app.adevents.AdEventListener;
import app.ads.adapter.AdBridge;
import app.adview.AdViewController;
import app.classes.ClassMappings;
import app.codec.AsyncBufferEnqueuer;
import app.codec.BufferEnqueuer;
import app.codec.CodecAdapterFactory;
import app.codec.CodecConfiguration;
import app.codec.HandlerThreadSupplier;
import app.collection.KeyedMap;
import app.collection.LongMap;
import app.collection.Sentinels;
import app.concurrent.AsyncWork;
import app.concurrent.DoneFuture;
import app.concurrent.RunState;
import app.concurrent.RunStatus;
import app.diagnostics.Logger;
import app.directcodec.DirectBufferEnqueuer;
import app.dispatch.TransportRegistry;
import app.events.EventCallback;
import app.fonts.CallbackExecutor;
import app.fonts.TypefaceResult;
import app.fontsupport.FontCallback;
import app.format.MimeTypeRules;
import app.format.TrackFormat;
import app.forwarding.AdEventForwarder;
import app.inject.SupplierFactory;
import app.media.ContentSource;
import app.media.ContentSourceFactory;
import app.media.ContextContentSource;
import app.platform.DeviceInfo;
import app.playback.AsyncCodecAdapter;
import app.program.SqlProgram;
import app.query.SqlQuery;
import app.reports.ReportCoordinator;
import app.serialcache.CachedSerializer;
import app.serialcache.ClassCache;
import app.serialcache.SoftEntry;
import app.serialization.TypeSerializer;
import app.session.SessionRecord;
import app.settings.ReportSettings;
import app.sources.BaseSourceFactory;
import app.targets.TransportTargets;
import app.timing.ClockSource;
import app.transport.DefaultScheduler;
import app.transport.TransportEngine;
import app.transport.TransportUploader;
import app.values.FontFailureTask;
import app.values.MessageChannel;
import app.values.StringBuilders;
import app.values.StringJoins;

import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.measurement.zzmw;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzer;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.gms.internal.play_billing.zzje;
import com.google.android.gms.internal.play_billing.zzjg;
import com.google.android.gms.internal.play_billing.zzji;
import com.google.android.gms.internal.play_billing.zzjk;
import com.google.android.gms.internal.play_billing.zzjl;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.internal.play_billing.zzju;
import com.google.android.gms.internal.play_billing.zzjy;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkb;
import com.google.android.gms.internal.play_billing.zzkj;
import com.google.android.gms.internal.play_billing.zzko;
import com.google.android.gms.internal.play_billing.zzkp;
import com.google.android.gms.internal.play_billing.zzkr;
import com.google.android.gms.internal.play_billing.zzky;
import com.google.android.gms.internal.play_billing.zzlb;
import com.google.android.gms.internal.play_billing.zzlf;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;

import functions.ValueSupplier;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import transport.PayloadEncoding;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskHolder implements CoreContract, EventCallback, OnApplyWindowInsetsListener, zzay, RemoteCall, SuccessContinuation, ActionCallback, ContentSourceFactory, SqlQuery, SupplierFactory, AsyncWork, CodecAdapterFactory {
   public static TaskHolder sharedInstance;
   /**
    * Fixed at construction; the methods below do not check it before casting the slots, so it is
    * the caller's job to call only the methods matching the constructor that was used.
    */
   public final int type;
   /**
    * Untyped slot whose content depends on the constructor; a method that expects a different type
    * fails at its cast.
    */
   public Object primary;
   /**
    * Second untyped slot, filled and cast in the same role-dependent way as primary; several roles
    * leave it null.
    */
   public Object secondary;

   /**
    * Type 20 prepares createDataSource with the application context and a BaseSourceFactory. Any
    * other type prepares storeValue and removeValue with the package name and the
    * "paid_storage_sp" preferences, opened in private mode (0).
    */
   public TaskHolder(Context context, int type) {
      this.type = type;
      switch (type) {
         case 20:
            BaseSourceFactory baseFactory = new BaseSourceFactory(1);
            // Storing the application context means a passed Activity or Service is not the object
            // kept alive by this holder.
            this.primary = context.getApplicationContext();
            this.secondary = baseFactory;
            break;
         default:
            this.primary = context.getPackageName();
            this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
      }
   }

   /**
    * Takes secondary before primary; swapping the two at a call site would make the casts in the
    * matching methods fail.
    */
   public TaskHolder(int type, Object secondary, Object primary) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Type 4 serves registerWebListener, which reads the WebView from primary and the channel from
    * secondary.
    */
   public TaskHolder(WebView webView, MessageChannel channel) {
      this.type = 4;
      // A null WebView is reported and construction ends with an exception, so no instance ever
      // holds a null view.
      if (webView == null) {
         Logger.reportInvalidArgument("WebView is null");
         throw null;
      } else {
         this.primary = webView;
         this.secondary = channel;
      }
   }

   /**
    * Type 5 leaves primary null; only secondary carries the bridge.
    */
   public TaskHolder(AdBridge adBridge) {
      this.type = 5;
      this.secondary = adBridge;
   }

   /**
    * The byte argument only separates this signature from the others. Type 8 serves
    * clearIndexCache; type 9 serves the layout-record methods (addPostLayoutInfo, takeInfo,
    * clearDisappearedFlag, removeItem).
    */
   public TaskHolder(byte marker, int type) {
      this.type = type;
      switch (type) {
         case 8:
            this.primary = new SparseIntArray();
            this.secondary = new SparseIntArray();
            return;
         case 9:
            this.primary = new KeyedMap(0);
            this.secondary = new LongMap();
            return;
         // Any other type builds one c7_2 and a uk over that same instance, so both slots refer to
         // one shared object.
         default:
            c7_2 session = new c7_2((byte) 0, 26);
            this.primary = session;
            this.secondary = new uk(session);
            return;
      }
   }

   /**
    * The boolean is ignored and secondary stays null.
    */
   public TaskHolder(int type, Object primary, boolean flag) {
      this.type = type;
      this.primary = primary;
   }

   public TaskHolder(Object primary, int type) {
      this.type = type;
      this.primary = primary;
      this.secondary = null;
   }

   /**
    * The boolean is ignored; openFileLock uses this with type 12 to hold the channel and its lock.
    */
   public TaskHolder(Object primary, Object secondary, boolean flag, int type) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Type 17 serves the billing log methods: primary is the context attached to every entry and
    * secondary is the writer each entry is handed to.
    */
   public TaskHolder(Context context, zzkb billingContext) {
      this.type = 17;
      androidx.room.m_2 logTransport = new androidx.room.m_2(0);
      try {
         // Any Throwable from registry setup or transport lookup is caught below, so construction
         // continues and the writer is still stored.
         TransportRegistry.initialize(context);
         // The transport is named "PLAY_BILLING_LIBRARY", uses "proto" encoding and turns each
         // event into its payload by calling c() on it.
         logTransport.b_4 = TransportRegistry.getInstance().newFactory(TransportTargets.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), given -> ((zzer) given).c());
      } catch (Throwable e) {
         // Records the setup failure on the writer instead of rethrowing; the log methods still
         // pass entries to the same writer afterwards.
         logTransport.a = true;
      }
      this.secondary = logTransport;
      this.primary = billingContext;
   }

   public TaskHolder(char marker, int type) {
      this.type = type;
   }

   /**
    * Selects the cache resolveInstance expects: it reads a ClassCache only for type 18 and a
    * ConcurrentHashMap for every other type, so from this constructor only types 18 and 19 match
    * that method.
    */
   public TaskHolder(Function1 factory, int type) {
      this.type = type;
      switch (type) {
         case 19:
            this.primary = factory;
            this.secondary = new ConcurrentHashMap<>();
            return;
         default:
            this.primary = factory;
            this.secondary = new ClassCache();
            return;
      }
   }

   /**
    * Type 29 serves createCodec: primary supplies the thread given to the adapter and secondary
    * the thread given to AsyncBufferEnqueuer; both suppliers share threadIndex and differ by their
    * second argument.
    */
   public TaskHolder(int threadIndex) {
      this.type = 29;
      HandlerThreadSupplier callbackThread = new HandlerThreadSupplier(threadIndex, 0);
      HandlerThreadSupplier queueingThread = new HandlerThreadSupplier(threadIndex, 1);
      this.primary = callbackThread;
      this.secondary = queueingThread;
   }

   /**
    * Wraps a single animator in a new AnimatorSet held in secondary; primary stays null.
    */
   public TaskHolder(Animator animator) {
      this.type = 7;
      this.primary = null;
      AnimatorSet set = new AnimatorSet();
      this.secondary = set;
      set.play(animator);
   }

   /**
    * Type 10 serves onApplyWindowInsets; the Rect is scratch space that every call overwrites, not
    * per-call state.
    */
   public TaskHolder(ViewPager pager) {
      this.type = 10;
      this.secondary = pager;
      this.primary = new Rect();
   }

   /**
    * Drops both references; methods that dereference a slot afterwards throw NullPointerException.
    */
   public void clear() {
      this.primary = null;
      this.secondary = null;
   }

   /**
    * Uses the (type, secondary, primary) constructor, so the session lands in secondary and the
    * value derived from its key in primary.
    */
   public static TaskHolder forSession(SessionRecord session) {
      return new TaskHolder(0, session, SessionInfo.from(session.key()));
   }

   /**
    * Counts only full blocks: for blockSize of 1 or more, the remainder never reaches blockSize,
    * so the final check adds nothing. For example, count 7 with blockSize 3 gives 2, and count 6
    * gives 2. For blockSize 0 or less, every item counts as a block and one more is added, so
    * count 4 with blockSize 0 gives 5, and count 0 gives 1.
    */
   public static int countBlocks(int count, int blockSize) {
      int filled = 0;
      int blocks = 0;
      for (int i = 0; i < count; i++) {
         // Pre-increment counts the current item before comparing, so a block closes on its
         // blockSize-th item and filled restarts at 0.
         if (++filled == blockSize) {
            blocks++;
            filled = 0;
         } else if (filled > blockSize) {
            // Reachable only when blockSize is 0 or below, because for positive sizes filled
            // resets on equality and never exceeds it; each item then closes a block and restarts
            // filled at 1.
            blocks++;
            filled = 1;
         }
      }
      return filled + 1 > blockSize ? blocks + 1 : blocks;
   }

   /**
    * Serializes work across processes with an exclusive lock on "generatefid.lock" in the app's
    * files directory. On success primary holds the channel and secondary the lock, as releaseLock
    * expects; on failure the error is logged and null is returned, so callers must handle null.
    */
   public static TaskHolder openFileLock(Context context) {
      FileChannel channel = null;
      FileLock lock = null;
      try {
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(file, "rw").getChannel();
         // Blocks until the whole file is locked exclusively; OverlappingFileLockException means
         // this process already holds an overlapping lock on the same file.
         lock = channel.lock();
         return new TaskHolder(channel, lock, false, 12);
      } catch (IOException | Error | OverlappingFileLockException e) {
         Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
         // Cleanup runs lock first, then channel, each swallowing its own IOException so a failed
         // release does not skip the close.
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }
         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }
         return null;
      }
   }

   /**
    * Expects an instance from openFileLock: releases the FileLock in secondary, then closes the
    * FileChannel in primary; an IOException is logged, not thrown.
    */
   public void releaseLock() {
      try {
         ((FileLock) this.secondary).release();
         ((FileChannel) this.primary).close();
      } catch (IOException e) {
         Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
      }
   }

   /**
    * Sends a remote request on the client's service: primary must be a String and secondary a
    * String[]. The completion source is wrapped in u3_2 and written first through zzbn.c, so the
    * remote side can complete the Task.
    */
   @Override
   public void accept(Object client, Object completionSource) throws DeadObjectException {
      TaskCompletionSource source = (TaskCompletionSource) completionSource;
      BaseGmsClient gmsClient = (zzmw) client;
      u3_2 callback = new u3_2(source);
      zzbl service = (zzmv) gmsClient.getService();
      String[] scopes = (String[]) this.secondary;
      String audience = (String) this.primary;
      // A Parcel is read back in write order, so the callback, the string, the int, the array and
      // the byte array must keep this sequence.
      Parcel parcel = service.y0();
      zzbn.c(parcel, callback);
      parcel.writeString(audience);
      parcel.writeInt(0);
      parcel.writeStringArray(scopes);
      parcel.writeByteArray(null);
      // Dispatches the filled parcel with transaction code 1; a dead binder surfaces as the
      // declared DeadObjectException.
      service.z0(1, parcel);
   }

   /**
    * Returns one serializer per Java class, creating it on first use through the Function1 in
    * primary. Type 18 keeps soft references in a ClassCache; every other type keeps strong entries
    * in a ConcurrentHashMap.
    */
   public TypeSerializer resolveInstance(KClass classType) {
      switch (this.type) {
         // Double-checked path: the unlocked read handles the common hit, and the lock is taken
         // only when the soft reference is empty, either never filled or cleared by the garbage
         // collector, in which case a new serializer is built.
         case 18: {
            Object found = ((ClassCache) this.secondary).get(ClassMappings.toJavaClass(classType));
            SoftEntry entry = (SoftEntry) found;
            Object cached = entry.reference.get();
            if (cached == null) {
               // Locking the entry itself means threads resolving different classes do not wait on
               // each other.
               synchronized (entry) {
                  // Re-reading under the lock stops two threads that both saw null from each
                  // building and storing a serializer.
                  cached = entry.reference.get();
                  if (cached == null) {
                     cached = new CachedSerializer((TypeSerializer) ((Function1) this.primary).invoke(classType));
                     entry.reference = new SoftReference<>(cached);
                  }
               }
            }
            return ((CachedSerializer) cached).serializer;
         }
         default: {
            // Entries here are strong references, so unlike the type 18 path a serializer stays
            // cached for the life of the map.
            ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
            Class javaClass = ClassMappings.toJavaClass(classType);
            Object cached = cache.get(javaClass);
            if (cached == null) {
               cached = new CachedSerializer((TypeSerializer) ((Function1) this.primary).invoke(classType));
               // putIfAbsent keeps the first stored value: a thread that lost the race drops its
               // own CachedSerializer and returns the winner's, so every caller sees one instance
               // per class even though the factory may run more than once.
               Object previous = cache.putIfAbsent(javaClass, cached);
               if (previous != null) {
                  cached = previous;
               }
            }
            return ((CachedSerializer) cached).serializer;
         }
      }
   }

   /**
    * Lets the view apply the insets itself, then, unless they were consumed, gives the same insets
    * to every child of the ViewPager in secondary and returns insets whose system-window values
    * are the per-side minimum of what the children left.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
      ViewGroup viewGroup = (ViewPager) this.secondary;
      // toWindowInsets can return null, in which case the view's own handling is skipped and the
      // incoming insets go straight to the children.
      WindowInsets platformInsets = insetsCompat.toWindowInsets();
      if (platformInsets != null) {
         WindowInsets applied = view.onApplyWindowInsets(platformInsets);
         if (!applied.equals(platformInsets)) {
            insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(applied, view);
         }
      }
      // Consumed insets are returned unchanged and no child receives them.
      if (insetsCompat.isConsumed()) {
         return insetsCompat;
      }
      // The Rect starts at the incoming values, so with no children the result equals the incoming
      // insets.
      Rect rect = (Rect) this.primary;
      rect.left = insetsCompat.getSystemWindowInsetLeft();
      rect.top = insetsCompat.getSystemWindowInsetTop();
      rect.right = insetsCompat.getSystemWindowInsetRight();
      rect.bottom = insetsCompat.getSystemWindowInsetBottom();
      int count = viewGroup.getChildCount();

      // Each child receives the same original insets rather than what a sibling left, so one child
      // consuming an edge does not hide it from the next. Example: top 60, child A returns 60,
      // child B returns 0, giving a result top of 0.
      for (int i = 0; i < count; ++i) {
         WindowInsetsCompat newInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insetsCompat);
         rect.left = Math.min(newInsets.getSystemWindowInsetLeft(), rect.left);
         rect.top = Math.min(newInsets.getSystemWindowInsetTop(), rect.top);
         rect.right = Math.min(newInsets.getSystemWindowInsetRight(), rect.right);
         rect.bottom = Math.min(newInsets.getSystemWindowInsetBottom(), rect.bottom);
      }
      return insetsCompat.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
   }

   /**
    * Binds the array in secondary to the program with 1-based indices; a null array binds nothing.
    */
   @Override
   public void bindArguments(SqlProgram program) {
      Object[] args = (Object[]) this.secondary;
      if (args != null) {
         int length = args.length;

         for (int i = 0; i < length; ++i) {
            Object arg = args[i];
            // SQL parameters start at 1, so args[0] binds at index 1.
            int index = i + 1;
            if (arg == null) {
               program.bindNull(index);
            } else if (arg instanceof byte[]) {
               program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
               // Widening keeps the float's exact binary value, so 0.1f binds as
               // 0.10000000149011612 rather than 0.1.
               program.bindDouble(index, (double) ((Float) arg).floatValue());
            } else if (arg instanceof Double) {
               program.bindDouble(index, (Double) arg);
            } else if (arg instanceof Long) {
               program.bindLong(index, (Long) arg);
            } else if (arg instanceof Integer) {
               program.bindLong(index, (long) ((Integer) arg).intValue());
            } else if (arg instanceof Short) {
               program.bindLong(index, (long) ((Short) arg).shortValue());
            } else if (arg instanceof Byte) {
               program.bindLong(index, (long) ((Byte) arg).byteValue());
            } else if (arg instanceof String) {
               program.bindString(index, (String) arg);
            } else {
               // Any other type throws IllegalArgumentException naming the 1-based index;
               // arguments before it remain bound.
               if (!(arg instanceof Boolean)) {
                  throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: null, byte[], float, double, long, int, short, byte, string");
               }

               // Booleans are stored as integers: true binds 1 and false binds 0. Example: {"a",
               // 5, true} gives bindString(1, "a"), bindLong(2, 5), bindLong(3, 1).
               program.bindLong(index, (Boolean) arg ? 1L : 0L);
            }
         }
      }

   }

   /**
    * Creates the named codec, wraps it in an AsyncCodecAdapter running on the primary thread and
    * configures it. If any step throws, whatever was built is released and the exception is
    * rethrown.
    */
   @Override
   public AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
      String codecName = configuration.codecInfo.name;
      AsyncCodecAdapter adapter = null;
      MediaCodec codec = null;
      try {
         // The trace section covers codec creation and adapter construction; configure runs after
         // it closes.
         Trace.beginSection("createCodec:" + codecName);
         codec = MediaCodec.createByCodecName(codecName);
         TrackFormat format = configuration.format;
         int sdkLevel = DeviceInfo.sdkLevel;
         BufferEnqueuer enqueuer;
         int flags;
         // Queued input on the secondary thread with flags 0 is used below API 34, and on API 34
         // for non-video formats; the direct enqueuer with flags 4 is used for video on API 34 and
         // for every format from API 35. Example: API 34 audio is 34 < 35 and not video, so
         // queued; API 34 video takes the direct path.
         if (sdkLevel < 34 || sdkLevel < 35 && !MimeTypeRules.isVideo(format.mimeType)) {
            enqueuer = new AsyncBufferEnqueuer(codec, (HandlerThread) ((HandlerThreadSupplier) this.secondary).get());
            flags = 0;
         } else {
            enqueuer = new DirectBufferEnqueuer(codec);
            flags = 4;
         }
         adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((HandlerThreadSupplier) this.primary).get(), enqueuer);
         Trace.endSection();
         // Configuration happens after construction, so a failure here finds adapter non-null and
         // releases through it.
         AsyncCodecAdapter.configure(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags);
         return adapter;
      } catch (Exception e) {
         // Before the adapter exists only the raw codec needs releasing; afterwards the adapter
         // owns the codec and its release is used instead.
         if (adapter == null) {
            if (codec != null) {
               codec.release();
            }
         } else {
            adapter.release();
         }
         throw e;
      }
   }

   /**
    * Maps a backend name to a CctBackendFactory class declared in the manifest meta-data of the
    * TransportBackendDiscovery service and instantiates it through its no-argument constructor.
    * Returns null for an unknown name or a failed instantiation.
    */
   public CctBackendFactory createBackendFactory(String name) {
      // secondary is null until the first call; the map built here, empty or not, is cached, so a
      // metadata failure is not retried on later calls.
      if (this.secondary == null) {
         Context context = (Context) this.primary;
         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               metadata = null;
            } else {
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                     TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
               if (serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }
         Map backends;
         if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.EMPTY_MAP;
         } else {
            HashMap found = new HashMap<>();
            for (String key : metadata.keySet()) {
               Object value = metadata.get(key);
               if (value instanceof String && key.startsWith("backend:")) {
                  // Each key "backend:Foo" with value "a, b" maps both "a" and "b" to "Foo";
                  // substring(8) strips the eight-character prefix, and the limit of -1 keeps
                  // empty pieces, which the isEmpty check then drops.
                  for (String part : ((String) value).split(",", -1)) {
                     String backendName = part.trim();
                     if (!backendName.isEmpty()) {
                        // A name listed under two keys keeps whichever key the HashMap loop visits
                        // last, since keySet order is not defined.
                        found.put(backendName, key.substring(8));
                     }
                  }
               }
            }
            backends = found;
         }
         this.secondary = backends;
      }

      String className = (String) ((Map) this.secondary).get(name);
      if (className == null) {
         return null;
      }
      try {
         // asSubclass throws ClassCastException for a class that is not a CctBackendFactory; that
         // exception is not among those caught below and reaches the caller.
         return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
         Log.w("BackendRegistry", "Class " + className + " is not found.", e);
      } catch (IllegalAccessException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (InstantiationException e) {
         Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
      } catch (NoSuchMethodException e) {
         Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
      } catch (InvocationTargetException e) {
         Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
      }
      // Reached only after one of the reflection failures was logged.
      return null;
   }

   /**
    * Requires the type 20 constructor: wraps the base factory's new source in a
    * ContextContentSource bound to the application context.
    */
   @Override
   public ContentSource createDataSource() {
      Context context = (Context) this.primary;
      return new ContextContentSource(context, ((BaseSourceFactory) this.secondary).createDataSource());
   }

   /**
    * Advances the controller in secondary by one step per call: finish tracking if its tracker is
    * done, otherwise prepare if not yet prepared, otherwise proceed.
    */
   @Override
   public void finishCollecting() {
      AdViewController controller = (AdViewController) this.secondary;
      if (controller.tracker.finished) {
         AdViewController.finishTracking(controller);
      } else if (!controller.prepared) {
         controller.prepare();
      } else {
         controller.proceed();
      }

   }

   /**
    * Builds a new TransportEngine on every call; the primary supplier is invoked each time for the
    * uploader, while the secondary supplier is passed on without being invoked.
    */
   @Override
   public Object get() {
      // The two clocks differ only by these constructor arguments, and the order matters because
      // the engine receives them positionally.
      ClockSource firstClock = new ClockSource(24);
      ClockSource secondClock = new ClockSource(23);
      Object uploader = ((ValueSupplier) this.primary).get();
      ValueSupplier initializer = (ValueSupplier) this.secondary;
      TransportUploader transportUploader = (TransportUploader) uploader;
      DefaultScheduler scheduler = DefaultScheduler.INSTANCE;
      return new TransportEngine(firstClock, secondClock, scheduler, transportUploader, initializer);
   }

   /**
    * primary must hold a String; a holder built around another object fails this cast.
    */
   @Override
   public String getKeyString() {
      return (String) this.primary;
   }

   /**
    * Builder-style setter: stores the value in secondary and returns this so calls can be chained
    * before build.
    */
   @Override
   public TaskHolder b(zzbs zzbs) {
      this.secondary = zzbs;
      return this;
   }

   /**
    * Combines the c_2 in primary with the value set through b; if b was never called, the missing
    * value is reported and null is returned.
    */
   public com.google.android.gms.internal.consent_sdk.p0 build() {
      zzbs value = (zzbs) this.secondary;
      if (value != null) {
         return new com.google.android.gms.internal.consent_sdk.p0((com.google.android.gms.internal.consent_sdk.c_2) this.primary,
               value);
      }
      Logger.reportMissingValue(String.valueOf(zzbs.class.getCanonicalName()).concat(" must be set"));
      return null;
   }

   /**
    * Logs a billing-result update entry. Building the update and sending the entry sit in separate
    * try blocks, and each failure is logged and swallowed, so nothing is ever thrown to the
    * caller.
    */
   public void logBillingResult(BillingResult billingResult, long delayMillis) {
      zzgc updateBuilder;
      zzkp entryBuilder;
      try {
         updateBuilder = zzjy.r();
         updateBuilder.f();
         // Every static setter on a builder's b is preceded by that builder's f(), the pairing
         // used throughout this class; keep it when adding fields.
         zzjy.y((zzjy) updateBuilder.b, 4);
         zzju action = zzju.IN_APP_BILLING_RESULT_UPDATE_ACTION;
         updateBuilder.f();
         zzjy.s((zzjy) updateBuilder.b, action);
         if (billingResult != null) {
            zzjl resultBuilder = zzjp.s();
            resultBuilder.i(billingResult.getResponseCode());
            String debugMessage = billingResult.getDebugMessage();
            resultBuilder.f();
            zzjp.u((zzjp) resultBuilder.b, debugMessage);
            updateBuilder.f();
            zzjy.t((zzjy) updateBuilder.b, (zzjp) resultBuilder.e());
         }
         // The entry builder is created inside the first try so that a failure here also ends the
         // method before sending.
         entryBuilder = zzkr.t();
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }
      // A delay of 0 keeps the stored context; a nonzero delay sets j on a copy used only for this
      // entry, and primary itself is not updated.
      zzkb context = (zzkb) this.primary;
      try {
         if (delayMillis != 0L) {
            zzjz contextBuilder = (zzjz) context.l();
            contextBuilder.j(delayMillis);
            context = (zzkb) contextBuilder.e();
         }
         entryBuilder.h(context);
         entryBuilder.f();
         zzkr.A((zzkr) entryBuilder.b, (zzjy) updateBuilder.e());
         zzkr entry = (zzkr) entryBuilder.e();
         ((androidx.room.m_2) this.secondary).r(entry);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Logs the event with the stored context and no delay; a failure is logged, not thrown.
    */
   public void logEventToStore(zzjg event) {
      try {
         this.logToStore(event, (zzkb) this.primary);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
      }

   }

   /**
    * Writes i into the stored context and keeps that result in primary, so every later entry
    * carries it; then sets flag on the event's details and logs with an optional per-call delay.
    */
   public void logEventWithDelay(zzjg event, int i, long delayMillis, boolean flag) {
      zzjg updated;
      try {
         zzgc contextBuilder = (zzjz) ((zzkb) this.primary).l();
         contextBuilder.f();
         zzkb.I((zzkb) contextBuilder.b, i);
         // Replaces primary before the event is built, so the stored context stays updated even if
         // building the event fails and the method returns early.
         this.primary = (zzkb) contextBuilder.e();
         zzgc eventBuilder = (zzje) event.l();
         zzgc detailsBuilder = (zzkj) event.y().l();
         detailsBuilder.f();
         zzko.s((zzko) detailsBuilder.b, flag);
         eventBuilder.f();
         zzjg.r((zzjg) eventBuilder.b, (zzko) detailsBuilder.e());
         updated = (zzjg) eventBuilder.e();
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }
      zzkb context = (zzkb) this.primary;
      try {
         if (delayMillis != 0L) {
            zzjz builder = (zzjz) context.l();
            builder.j(delayMillis);
            context = (zzkb) builder.e();
         }
         this.logToStore(updated, context);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Updates the stored context with i before delegating; logEventToStore reads primary, so this
    * assignment must come first for the entry to carry the new value.
    */
   public void logEventWithType(zzjg event, int i) {
      try {
         zzgc contextBuilder = (zzjz) ((zzkb) this.primary).l();
         contextBuilder.f();
         zzkb.I((zzkb) contextBuilder.b, i);
         this.primary = (zzkb) contextBuilder.e();
         this.logEventToStore(event);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Like logEventWithType, but the delay is applied to a local copy, so the context kept in
    * primary carries i and not the delay.
    */
   public void logEventWithTypeAndDelay(zzjg event, int i, long delayMillis) {
      try {
         zzgc contextBuilder = (zzjz) ((zzkb) this.primary).l();
         contextBuilder.f();
         zzkb.I((zzkb) contextBuilder.b, i);
         zzkb context = (zzkb) contextBuilder.e();
         this.primary = context;
         if (delayMillis != 0L) {
            zzjz builder = (zzjz) context.l();
            builder.j(delayMillis);
            context = (zzkb) builder.e();
         }
         this.logToStore(event, context);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Logs an in-app entry with the stored context; the update gets u(), y with 2 and the event
    * through v, each after f() on the same builder.
    */
   public void logInAppEvent(zzky event) {
      try {
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h((zzkb) this.primary);
         zzgc updateBuilder = zzjy.r();
         updateBuilder.f();
         zzjy.u((zzjy) updateBuilder.b);
         updateBuilder.f();
         zzjy.y((zzjy) updateBuilder.b, 2);
         updateBuilder.f();
         zzjy.v((zzjy) updateBuilder.b, event);
         entryBuilder.f();
         zzkr.A((zzkr) entryBuilder.b, (zzjy) updateBuilder.e());
         zzkr entry = (zzkr) entryBuilder.e();
         ((androidx.room.m_2) this.secondary).r(entry);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Adds the event to the entry through r and hands it to the writer; failures are logged, not
    * thrown.
    */
   public void logMessageEvent(zzlb event) {
      try {
         androidx.room.m_2 writer = (androidx.room.m_2) this.secondary;
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h((zzkb) this.primary);
         entryBuilder.f();
         zzkr.r((zzkr) entryBuilder.b, event);
         writer.r((zzkr) entryBuilder.e());
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Copies the purchase event with flag set on its details, then logs it with an optional
    * per-call delay through logPurchaseToStore.
    */
   public void logPurchaseEvent(zzjk event, long delayMillis, boolean flag) {
      zzjk updated;
      try {
         zzgc eventBuilder = (zzji) event.l();
         zzgc detailsBuilder = (zzkj) event.t().l();
         detailsBuilder.f();
         zzko.s((zzko) detailsBuilder.b, flag);
         eventBuilder.f();
         zzjk.y((zzjk) eventBuilder.b, (zzko) detailsBuilder.e());
         updated = (zzjk) eventBuilder.e();
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }
      // Read after the event copy is built, so this uses whatever context primary holds at this
      // point.
      zzkb context = (zzkb) this.primary;
      try {
         if (delayMillis != 0L) {
            zzjz builder = (zzjz) context.l();
            builder.j(delayMillis);
            context = (zzkb) builder.e();
         }
         this.logPurchaseToStore(updated, context);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * A null event is ignored; otherwise the entry joins the given context and the event through v
    * before going to the writer.
    */
   public void logPurchaseToStore(zzjk event, zzkb context) {
      if (event == null) {
         return;
      }
      try {
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h(context);
         entryBuilder.f();
         zzkr.v((zzkr) entryBuilder.b, event);
         ((androidx.room.m_2) this.secondary).r((zzkr) entryBuilder.e());
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Unlike logPurchaseToStore, logTimelineEvent and logToStore, this method has no null check
    * before the event is added.
    */
   public void logSessionEvent(zzjs event) {
      try {
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h((zzkb) this.primary);
         entryBuilder.f();
         zzkr.y((zzkr) entryBuilder.b, event);
         zzkr entry = (zzkr) entryBuilder.e();
         ((androidx.room.m_2) this.secondary).r(entry);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Same flow as logEventWithDelay minus the context update: only the event's details get flag,
    * and primary is left untouched.
    */
   public void logSubscriptionEvent(zzjg event, long delayMillis, boolean flag) {
      zzjg updated;
      try {
         zzgc eventBuilder = (zzje) event.l();
         zzgc detailsBuilder = (zzkj) event.y().l();
         detailsBuilder.f();
         zzko.s((zzko) detailsBuilder.b, flag);
         eventBuilder.f();
         zzjg.r((zzjg) eventBuilder.b, (zzko) detailsBuilder.e());
         updated = (zzjg) eventBuilder.e();
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }
      zzkb context = (zzkb) this.primary;
      try {
         if (delayMillis != 0L) {
            zzjz builder = (zzjz) context.l();
            builder.j(delayMillis);
            context = (zzkb) builder.e();
         }
         this.logToStore(updated, context);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * A null event is ignored; otherwise the event is added through s with the stored context.
    */
   public void logTimelineEvent(zzlf event) {
      if (event == null) {
         return;
      }
      try {
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h((zzkb) this.primary);
         entryBuilder.f();
         zzkr.s((zzkr) entryBuilder.b, event);
         ((androidx.room.m_2) this.secondary).r((zzkr) entryBuilder.e());
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }
   }

   /**
    * Shared sink for the zzjg-based log methods: a null event is ignored, and the entry uses the
    * context passed in rather than primary, which lets callers supply a per-call delay copy.
    */
   public void logToStore(zzjg event, zzkb context) {
      if (event == null) {
         return;
      }
      try {
         zzkp entryBuilder = zzkr.t();
         entryBuilder.h(context);
         entryBuilder.f();
         zzkr.u((zzkr) entryBuilder.b, event);
         zzkr entry = (zzkr) entryBuilder.e();
         ((androidx.room.m_2) this.secondary).r(entry);
      } catch (Throwable e) {
         zzc.j("BillingLogger", "Unable to log.", e);
         return;
      }

   }

   /**
    * Records the click list in primary on the controller before notifying, so the listener sees an
    * already-recorded click.
    */
   @Override
   public void notifyAdClicked() {
      AdViewController controller = (AdViewController) this.secondary;
      controller.recordClicks((List) this.primary);
      AdEventListener listener = controller.listener;
      // A listener that is set must be an AdEventForwarder, or the cast below fails.
      if (listener != null) {
         ((AdEventForwarder) listener).onAdClicked();
      }

   }

   /**
    * Reports a typeface load through the executor in secondary to the callback in primary: status
    * 0 hands over the loaded typeface, any other status hands over a FontFailureTask carrying that
    * status.
    */
   public void notifyTypefaceLoaded(TypefaceResult result) {
      CallbackExecutor executor = (CallbackExecutor) this.secondary;
      FontCallback callback = (FontCallback) this.primary;
      int status = result.status;
      if (status == 0) {
         Typeface typeface = result.typeface;
         executor.execute(new com.google.android.gms.internal.play_billing.c0(11, callback, typeface));
         return;
      }
      executor.execute(new FontFailureTask(callback, status));
   }

   /**
    * Clears only the SparseIntArray in primary; the one in secondary keeps its entries.
    */
   public void clearIndexCache() {
      ((SparseIntArray) this.primary).clear();
   }

   /**
    * Fetches or creates the record for holder, stores info in its c field and sets bit 8 in a,
    * which takeInfo(holder, 8) later reads and clears.
    */
   public void addPostLayoutInfo(k1_2 holder, androidx.core.view.m_2 info) {
      KeyedMap records = (KeyedMap) this.primary;
      x1 record = (x1) records.get(holder);
      if (record == null) {
         record = x1.a();
         records.put(holder, record);
      }
      record.c = info;
      record.a |= 8;
   }

   /**
    * Returns and clears the info selected by flag, but only when that bit is set in the record;
    * otherwise returns null and changes nothing.
    */
   public androidx.core.view.m_2 takeInfo(k1_2 holder, int flag) {
      KeyedMap records = (KeyedMap) this.primary;
      int index = records.indexOfKey(holder);
      if (index >= 0) {
         x1 record = (x1) records.valueAt(index);
         if (record != null) {
            int flags = record.a;
            if ((flags & flag) != 0) {
               // Clears only the requested bit and keeps the rest for the removal check below.
               int remaining = record.a = flags & ~flag;
               androidx.core.view.m_2 info;
               // flag 4 selects the pre-layout info, flag 8 the post-layout info
               if (flag == 4) {
                  info = record.b;
               } else {
                  if (flag != 8) {
                     Logger.reportInvalidArgument("Must provide flag PRE or POST");
                     return null;
                  }
                  info = record.c;
               }
               // Once neither bit 4 nor bit 8 remains, the record is removed and recycled through
               // x1.d even if other bits are still set. Example: a = 12, take 8 leaves 4 and keeps
               // the record; take 4 next leaves 0 and recycles it.
               if ((remaining & 0xc) == 0) {
                  records.removeAt(index);
                  record.a = 0;
                  record.b = null;
                  record.c = null;
                  // Fields are reset before recycling, so a reused record starts with no bits and
                  // no info.
                  x1.d.b(record);
               }
               return info;
            }
         }
      }
      return null;
   }

   /**
    * Clears bit 1 on the holder's record; the record stays in the map even if no bits remain.
    */
   public void clearDisappearedFlag(k1_2 holder) {
      x1 record = (x1) ((KeyedMap) this.primary).get(holder);
      if (record == null) {
         return;
      }
      record.a &= ~1;
   }

   /**
    * Continues after settings load: with settings present and a non-OOM error, waits on both the
    * controller's pending task and sending the reports.
    */
   @Override
   public Task then(Object value) {
      ReportSettings settings = (ReportSettings) value;
      com.google.firebase.crashlytics.internal.common.m_2 crashTask = (com.google.firebase.crashlytics.internal.common.m_2) this.secondary;
      // Null settings end the chain with a null result rather than a failure.
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
         return Tasks.forResult(null);
      }
      Throwable error = crashTask.b;
      CrashlyticsController controller = crashTask.f;
      // For an OutOfMemoryError nothing is sent now; the task resolves to null at once.
      if (error instanceof OutOfMemoryError) {
         Log.i("FirebaseCrashlytics", "OOMs will be sent on restart", null);
         return Tasks.forResult(null);
      }
      Task pending = CrashlyticsController.a(controller);
      ReportCoordinator coordinator = controller.m;
      com.google.android.gms.internal.consent_sdk.j_2 executor = controller.e.a;
      // primary is passed to sendReports only when crashTask.e is true, otherwise null; both tasks
      // run on the controller's executor.
      return Tasks.whenAll(pending, coordinator.sendReports(crashTask.e ? (String) this.primary : null, executor));
   }

   /**
    * Type 28 delegates to the wrapped work in secondary so its description appears in place of
    * this holder's.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 28:
            return ((AsyncWork) this.secondary).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Starts the wrapped work at most once: only the caller that moves the state from NOT_RUN to
    * STARTED runs it, and later or concurrent callers get an already-done future.
    */
   @Override
   public ListenableFuture call() {
      AtomicReference state = (RunState) this.primary;
      if (!state.compareAndSet(RunStatus.NOT_RUN, RunStatus.STARTED)) {
         DoneFuture done = DoneFuture.INSTANCE;
         if (done != null) {
            return done;
         }
         return new DoneFuture();
      }
      // Only the first caller reaches this, so the future returned by the wrapped work is seen by
      // that caller alone.
      return ((AsyncWork) this.secondary).call();
   }

   /**
    * Removes holder from both structures: its slot in the LongMap in secondary and its record in
    * the KeyedMap in primary, which is then recycled.
    */
   public void removeItem(k1_2 holder) {
      LongMap oldHolders = (LongMap) this.secondary;
      int i = oldHolders.size() - 1;

      while (i >= 0) {
         // Compares by identity and scans from the end, so only the last slot holding this exact
         // object is cleared.
         if (holder != oldHolders.valueAt(i)) {
            --i;
            continue;
         }
         Object[] values = oldHolders.values;
         Object current = values[i];
         Object deleted = Sentinels.DELETED;
         // Marks the slot DELETED and sets needsCompaction instead of shifting the arrays; a slot
         // already marked is left as is.
         if (current != deleted) {
            values[i] = deleted;
            oldHolders.needsCompaction = true;
         }
         break;
      }

      // A holder without a record is simply skipped; a found record is reset before recycling, the
      // same way takeInfo does.
      x1 record = (x1) ((KeyedMap) this.primary).remove(holder);
      if (record != null) {
         record.a = 0;
         record.b = null;
         record.c = null;
         x1.d.b(record);
      }

   }

   /**
    * Writes one value with commit, which completes before returning and reports success. Supported
    * types are String, Long, Boolean and Integer; any other type is logged and reported without
    * writing.
    */
   public void storeValue(Object value, String key) {
      String pkg = (String) this.primary;
      SharedPreferences prefs = (SharedPreferences) this.secondary;
      boolean committed;
      if (value instanceof String) {
         committed = prefs.edit().putString(key, (String) value).commit();
      } else if (value instanceof Long) {
         committed = prefs.edit().putLong(key, ((Long) value).longValue()).commit();
      } else {
         if (!(value instanceof Boolean)) {
            if (!(value instanceof Integer)) {
               Log.e("GpidLifecycleSPHandler",
                     "Unexpected object class " + String.valueOf(value.getClass()) + " for app " + pkg);
               Logger.reportStoreFailure(StringJoins.join("Failed to store ", key, " for app ", pkg));
               return;
            }

            committed = prefs.edit().putInt(key, ((Integer) value).intValue()).commit();
         } else {
            committed = prefs.edit().putBoolean(key, ((Boolean) value).booleanValue()).commit();
         }
      }

      // A failed commit is reported but not thrown, unlike removeValue, which throws IOException.
      if (!committed) {
         Logger.reportStoreFailure(StringJoins.join("Failed to store ", key, " for app ", pkg));
      }

   }

   /**
    * Registers a listener under the channel's name on the WebView; when that is unavailable or
    * fails, the channel switches to its fallback.
    */
   public void registerWebListener() {
      WebView webView = (WebView) this.primary;
      MessageChannel channel = (MessageChannel) this.secondary;

      try {
         // NoClassDefFoundError covers a runtime where the androidx webkit classes cannot be
         // loaded; it leads to the same fallback as an unsupported feature.
         if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            channel.useFallback();
            return;
         }
      } catch (NoClassDefFoundError e) {
         channel.useFallback();
         return;
      }

      try {
         // Removes any listener already under this name before adding one, so at most one listener
         // from this holder uses that name.
         WebViewCompat.removeWebMessageListener(webView, channel.getName());
         uk listener = new uk(this);
         // The rule "*" matches every origin; any exception from the add is logged and also leads
         // to the fallback.
         WebViewCompat.addWebMessageListener(webView, channel.getName(), new HashSet<>(Arrays.asList("*")), listener);
      } catch (Exception e) {
         Log.e("OMIDLIB", "Error adding WebView listener", e);
         channel.useFallback();
      }

   }

   /**
    * Removes the key with commit; a failed commit throws IOException naming the key and the
    * package in primary.
    */
   public void removeValue(String key) throws IOException {
      if (!((SharedPreferences) this.secondary).edit().remove(key).commit()) {
         String message = StringBuilders.start("Failed to remove ", key, " for app ").append((String) this.primary).toString();
         throw new IOException(message);
      }
   }
}
