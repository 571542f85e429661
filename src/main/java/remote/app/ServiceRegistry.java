/*
 * Keeps one process-wide registry that owns the app context, the validated ConfigOptions and four
 * component suppliers looked up by class. initializeApp creates the static instance under LOCK on
 * first use and ignores options passed later; tryInitializeApp builds the options from resources
 * and returns null if that fails. No component is built in the constructor: each is built when
 * get() calls its provider, and ConfigBackend's factory pulls in the other three. Each
 * initializeApp call checks whether user storage is unlocked and, if not, registers a broadcast
 * receiver that reruns the check after unlock.
 */
package remote.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.lookup.LazyProvider;
import app.lookup.Preconditions;
import app.abtest.AbTestManager;
import com.renvozo.remote.abt.component.AbtComponent;
import com.renvozo.remote.config.ConfigBackend;
import androidx.annotation.RequiresApi;
import f.k.g0.e.device.ProcessName;
import f.k.g0.e.device.UserUnlockState;
import f.k.g0.e.executor.RemoteExecutors;
import remote.instanceid.RemoteInstanceIdHolder;
import support.provider.Supplier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the lazily created remote components; created through
 * {@link #initializeApp(Context, ConfigOptions)} <br>
 */
public final class ServiceRegistry {

  /**
   * Posts each runnable to a Handler on the main looper, so work is queued onto the main thread
   * instead of running inline.
   */
  private static final Executor MAIN_EXECUTOR = new MainThreadExecutor();
  private static final String TAG = "RemoteApp";
  /**
   * Guards creation of the static instance; the unlock receiver synchronizes on the same object
   * through getLock().
   */
  private static final Object LOCK = new Object();

  /**
   * Lazily created components, keyed by class <br>
   */
  private final Map<Class<?>, Supplier<?>> components;

  private final Context appContext;
  private final ConfigOptions options;

  protected ServiceRegistry(final Context context, final ConfigOptions options) {
    components = new HashMap<>(3);

    this.appContext = Preconditions.checkNotNull(context);
    this.options = Preconditions.checkNotNull(options);

    // Each factory captures the constructor's context argument, which initializeApp has already
    // swapped for the application context when one exists.
    final Supplier<RemoteInstanceIdHolder> instanceIdHolderProvider = new LazyProvider<>(
            new Supplier<RemoteInstanceIdHolder>() {

              @Override
              public RemoteInstanceIdHolder get() {
                return new RemoteInstanceIdHolder(context);
              }
            });

    final Supplier<AbTestManager> abTestManagerProvider = new LazyProvider<>(
            new Supplier<AbTestManager>() {

              @Override
              public AbTestManager get() {
                return new AbTestManager(context, RemoteExecutors.getPool());
              }
            });

    final Supplier<AbtComponent> abtProvider = new LazyProvider<>(
            new Supplier<AbtComponent>() {
              @Override
              public AbtComponent get() {
                return new AbtComponent(context, abTestManagerProvider.get().getStore());
              }
            });

    final Supplier<ConfigBackend> configProvider = new LazyProvider<>(
            new Supplier<ConfigBackend>() {

              @Override
              public ConfigBackend get() {
                // Requesting ConfigBackend calls the instance-id, AbtComponent and AbTestManager
                // suppliers in argument order, and also hands this registry to the backend.
                return new ConfigBackend(
                        context,
                        ServiceRegistry.this,
                        instanceIdHolderProvider.get().getInstance(),
                        abtProvider.get().get("frc"),
                        abTestManagerProvider.get().getStore(),
                        abTestManagerProvider.get().getConfigSource()
                );
              }
            });

    components.put(RemoteInstanceIdHolder.class, instanceIdHolderProvider);
    components.put(AbtComponent.class, abtProvider);
    components.put(AbTestManager.class, abTestManagerProvider);
    components.put(ConfigBackend.class, configProvider);
  }

  private static ServiceRegistry instance;

  /**
   * Returns the initialized instance; throws if it has not been initialized yet <br>
   */
  @NonNull
  public static ServiceRegistry getInstance() {
    // Unlocked fast path; the synchronized re-check below only chooses between returning the
    // instance and throwing with the current process name.
    if (instance != null) {
      return instance;
    }
    synchronized (LOCK) {
      if (instance != null) {
        return instance;
      }
      throw new IllegalStateException(
              "RemoteApp 尚未初始化，当前进程： " + ProcessName.getProcessName()
                      + ". 请确保已经正确调用了 RemoteApp.initializeApp(Context) .");
    }
  }

  @Nullable
  public static ServiceRegistry tryInitializeApp(@NonNull Context context) {
    // An existing instance is returned as is, without rerunning the unlock check that
    // initializeApp performs.
    if (instance != null) {
      return instance;
    }

    synchronized (LOCK) {
      if (instance != null) {
        return instance;
      }
      final ConfigOptions options = ConfigOptions.fromContext(context);
      if (options == null) {
        Log.w(TAG,
                "RemoteApp failed to initialize because no default options were found.");
        return null;
      }
      // initializeApp takes LOCK again; Java monitors are reentrant, so this nested entry does not
      // block.
      instance = initializeApp(context, options);
    }
    return instance;
  }

  @NonNull
  public static ServiceRegistry initializeApp(
          @NonNull Context context,
          @NonNull ConfigOptions options
  ) {
    // Prefers the application context so the registry does not hold a short-lived context, and
    // falls back to the given one when getApplicationContext() returns null.
    context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          Preconditions.checkNotNull(context, "Application context cannot be null.");
          instance = new ServiceRegistry(context, options);
        }
      }
    }
    // Runs on every call, even when the instance already existed, so a later call can still
    // register the unlock receiver if storage is locked.
    instance.checkAndInitialize();
    return instance;
  }

  private static void onAppClosed(ServiceRegistry registry) {
    registry.checkAndInitialize();
  }

  /**
   * 初始化；用户存储未解锁时等待解锁广播 <br>
   */
  private void checkAndInitialize() {
    // While storage is locked, this registers the receiver and returns without calling
    // onInitialized; after unlock the receiver reaches this method again through onAppClosed.
    if (!UserUnlockState.isUserUnlocked(appContext)) {
      UserUnlockReceiver.register(appContext);
      return;
    }
    onInitialized();
  }

  private void onInitialized() {
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public <T> T get(Class<T> clazz) {
    // Only the four registered classes work: any other class gets null from the map, and calling
    // get() on that null throws NullPointerException.
    return (T) components.get(clazz).get();
  }

  @NonNull
  public Context getContext() {
    return appContext;
  }

  @NonNull
  public ConfigOptions getOptions() {
    return options;
  }

  private static class MainThreadExecutor implements Executor {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
      mainHandler.post(runnable);
    }
  }

  /**
   * Receiver that re-runs initialization once user storage has been unlocked.
   */
  @RequiresApi(24)
  private static class UserUnlockReceiver extends BroadcastReceiver {

    private static AtomicReference<UserUnlockReceiver> receiverRef = new AtomicReference<>();

    private final Context context;

    public UserUnlockReceiver(Context context) {
      this.context = context;
    }

    static void register(Context context) {
      registerIfNeeded(context);
    }

    private static void registerIfNeeded(Context context) {
      // Registers at most one receiver.
      if (receiverRef.get() == null) {
        UserUnlockReceiver newReceiver = new UserUnlockReceiver(context);
        // If another thread stored its receiver first, compareAndSet fails and this new receiver
        // is dropped without being registered.
        if (receiverRef.compareAndSet(null, newReceiver)) {
          context.registerReceiver(
                  newReceiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        }
      }
    }

    public void unregister() {
      context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // Double-checked: the registry is read again under LOCK before onAppClosed reruns
      // checkAndInitialize on it.
      if (getCurrent() != null) {
        synchronized (getLock()) {
          if (getCurrent() != null) {
            onAppClosed(getCurrent());
          }
        }
      }
      // Unregisters even when no registry exists, using the context kept at construction, so this
      // receiver handles at most one unlock broadcast.
      unregister();
    }
  }

  static ServiceRegistry getCurrent() {
    return instance;
  }

  static Object getLock() {
    return LOCK;
  }
}
