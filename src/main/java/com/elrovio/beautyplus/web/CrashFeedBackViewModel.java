/*
 * Sends a user's crash feedback to the server and reports success through a LiveData flag.
 * sendMessage builds a ReportInfo with device info and a text line joining a complaint label, the
 * score and the message, then posts it via FeedbackApi. On success it sets the flag to true and
 * stores the returned chat in ChatCache on a background task; on error it only shows a network
 * toast. isValidEmail stands apart and is not called by sendMessage.
 */
package com.elrovio.beautyplus.web;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.http.api.FeedbackApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Chat;
import com.renvozo.template.bean.ChatResponse;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import ui.binding.ToastUtils;
import app.upload.ReportInfo;
import app.http.dsl.CallbackObserver;
import app.http.dsl.HttpDslKt;
import app.template.cache.ChatCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CrashFeedBackViewModel extends ViewModel {
    private final MutableLiveData<Boolean> sendStatusEvent = new MutableLiveData<>();

    public final void sendMessage(String editContent, String contact, int score, FragmentManager supportFragmentManager) {
        AnrTracer.methodEnter(10770);
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.fillDeviceInfo();
        // The text has the form "#<label> <score> <content>"; with score 4 and content "app
        // closes" it reads "#", the label, then " 4 app closes".
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(ResourceUtils.getString(R.string.feed_back_complaint));
        sb.append(' ');
        sb.append(score);
        sb.append(' ');
        sb.append(editContent);
        reportInfo.setScreenInfo(sb.toString());
        // The contact goes into the channel id only when non-empty; otherwise that field keeps
        // whatever ReportInfo gives it.
        if (!TextUtils.isEmpty(contact)) {
            reportInfo.setChannelId(contact);
        }
        HttpDslKt.response(HttpDslKt.api(FeedbackApi.class).feedback(reportInfo), new Function1<CallbackObserver<ChatResponse>, Unit>() { public Unit invoke(CallbackObserver<ChatResponse> observer) {
            AnrTracer.methodEnter(35913);
            observer.setOnNext((ChatResponse it) -> {
                AnrTracer.methodEnter(12479);
                // The flag is set before the response is converted, so it is true even if toChat
                // throws; that failure is only logged.
                getSendStatusEvent().setValue(true);
                try {
                    final Chat chat = it.toChat();
                    // The cache insert runs on the fixed executor, keeping storage work off the
                    // callback's thread.
                    TaskExecutor.executeFixed(new NamedTask("") {
                        @Override
                        public void execute() {
                            AnrTracer.methodEnter(20073);
                            new ChatCache(AppContextHolder.getContext()).insertChat(chat);
                            AnrTracer.methodExit(20073);
                        }
                    });
                } catch (Exception e) {
                    Debug.logException(e);
                }
                AnrTracer.methodExit(12479);
                return Unit.INSTANCE;
            });
            // On failure the flag is left unchanged, so observers get no event and the user sees
            // only the toast.
            observer.setOnError((Throwable it) -> {
                AnrTracer.methodEnter(17794);
                ToastUtils.showError(R.string.check_network);
                AnrTracer.methodExit(17794);
                return Unit.INSTANCE;
            });
            AnrTracer.methodExit(35913);
            return Unit.INSTANCE;
        }});
        AnrTracer.methodExit(10770);
    }

    public final MutableLiveData<Boolean> getSendStatusEvent() {
        AnrTracer.methodEnter(10768);
        MutableLiveData<Boolean> sendStatusEvent = this.sendStatusEvent;
        AnrTracer.methodExit(10768);
        return sendStatusEvent;
    }

    public final boolean isValidEmail(String email) {
        AnrTracer.methodEnter(10769);
        if (!TextUtils.isEmpty(email)) {
            // The pattern is compiled on each call and must match the whole string: "a.b@c-d.com"
            // passes as "a", ".b", "@", "c", "-d", ".com", while "a@b" fails because a dot-led
            // part is required after the domain word.
            Matcher matcher = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*").matcher(email);
            boolean matches = matcher.matches();
            AnrTracer.methodExit(10769);
            return matches;
        }
        // Null or empty input is rejected without running the pattern.
        AnrTracer.methodExit(10769);
        return false;
    }
}
