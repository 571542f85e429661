package com.elrovio.beautyplus.router;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrovio.aieditor.AiEditorActivity;
import com.elrovio.autocamera.AutoCameraActivity;
import com.elrovio.helpcapture.HelpSelfieActivity;
import com.elrovio.util.GoFunctionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens in-app links ("beautyplus://host/path?params"): the version check runs first, then the
 * router registered for the link's host.
 */
public final class DeepLinkRouter {

    public static final DeepLinkRouter INSTANCE = new DeepLinkRouter();
    public static final DeepLinkRouter instance = INSTANCE;
    public static final DeepLinkRouter Companion = INSTANCE;

    private final Router versionCheckRouter = new VersionCheckRouter();
    private final Map<String, Router> routers = new HashMap<>();

    private DeepLinkRouter() {
        routers.put("p_camera", new CameraRouter());
        routers.put("p_id_photo", new CameraRouter());
        routers.put("p_edit", new PhotoRouter());
        routers.put("p_ai_editor", new ColorPlusGuardRouter(AiEditorActivity.class));
        routers.put("p_subscription", new SubscriptionCardRouter());
        routers.put("p_group_selfie", new ActivityRouter(AutoCameraActivity.class));
        routers.put("p_hand_over", new ActivityRouter(HelpSelfieActivity.class));
        routers.put("p_easy_editor", new AlbumDirectRouter());
        routers.put("p_ip_store", new OtherCameraRouter());
        // Hosts of the link constants (WebConstants) whose pages these routers open; PushUriHelper hands
        // webview, picturelink and 16 links their url parameter and falls back to the home link.
        routers.put("webview", new WebUrlRouter());
        routers.put("picturelink", new WebUrlRouter());
        routers.put("16", new WebUrlRouter());
        routers.put("home", new CloseActivityRouter());
        routers.put("meiyan", new BeautyModuleRouter());
        routers.put("thirdview", new UriOpenRouter());
    }

    /**
     * Routes the entity; false when no router takes its host or the router declines it.
     */
    public boolean route(Activity activity, RouterEntity entity) {
        if (activity == null || entity == null) {
            return false;
        }
        if (versionCheckRouter.route(activity, entity)) {
            return true;
        }
        Router router = entity.getHost() != null ? routers.get(entity.getHost()) : null;
        return router != null && router.route(activity, entity);
    }

    public boolean route(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        return route(activity, RouterLinkChecker.INSTANCE.resolveEntity(new RouterEntity(link)));
    }

    public static boolean route(Activity activity, Uri uri) {
        return INSTANCE.route(activity, new RouterEntity(uri));
    }

    /**
     * Opens a link of any kind: web addresses in the in-app web page, the rest through the router.
     */
    public void open(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            GoFunctionUtils.openWebUrl(activity, link);
        } else {
            route(activity, link);
        }
    }
}
