/*
 * Keeps one process-wide set of OpenTracing spans: a root span, a child span that must hang off
 * that root, and an independent detached span. Tracing is switched on by the SAMPLER_DATA float in
 * PrefsHelper. While that value is 0 or below, every start and finish call and getInjectedHeaders
 * return without touching the spans, but the tag methods still act on whatever spans are held.
 * initTracer registers a Jaeger tracer in GlobalTracer so spans are reported. Callers then start a
 * root span, open and finish child spans around steps such as image compression, and can copy the
 * open child's context into HTTP headers.
 */
package com.renvozo.mtlab.stats;

import io.opentracing.Span;
import io.opentracing.util.GlobalTracer;

import io.jaegertracing.Configuration;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.codec.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class TraceManager {

  private static TraceManager instance;

  static {
    AnrTracer.recordEnter(56375);
    instance = null;
    AnrTracer.recordExit(56375);
  }

  private TraceManager() {
    // Private constructor for singleton
  }

  /**
   * The second null check inside the lock stops a thread that waited on the lock from building
   * another instance; the catch records the exit before rethrowing so the ANR trace stays paired.
   */
  public static TraceManager getInstance() {
    AnrTracer.recordEnter(56360);
    if (instance == null) {
      synchronized (TraceManager.class) {
        try {
          if (instance == null) {
            instance = new TraceManager();
          }
        } catch (Throwable t) {
          AnrTracer.recordExit(56360);
          throw t;
        }
      }
    }
    TraceManager traceManager = instance;
    AnrTracer.recordExit(56360);
    return traceManager;
  }


  /**
   * Each field holds at most one open span; starting a new root or detached span finishes the
   * previous one first, while a new child simply overwrites the field.
   */
  private Span rootSpan;
  private Span detachedSpan;
  private Span childSpan;

  /**
   * Reads the preference on every call, so a change to the stored rate turns tracing on or off at
   * once; the default of 0 means off.
   */
  private boolean isEnabled() {
    AnrTracer.recordEnter(56374);
    boolean result = PrefsHelper.getFloat("SAMPLER_DATA", 0.0f) > 0;
    AnrTracer.recordExit(56374);
    return result;
  }

  /**
   * The tag methods skip isEnabled, but with tracing off no spans are created, so they usually
   * find null and do nothing.
   */
  public void addChildTag(String key, String value) {
    AnrTracer.recordEnter(56371);
    if (childSpan != null) {
      childSpan.setTag(key, value);
    }
      AnrTracer.recordExit(56371);
  }

  public void addRootTag(String key, String value) {
    AnrTracer.recordEnter(56372);
    if (rootSpan != null) {
      rootSpan.setTag(key, value);
    }
      AnrTracer.recordExit(56372);
  }

  /**
   * When tracing is off this returns before finishing, so a child started while it was on stays
   * held in the field.
   */
  public void finishChildSpan() {
    AnrTracer.recordEnter(56369);
    if (!isEnabled()) {
      AnrTracer.recordExit(56369);
      return;
    }

    if (childSpan != null) {
      childSpan.finish();
      childSpan = null;
    }
    AnrTracer.recordExit(56369);
  }

  public void finishRootSpan() {
    AnrTracer.recordEnter(56370);
    if (!isEnabled()) {
      AnrTracer.recordExit(56370);
      return;
    }
    if (rootSpan != null) {
      rootSpan.finish();
      rootSpan = null;
    }
    AnrTracer.recordExit(56370);
  }

  /**
   * This returns early when GlobalTracer.isRegistered() is true, so once the tracer is set a second call does not
   * replace it.
   */
  public void initTracer(String serviceName) {
    AnrTracer.recordEnter(56361);
    if (GlobalTracer.isRegistered()) {
      AnrTracer.recordExit(56361);
      return;
    }
    // Spans go to the agent host and port set here, with up to 100 spans queued for reporting and
    // span logging off.
    Configuration config = new Configuration(serviceName);

    Configuration.SenderConfiguration senderConf = new Configuration.SenderConfiguration();
    senderConf.withAgentHost("collector.example");
    senderConf.withAgentPort(30728);

    config.withReporter(new Configuration.ReporterConfiguration()
         .withSender(senderConf)
         .withMaxQueueSize(100)
        .withLogSpans(false));
    // The sampler rate is the same SAMPLER_DATA value, read once here; a later change alters
    // isEnabled but not the registered sampler.
    config.withSampler(new Configuration.SamplerConfiguration()
        .withType("probabilistic")
        .withParam(PrefsHelper.getFloat("SAMPLER_DATA", 0.0f)));
    // registerIfAbsent keeps the first tracer if another thread registered one after the
    // isRegistered check.
    GlobalTracer.registerIfAbsent(config.getTracer());
      AnrTracer.recordExit(56361);
  }

  /**
   * Always returns a new map, which is empty when tracing is off or no child span is open.
   * Otherwise it is filled by injecting the child span's context through GlobalTracer.get().inject.
   */
  public Map<String, String> getInjectedHeaders() {
    AnrTracer.recordEnter(56373);
    Map<String, String> headers = new HashMap<>();
    if (!isEnabled() || childSpan == null) {
      AnrTracer.recordExit(56373);
      return headers;
    }
    GlobalTracer.get().inject(childSpan.context(), io.opentracing.propagation.Format.Builtin.HTTP_HEADERS,
        new io.opentracing.propagation.TextMapAdapter(headers));
    AnrTracer.recordExit(56373);
    return headers;
  }

  public void startChildSpan(String path) {
    AnrTracer.recordEnter(56366);
    if (!isEnabled()) {
      AnrTracer.recordExit(56366);
      return;
    }

    // A child needs an open root to attach to; without one, childSpan keeps its previous value.
    if (rootSpan == null) {
      AnrTracer.recordExit(56366);
      return;
    }
    childSpan = GlobalTracer.get().buildSpan(path)
        .asChildOf(rootSpan)
        .start();
    AnrTracer.recordExit(56366);
  }

  public void startChildSpanWithTag(String path, String pict) {
    AnrTracer.recordEnter(56367);
    if (!isEnabled()) {
      AnrTracer.recordExit(56367);
      return;
    }

    if (rootSpan == null) {
      AnrTracer.recordExit(56367);
      return;
    }
    childSpan = GlobalTracer.get().buildSpan(path)
        .asChildOf(rootSpan)
        .start();
    if (childSpan == null) {
      AnrTracer.recordExit(56367);
      return;
    }
    // The span's own path doubles as the tag key: path "upload" with pict "a.jpg" gives the tag
    // upload=a.jpg.
    childSpan.setTag(path, pict);
    AnrTracer.recordExit(56367);
  }

  public void startChildSpanWithTags(String path, Map<String, String> tags) {
    AnrTracer.recordEnter(56368);
    if (!isEnabled()) {
      AnrTracer.recordExit(56368);
      return;
    }

    if (rootSpan == null) {
      AnrTracer.recordExit(56368);
      return;
    }
    childSpan = GlobalTracer.get().buildSpan(path)
        .asChildOf(rootSpan)
        .start();
    if (childSpan == null) {
      AnrTracer.recordExit(56368);
      return;
    }

    if (tags != null) {
      for(Map.Entry<String, String> entry : tags.entrySet()) {
        childSpan.setTag(entry.getKey(), entry.getValue());
      }
    }
    AnrTracer.recordExit(56368);
  }

  public void startDetachedSpan(String path) {
    AnrTracer.recordEnter(56365);
    if (!isEnabled()) {
      AnrTracer.recordExit(56365);
      return;
    }
    // Only one detached span is tracked, so the older one is finished before it is replaced.
    if (detachedSpan != null) {
      detachedSpan.finish();
      detachedSpan = null;
    }
    detachedSpan = GlobalTracer.get().buildSpan(path)
        .start();

    AnrTracer.recordExit(56365);
  }

  public void startRootSpan(String path) {
    AnrTracer.recordEnter(56364);
    if (!isEnabled()) {
      AnrTracer.recordExit(56364);
      return;
    }
    // Finishing the old root first keeps it from being dropped while still open; an open child
    // still names it as parent.
    if (rootSpan != null) {
      rootSpan.finish();
      rootSpan = null;
    }
    rootSpan = GlobalTracer.get().buildSpan(path)
        .start();

    AnrTracer.recordExit(56364);
  }

  public void startRootSpanWithUser(String path, String gid, String uid, int picSource) {
    AnrTracer.recordEnter(56362);
    if (!isEnabled()) {
      AnrTracer.recordExit(56362);
      return;
    }

    if (rootSpan != null) {
      rootSpan.finish();
      rootSpan = null;
    }
    rootSpan = GlobalTracer.get().buildSpan(path)
        .start();

    if(rootSpan != null) {
      // String concatenation turns a null gid or uid into the text "null" rather than skipping the
      // tag.
      rootSpan.setTag("gid", "" + gid);
      rootSpan.setTag("uid", "" + uid);
      rootSpan.setTag("picSource", "" + picSource);
    }
    AnrTracer.recordExit(56362);
  }

  public void startRootSpanWithTags(String path, Map<String, String> tags) {
    AnrTracer.recordEnter(56363);
    if (!isEnabled()) {
      AnrTracer.recordExit(56363);
      return;
    }

    if (rootSpan != null) {
      rootSpan.finish();
      rootSpan = null;
    }
    rootSpan = GlobalTracer.get().buildSpan(path)
        .start();
    if (rootSpan == null) {
      AnrTracer.recordExit(56363);
      return;
    }

    // A null map leaves the new root untagged.
    if (tags != null) {
      for (Map.Entry<String, String> entry : tags.entrySet()) {
        rootSpan.setTag(entry.getKey(), entry.getValue());
      }
    }
    AnrTracer.recordExit(56363);
  }
}
