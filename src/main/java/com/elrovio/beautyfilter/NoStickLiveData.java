package com.elrovio.beautyfilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
  
  public final void observe(@NotNull LifecycleOwner owner, @NotNull Function1<? super T, Unit> t) {
    observeFunction(owner, t);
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
      if (bound.isOwnedBy(owner)) {
        this.observerSet.remove(bound);
        owner.getLifecycle().removeObserver(bound);
      }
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
