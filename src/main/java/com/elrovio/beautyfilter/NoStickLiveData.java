package com.elrovio.beautyfilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Deprecated;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u00028\u00000\u0002:\u0002\u0010%B\u0007\u00a2\u0006\u0004\b$\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J:\u0010\f\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062#\u0010\u000b\u001a\u001f\u0012\u0015\u0012\u0013\u0018\u00018\0\u00a2\u0006\f\b\t\u0012\b\b\n\u0012\u0004\b\b(\u000b\u0012\u0004\u0012\u00020\u00030\b\u00a2\u0006\u0004\b\f\u0010\rJ%\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00000\u000eH\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011J'\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u00062\u000e\u0010\u000f\u001a\n\u0012\u0006\b\0\u0012\u00028\u00000\u0012H\u0016\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0019\u0010\u0016\u001a\u00020\u00032\b\u0010\u0015\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0019\u0010\u0018\u001a\u00020\u00032\b\u0010\u0015\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0017J\u0011\u0010\u0019\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cR&\u0010 \u001a\u0012\u0012\u000e\u0012\f0\u001eR\b\u0012\u0004\u0012\u00028\u00000\u00000\u001d8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\u001fR\u0016\u0010#\u001a\u00020!8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\"\u00a8\u0006&", d2 = {"Lcom/elrovio/beautyfilter/NoStickLiveData;", "T", "Landroidx/lifecycle/MutableLiveData;", "Lcotlin/t1;", "c", "()V", "Landroidx/lifecycle/LifecycleOwner;", "owner", "Lcotlin/Function1;", "Lcotlin/k0;", "name", "t", "b", "(Landroidx/lifecycle/LifecycleOwner;Lcotlin/jvm/u/l;)V", "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "observer", "a", "(Landroidx/lifecycle/LifecycleOwner;Lcom/elrovio/beautyfilter/NoStickLiveData$a;)V", "Landroidx/lifecycle/Observer;", "observe", "(Landroidx/lifecycle/LifecycleOwner;Landroidx/lifecycle/Observer;)V", "value", "postValue", "(Ljava/lang/Object;)V", "setValue", "getValue", "()Ljava/lang/Object;", "removeObservers", "(Landroidx/lifecycle/LifecycleOwner;)V", "Ljava/util/concurrent/CopyOnWriteArraySet;", "Lcom/elrovio/beautyfilter/NoStickLiveData$LifeCycleBound;", "Ljava/util/concurrent/CopyOnWriteArraySet;", "observerSet", "", "I", "mVersion", "<init>", "LifeCycleBound", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class NoStickLiveData<T> extends MutableLiveData<T> {
  private int mVersion = Integer.MIN_VALUE;
  
  private final CopyOnWriteArraySet<LifeCycleBound> observerSet = new CopyOnWriteArraySet<LifeCycleBound>();
  
  // Marks every registered observer as current so the next value reaches it.
  private final void bumpVersion() {
    synchronized (this) {
      AnrTracer.enter(576);
      this.mVersion++;
      for (LifeCycleBound bound : this.observerSet) {
        bound.getObserver().setLivedataVersion(this.mVersion);
        bound.getObserver().setLastVersion(this.mVersion);
      } 
      AnrTracer.exit(576);
    } 
  }
  
  @Deprecated(message = "")
  public final void observeLatest(@NotNull LifecycleOwner owner, @NotNull VersionedObserver<T> observer) {
    AnrTracer.enter(571);
    observer.setLivedataVersion(this.mVersion);
    LifeCycleBound lifeCycleBound = new LifeCycleBound(owner, observer);
    this.observerSet.add(lifeCycleBound);
    owner.getLifecycle().addObserver(lifeCycleBound);
    super.observe(owner, observer);
    AnrTracer.exit(571);
  }
  
  public final void observeFunction(@NotNull LifecycleOwner owner, @NotNull Function1<? super T, Unit> t) {
    AnrTracer.enter(570);
    observeLatest(owner, new CallbackObserver(t));
    AnrTracer.exit(570);
  }
  
  @Override
  @Nullable
  public T getValue() {
    AnrTracer.enter(575);
    T value = super.getValue();
    AnrTracer.exit(575);
    return value;
  }
  
  @Override
  public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
    AnrTracer.enter(572);
    super.observe(owner, observer);
    AnrTracer.exit(572);
  }
  
  @Override
  public void postValue(@Nullable T value) {
    AnrTracer.enter(573);
    bumpVersion();
    super.postValue(value);
    AnrTracer.exit(573);
  }
  
  @Override
  public void removeObservers(@NotNull LifecycleOwner owner) {
    AnrTracer.enter(577);
    for (LifeCycleBound bound : this.observerSet) {
      if (bound.isOwnedBy(owner))
        this.observerSet.remove(bound); 
    } 
    super.removeObservers(owner);
    AnrTracer.exit(577);
  }
  
  @Override
  public void setValue(@Nullable T value) {
    AnrTracer.enter(574);
    bumpVersion();
    super.setValue(value);
    AnrTracer.exit(574);
  }
  
  @Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0080\u0004\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0010\u001a\u00020\u0002\u0012\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00028\u00000\u0011\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0019\u0010\u0010\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\r\u0010\u000fR\u001f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00028\u00000\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0012\u0010\u0014\u00a8\u0006\u0018", d2 = {"Lcom/elrovio/beautyfilter/NoStickLiveData$LifeCycleBound;", "Landroidx/lifecycle/LifecycleEventObserver;", "Landroidx/lifecycle/LifecycleOwner;", "owner", "", "c", "(Landroidx/lifecycle/LifecycleOwner;)Z", "source", "Landroidx/lifecycle/Lifecycle$Event;", "event", "Lcotlin/t1;", "onStateChanged", "(Landroidx/lifecycle/LifecycleOwner;Landroidx/lifecycle/Lifecycle$Event;)V", "a", "Landroidx/lifecycle/LifecycleOwner;", "()Landroidx/lifecycle/LifecycleOwner;", "lifecycleOwner", "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "b", "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "()Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "observer", "<init>", "(Lcom/elrovio/beautyfilter/NoStickLiveData;Landroidx/lifecycle/LifecycleOwner;Lcom/elrovio/beautyfilter/NoStickLiveData$a;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
  public final class LifeCycleBound implements LifecycleEventObserver {
    @NotNull
    private final LifecycleOwner lifecycleOwner;
    
    @NotNull
    private final VersionedObserver<T> observer;
    
    public LifeCycleBound(@NotNull LifecycleOwner lifecycleOwner, VersionedObserver<T> observer) {
      this.lifecycleOwner = lifecycleOwner;
      this.observer = observer;
    }
    
    @NotNull
    public final LifecycleOwner getLifecycleOwner() {
      AnrTracer.enter(15139);
      LifecycleOwner owner = this.lifecycleOwner;
      AnrTracer.exit(15139);
      return owner;
    }
    
    @NotNull
    public final VersionedObserver<T> getObserver() {
      AnrTracer.enter(15140);
      VersionedObserver<T> versionedObserver = this.observer;
      AnrTracer.exit(15140);
      return versionedObserver;
    }
    
    public final boolean isOwnedBy(@NotNull LifecycleOwner owner) {
      AnrTracer.enter(15137);
      boolean owned = (this.lifecycleOwner == owner);
      AnrTracer.exit(15137);
      return owned;
    }
    
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
      AnrTracer.enter(15138);
      Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED)
        NoStickLiveData.this.removeObservers(this.lifecycleOwner); 
      AnrTracer.exit(15138);
    }
  }
  
  @Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u000f\b\u0016\u0018\0*\u0004\b\u0001\u0010\u00012\b\u0012\u0004\u0012\u00028\u00010\u0002B\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0015\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0019\u0010\t\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00018\u0001H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0019\u0010\u000b\u001a\u00020\u00052\b\u0010\b\u001a\u0004\u0018\u00018\u0001H\u0016\u00a2\u0006\u0004\b\u000b\u0010\nR\u0016\u0010\u000e\u001a\u00020\u00038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\"\u0010\u0011\u001a\u00020\u00038\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000b\u0010\r\u001a\u0004\b\f\u0010\u000f\"\u0004\b\u0010\u0010\u0007\u00a8\u0006\u0014", d2 = {"com/elrovio/beautyfilter/NoStickLiveData$a", "T", "Landroidx/lifecycle/Observer;", "", "mVersion", "Lcotlin/t1;", "d", "(I)V", "it", "onChanged", "(Ljava/lang/Object;)V", "b", "a", "I", "livedataVersion", "()I", "c", "mLastVersion", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
  public static class VersionedObserver<T> implements Observer<T> {
    private int livedataVersion;
    
    private int lastVersion = Integer.MIN_VALUE;
    
    public final int getLastVersion() {
      AnrTracer.enter(23551);
      int version = this.lastVersion;
      AnrTracer.exit(23551);
      return version;
    }
    
    public void onChanged(@Nullable T it) {
      AnrTracer.enter(23554);
      // Values that were already set before this observer registered are skipped.
      if (this.lastVersion >= this.livedataVersion) {
        this.lastVersion = this.livedataVersion;
        onNewValue(it);
      }
      AnrTracer.exit(23554);
    }
    
    public void onNewValue(@Nullable T value) {
      AnrTracer.enter(23555);
      AnrTracer.exit(23555);
    }
    
    public final void setLastVersion(int lastVersion) {
      AnrTracer.enter(23552);
      this.lastVersion = lastVersion;
      AnrTracer.exit(23552);
    }
    
    public final void setLivedataVersion(int version) {
      AnrTracer.enter(23553);
      this.livedataVersion = version;
      AnrTracer.exit(23553);
    }
  }
}
