package com.elrovio.studio.doodle;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.Doodle;
import app.util.AppContextHolder;
import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DoodleConfig extends PreferenceCache {
	@NotNull
	private static final ArrayList<String> colorList;
	@NotNull
	private static final String localSDRootPath;
	@NotNull
	public static final String DOODLE_CONFIG_FILE = "config.mtpe";
	@NotNull
	public static final String DOODLE_COLOR_CONFIG_FILE = "config_color.mtpe";
	@NotNull
	public static final String DOODLE_PARAM_FILE = "param.json";
	private static final String PRE_RELEASE_KEY_DOODLE = "PRE_RELEASE_KEY_DOODLE";
	private static final String DOODLE_COLLECT_ANIM = "DOODLE_COLLECT_ANIM";
	private static final String DOODLE_REQUEST_TAG = "DOODLE_REQUEST_TAG";
	private static final String COLLECT_DOODLE_MOVE_TAG = "HISTORY_DOODLE_TRANS_TAG";
	public static final DoodleConfig INSTANCE;
	static {
		AnrTracer.enter(25450);
		INSTANCE = new DoodleConfig();
		colorList = CollectionsKt.arrayListOf(new String[]{"#000000", "#CCCCCC", "#FFFFFF", "#FFA691", "#F6CB79", "#FBF195", "#B6CE90", "#90CE9B",
				"#C5E0E7", "#D3CEEE", "#F2D6E7", "#EC706B", "#ECB36D", "#FCEE77", "#BEDF60", "#7ED997", "#8CC2FF",
				"#9471CE", "#F9ABC6", "#D94639", "#F09E38", "#F9DA49", "#99BF47", "#6FB58F", "#6DC1F4", "#8761D9",
				"#E888C1", "#B82E2A", "#B05B2F", "#B38F34", "#718635", "#489390", "#538BBD", "#685175", "#A46E84",
				"end"});
		localSDRootPath = AppStoragePaths.getMaterialDirPath(AppContextHolder.getContext(), "doodle_material") + "/";
		AnrTracer.exit(25450);
	}

	private DoodleConfig() {
		super(AppContextHolder.getContext(), "DOODLE_CONFIG");
	}

	@NotNull
	public final String createDoodleBitmapPath() {
		AnrTracer.enter(25449);
		String dirPath = AppStoragePaths.getBitmapDirPath(AppContextHolder.getContext(), "DoodleBitmap");
		FileUtils.createDir(dirPath);
		String path = dirPath + File.separator + AppStoragePaths.createTimestampName();
		AnrTracer.exit(25449);
		return path;
	}

	@NotNull
	public final ArrayList<String> getColorList() {
		AnrTracer.enter(25436);
		ArrayList<String> colorList = DoodleConfig.colorList;
		AnrTracer.exit(25436);
		return colorList;
	}

	@NotNull
	public final List<DoodleCategory> getDefaultCategories() {
		AnrTracer.enter(25448);
		ArrayList<DoodleCategory> list = new ArrayList<>();
		DoodleCategory category = new DoodleCategory();
		category.setType(-2);
		category.setId("-1");
		category.setStatus(1);
		list.add(category);
		category = new DoodleCategory();
		category.setType(-1);
		category.setId("-2");
		category.setStatus(1);
		list.add(category);
		category = new DoodleCategory();
		category.setType(-2);
		category.setId("-5");
		category.setName("Premium");
		category.setStatus(1);
		list.add(category);
		category = new DoodleCategory();
		category.setType(-1);
		category.setId("-7");
		category.setStatus(1);
		category.setName("New");
		list.add(category);
		category = new DoodleCategory();
		category.setType(-3);
		category.setId("-6");
		category.setStatus(1);
		category.setName("Hot");
		list.add(category);
		category = new DoodleCategory();
		category.setType(-4);
		category.setId("-8");
		category.setStatus(1);
		category.setName("All");
		list.add(category);
		AnrTracer.exit(25448);
		return list;
	}

	@NotNull
	public final String getLocalSDRootPath() {
		AnrTracer.enter(25437);
		String rootPath = DoodleConfig.localSDRootPath;
		AnrTracer.exit(25437);
		return rootPath;
	}

	@NotNull
	public final String getPreReleaseKey() {
		AnrTracer.enter(25439);
		String key = this.getString(PRE_RELEASE_KEY_DOODLE, "");
		AnrTracer.exit(25439);
		return key;
	}

	@NotNull
	public final String getDoodleThumbnailPath(@NotNull Doodle doodle) {
		AnrTracer.enter(25443);
		int doodleId = doodle.getDoodleId();
		// built-in doodles live under a relative path, downloaded ones under the local material root
		String rootPath = doodle.getInternalState() == 1 ? "doodle/" : DoodleConfig.localSDRootPath;
		String path = rootPath + doodleId + '/' + doodleId + ".jpg";
		AnrTracer.exit(25443);
		return path;
	}

	public final boolean isCollectAnimShown() {
		AnrTracer.enter(25441);
		boolean shown = this.getBoolean(DOODLE_COLLECT_ANIM, false);
		AnrTracer.exit(25441);
		return shown;
	}

	public final boolean isShowDoodleStore() {
		AnrTracer.enter(25444);
		boolean isShow = this.getBoolean("isShowDoodleStore", true);
		AnrTracer.exit(25444);
		return isShow;
	}

	public final boolean isNeedMove() {
		AnrTracer.enter(25446);
		boolean needMove = this.getBoolean(COLLECT_DOODLE_MOVE_TAG, true);
		AnrTracer.exit(25446);
		return needMove;
	}

	public final void setNeedMove(boolean needMove) {
		AnrTracer.enter(25447);
		this.putBoolean(COLLECT_DOODLE_MOVE_TAG, needMove);
		AnrTracer.exit(25447);
	}

	public final void setPreReleaseKey(@NotNull String key) {
		AnrTracer.enter(25438);
		this.putString(PRE_RELEASE_KEY_DOODLE, key);
		AnrTracer.exit(25438);
	}

	public final void setRequestTag(@NotNull String updateTag) {
		AnrTracer.enter(25442);
		this.putString(DOODLE_REQUEST_TAG, updateTag);
		AnrTracer.exit(25442);
	}

	public final void setCollectAnimShown() {
		AnrTracer.enter(25440);
		this.putBoolean(DOODLE_COLLECT_ANIM, true);
		AnrTracer.exit(25440);
	}

	public final void setShowDoodleStore(boolean isShow) {
		AnrTracer.enter(25445);
		this.putBoolean("isShowDoodleStore", isShow);
		AnrTracer.exit(25445);
	}

}
