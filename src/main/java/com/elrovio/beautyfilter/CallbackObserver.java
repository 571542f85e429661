package com.elrovio.beautyfilter;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CallbackObserver extends NoStickLiveData.VersionedObserver {
  final Function1 callback;
  
  CallbackObserver(Function1 callback) {
    this.callback = callback;
  }
  
  @Override
  public void onNewValue(@Nullable Object it) {
    AnrTracer.enter(9170);
    super.onNewValue(it);
    this.callback.invoke(it);
    AnrTracer.exit(9170);
  }
}
