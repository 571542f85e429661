package com.elrovio.home;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.start.StartUpAdvertActivity;
import com.elrovio.home.banner.HomeBannerModuleVH;
import com.elrovio.home.banner.HomeSlideShowModuleVH;
import com.elrovio.home.banner.HomeSmallBannerAdVH;
import com.elrovio.home.banner.HomeSubscribeModuleVH;
import com.elrovio.home.entity.HomeContentRepository;
import com.elrovio.home.material.HomeArModuleVH;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.renvozo.library.storage.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.http.dsl.CallbackObserver;
import app.network.ApiResponse;
import com.elrovio.home.entity.DialogDataEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.prefs.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feed (J2) from the launcher: each module type gets its holder, from the bundled feed
 * and from the feed that the last load stored, which pulling the feed down reloads; a banner opens its link through the router; the
 * data-privacy question shows while the server's switch asks for it, and not after it is answered; the server's
 * pop-up for the home shows as many times as it says.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @Test
    public void feedShowsEachModuleTypeOpensLinksAndAsksOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.setOnBoardingOpen(false); // a returning user, past the first run's pages (FirstRunJobTest)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent homeIntent = nextScreen(Robolectric.buildActivity(StartUpAdvertActivity.class, launch).setup().get());
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        RecyclerView feed = home.findViewById(R.id.rv_content);
        // The feed loads on a task thread.
        for (int i = 0; i < 50 && (feed.getAdapter() == null || feed.getAdapter().getItemCount() != 5); i++) {
            Thread.sleep(100);
            idle();
        }
        assertHolders(feed, HomeSlideShowModuleVH.class, HomeSubscribeModuleVH.class, HomeSmallBannerAdVH.class,
                HomeArModuleVH.class, HomeBannerModuleVH.class);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UserDataPrivacyDialog"));

        // The banner (an in-app link to the easy editor) opens the album to pick its photo.
        feed.scrollToPosition(4);
        idle();
        feed.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(BpAlbumActivity.class.getName(), nextScreen(home).getComponent().getClassName());

        // Pulling the feed down (from the subscription entry: the slideshow's and lists' own rows keep their touches)
        // reloads the feed that the last load stored: an ad banner and a material list (a list of an unknown material
        // type and one without its materials are dropped).
        new java.io.File(HomeContentRepository.Companion.getHomeConfigPath()).getParentFile().mkdirs();
        FileUtils.writeString("{\"module_list\":[{\"id\":7,\"type\":3,\"banner\":{\"id\":\"71\",\"link_type\":4,"
                + "\"ad_id\":\"home_banner\"}},{\"id\":8,\"type\":2,\"material_type\":2,\"material\":[{\"id\":\"81\","
                + "\"theme_number\":\"2001\"}]},{\"id\":9,\"type\":5},{\"id\":11,\"type\":2,\"material_type\":3,\"material\":"
                + "[{\"id\":\"83\",\"theme_number\":\"2003\"}]},{\"id\":12,\"type\":2,\"material_type\":1}]}",
                HomeContentRepository.Companion.getHomeConfigPath());
        feed.scrollToPosition(0);
        idle();
        View entry = feed.findViewHolderForAdapterPosition(1).itemView;
        pullDown(home.findViewById(R.id.srl_root), (entry.getTop() + entry.getBottom()) / 2);
        for (int i = 0; i < 50 && feed.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(100);
            idle();
        }
        assertHolders(feed, HomeSmallBannerAdVH.class, HomeArModuleVH.class);

        // With the server's switch on, a new home asks about the user's data; agreeing is kept.
        AppSettings.setOnlineUserDataPrivacySwitch(true);
        NewHomeActivity asked = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        DialogFragment question = (DialogFragment) asked.getSupportFragmentManager().findFragmentByTag("UserDataPrivacyDialog");
        assertNotNull(question);
        tapText(question.getDialog(), "Agree");
        assertFalse(question.getDialog() != null && question.getDialog().isShowing());
        assertFalse(AppSettings.isShowUserDataPrivacy());
        NewHomeActivity again = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("UserDataPrivacyDialog"));

        // The server's pop-up for the home (a text and a link, once): the next home shows it, its button opens the link.
        CallbackObserver<ApiResponse<List<DialogDataEntity>>> answer =
                new CallbackObserver<>(new TypeToken<ApiResponse<List<DialogDataEntity>>>() { }.getType());
        new RequestDialogDataCallback(null).invoke(answer);
        answer.onSuccess(new Gson().fromJson("{\"code\":0,\"data\":[{\"rid\":\"p1\",\"trigger_type\":1,\"popup_type\":1,"
                + "\"device_level\":0,\"number\":1,\"popup_config\":{\"title\":\"Spring sale\",\"confirm_button\":{\"text\":\"Open\","
                + "\"status\":1,\"deeplink\":\"https://h5.example/sale\"}}}]}", answer.getType()));
        idle();
        NewHomeActivity popped = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        DialogFragment popup = (DialogFragment) popped.getSupportFragmentManager().findFragmentByTag("OnlinePopupDialog");
        assertNotNull(popup);
        assertNotNull(find(popup.getDialog().getWindow().getDecorView(), "Spring sale"));
        tapText(popup.getDialog(), "Open");
        assertEquals("https://h5.example/sale", nextScreen(popped).getStringExtra("url"));
        NewHomeActivity after = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        idle();
        assertNull(after.getSupportFragmentManager().findFragmentByTag("OnlinePopupDialog"));

        // A material whose server color is empty still shows in the AR list (on the black placeholder):
        // the home binds it instead of crashing.
        FileUtils.writeString("{\"module_list\":[{\"id\":8,\"type\":2,\"material_type\":2,\"material\":[{\"id\":\"82\","
                + "\"theme_number\":\"2002\",\"color\":\"\"}]}]}", HomeContentRepository.Companion.getHomeConfigPath());
        NewHomeActivity blank = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        RecyclerView blankFeed = blank.findViewById(R.id.rv_content);
        for (int i = 0; i < 50 && blankFeed.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(100);
            idle();
        }
        assertHolders(blankFeed, HomeArModuleVH.class);
        RecyclerView materials = blankFeed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvMaterial);
        assertEquals(1, materials.getChildCount());

        // A stored feed longer than one 4096-byte read (a list of 111 materials) whose Japanese title
        // crosses byte 4096 (its 9th character): the home shows the title whole, not garbled where the
        // chunked read split the character (storage FileUtils' readFileToString).
        String title = "今週の人気エフェクト";
        StringBuilder stored = new StringBuilder("{\"module_list\":[{\"id\":10,\"type\":2,\"material_type\":2,\"material\":[");
        for (int i = 1000; i < 1111; i++) {
            stored.append(i > 1000 ? "," : "").append("{\"id\":\"").append(i).append("\",\"theme_number\":\"").append(i + 2000).append("\"}");
        }
        FileUtils.writeString(stored.append("],\"title\":\"").append(title).append("\"}]}").toString(),
                HomeContentRepository.Companion.getHomeConfigPath());
        NewHomeActivity titled = Robolectric.buildActivity(NewHomeActivity.class, homeIntent).setup().get();
        RecyclerView titledFeed = titled.findViewById(R.id.rv_content);
        for (int i = 0; i < 50 && titledFeed.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(100);
            idle();
        }
        TextView shownTitle = titledFeed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        // The title as the device's charset (UTF-8 on Android) keeps it.
        assertEquals(new String(title.getBytes(Charset.defaultCharset()), Charset.defaultCharset()), shownTitle.getText().toString());
    }

    /** A finger drags the view down from the given height and lets go. */
    private static void pullDown(View view, int top) throws Exception {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, top, 0));
        for (int y = 30; y <= 1200; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + y, MotionEvent.ACTION_MOVE, x, top + y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 1300, MotionEvent.ACTION_UP, x, top + 1200, 0));
        // The spinner settles; a device ends its animation in a drawn frame, which Robolectric's graphics don't draw.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View spinner = ((ViewGroup) view).getChildAt(1);
        java.lang.reflect.Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(spinner);
        idle();
    }

    private static void assertHolders(RecyclerView feed, Class<?>... holders) {
        assertEquals(holders.length, feed.getAdapter().getItemCount());
        for (int i = 0; i < holders.length; i++) {
            assertEquals(holders[i].getSimpleName(), holders[i].hashCode(), feed.getAdapter().getItemViewType(i));
        }
    }

    static void tapText(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on the dialog", view);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // A screen may be started from a task thread (the start-up screen's steps): wait for it.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(i == 0 ? 0 : 100);
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next = next != null ? next : shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
