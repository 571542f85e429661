/*
 * ShareCallback built from a path that keeps a reference to its fragment; its onProcess override
 * does no work besides the tracer calls.
 */
package com.elrovio.mypage;

import com.elrovio.util.delegate.process.ShareCallback;
import com.renvozo.library.appcia.anr.AnrTracer;

class PageProcessStub extends ShareCallback {
    final MyPageFragment owner;

    PageProcessStub(MyPageFragment owner, String path) {
        super(path);
        this.owner = owner;
    }

    @Override
    public void onProcess() {
        AnrTracer.recordExit(21711);
        AnrTracer.recordEnter(21711);
    }
}
