/*
 * Reads the app's version name and code from the PackageManager of StoreManager's application and
 * caches them in static fields. It also adjusts an Activity's system bars by API level and starts
 * an Activity from any Context. Each public method is wrapped in AnrTracer.recordExit and
 * recordEnter with its own id, and recordEnter is repeated before every early return.
 */
package app.valnovia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.store.StoreManager;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * @desc 系统相关工具类
 */
public class SystemUtils2 {

	private static String versionName;
	/**
	 * Starts at -1 from the static block, and a negative value means not yet loaded; it stays -1
	 * if loading fails, so each later call retries.
	 */
	private static int versionCode;

	static {
		AnrTracer.recordExit(51557);
		versionCode = -1;
		AnrTracer.recordEnter(51557);
	}

	private SystemUtils2() {
		throw new UnsupportedOperationException();
	}

	public static int getVersionCode() {
		AnrTracer.recordExit(51551);
		if (versionCode < 0) {
			loadVersionInfo();
		}
		int code = versionCode;
		AnrTracer.recordEnter(51551);
		return code;
	}

	public static String getVersionName() {
		AnrTracer.recordExit(51552);
		if(TextUtils.isEmpty(versionName)) {
			loadVersionInfo();
		}
		loadVersionInfo();
		String name = versionName;
		AnrTracer.recordEnter(51552);
		return name;
	}

	private static void loadVersionInfo() {
		AnrTracer.recordExit(51553);
		try {
			// Needs StoreManager to hold an application; any exception is only logged and leaves
			// the cached fields unchanged.
			PackageInfo packageInfo = StoreManager.getInstance().getApplication().getPackageManager().getPackageInfo(StoreManager.getInstance().getApplication().getPackageName(), 0);
			versionName = packageInfo.versionName;
			versionCode = packageInfo.versionCode;
		} catch (Exception e) {
			ValnoViaLog.error("SystemUtils", "Exception", e);
		}
		AnrTracer.recordEnter(51553);
	}

	/**
	 * 隐藏Android底部的虚拟按键
	 @param activity  需要进行隐藏的Activity;
	 */
	public static void hideSystemUi(Activity activity) {
		AnrTracer.recordExit(51556);
		if(activity == null) {
			AnrTracer.recordEnter(51556);
			return;
		}

		final int version = Build.VERSION.SDK_INT;
		// API 12 through 18 set a single raw visibility flag, while API 11 and below are left
		// unchanged.
		if (version > 11 && version < 19) {
			View view = activity.getWindow().getDecorView();
			view.setSystemUiVisibility(8);
		} else if (version >= 19) {
			View decorView = activity.getWindow().getDecorView();
			// Sticky immersive mode hides both bars until a swipe, then hides them again; the
			// layout flags size content as if the bars were gone.
			int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
					| View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}
		AnrTracer.recordEnter(51556);
	}


	public static void setTransparentStatusBar(Activity activity) {
		AnrTracer.recordExit(51555);
		ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
		if (contentView != null) {
			View rootView = contentView.getChildAt(0);
			if (rootView != null) {
				// Lets the layout's root draw under the status bar instead of being padded below
				// it.
				rootView.setFitsSystemWindows(false);
			}
		}
		Window window = activity.getWindow();
		if (window == null) {
			AnrTracer.recordEnter(51555);
			return;
		}
		//sdk_version< 19 无法设置
		final int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.KITKAT) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			AnrTracer.recordEnter(51555);
			return;
		} else if (sdkVersion >= Build.VERSION_CODES.M) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		} else {
			// Reached on API 19 to 22; on 21 and 22 the branch below clears this flag again, so
			// only 19 and 20 keep a translucent bar.
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		if (sdkVersion >= 23) {
			window.setStatusBarColor(Color.TRANSPARENT);
		} else if (sdkVersion >= 21) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.setStatusBarColor(Color.TRANSPARENT);
		}
		AnrTracer.recordEnter(51555);
	}

	public static void startActivitySafely(Context context, Intent intent) {
		AnrTracer.recordExit(51554);
		// A Context that is not an Activity has no task to launch into, so Android requires
		// FLAG_ACTIVITY_NEW_TASK; the flag is added to the caller's Intent itself.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		AnrTracer.recordEnter(51554);
	}
}
