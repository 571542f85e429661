/*
 * Deprecated redirect: onCreate retargets its own launch intent at BpAlbumActivity, so extras and
 * flags carry over, starts it, and finishes immediately, so this activity never stays in the back
 * stack.
 */
package com.elrovio.mypage;

import android.content.Intent;
import android.os.Bundle;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.renvozo.library.appcia.anr.AnrTracer;

@Deprecated
public class MyPageAlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.recordEnter(1086);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.setClass(this, BpAlbumActivity.class);
        startActivity(intent);
        finish();
        AnrTracer.recordExit(1086);
    }
}
