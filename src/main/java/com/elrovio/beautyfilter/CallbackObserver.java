package com.elrovio.beautyfilter;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\b\u0012\u0004\u0012\u00028\u00000\u0001J\u0019\u0010\u0004\u001a\u00020\u00032\b\u0010\u0002\u001a\u0004\u0018\u00018\0H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"com/elrovio/beautyfilter/NoStickLiveData$b", "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "it", "Lcotlin/t1;", "b", "(Ljava/lang/Object;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
