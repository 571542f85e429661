package com.elrovio.studio.doodle;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.Doodle;
import app.util.AppContextHolder;
import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b9\u0010\nJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\t\u001a\u00020\u0004\u00a2\u0006\u0004\b\t\u0010\nJ\r\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0006J\u0015\u0010\u0012\u001a\u00020\u00022\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\r\u0010\u0014\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0014\u0010\rJ\u0015\u0010\u0016\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0016\u0010\u0017J\r\u0010\u0018\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0018\u0010\rJ\u0015\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0019\u001a\u00020\u000b\u00a2\u0006\u0004\b\u001a\u0010\u0017J\u0013\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u001b\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\r\u0010\u001f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001f\u0010\bR\u0019\u0010#\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u0010!\u001a\u0004\b\"\u0010\bR\u0016\u0010%\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b$\u0010!R\u0016\u0010'\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b&\u0010!R)\u0010.\u001a\u0012\u0012\u0004\u0012\u00020\u00020(j\b\u0012\u0004\u0012\u00020\u0002`)8\u0006@\u0006\u00a2\u0006\f\n\u0004\b*\u0010+\u001a\u0004\b,\u0010-R\u0016\u00100\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b/\u0010!R\u0016\u00102\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b1\u0010!R\u0016\u00104\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b3\u0010!R\u0016\u00106\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b5\u0010!R\u0016\u00108\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b7\u0010!\u00a8\u0006:", d2 = {"Lcom/elrovio/studio/doodle/c;", "Lcom/elrovio/util/common/l;", "", "key", "Lcotlin/t1;", "U", "(Ljava/lang/String;)V", "O", "()Ljava/lang/String;", "W", "()V", "", "Q", "()Z", "updateTag", "V", "Lcom/renvozo/template/bean/Doodle;", "doodle", "P", "(Lcom/renvozo/template/bean/Doodle;)Ljava/lang/String;", "R", "isShow", "X", "(Z)V", "S", "needMove", "T", "", "Lcom/elrovio/studio/doodle/j;", "M", "()Ljava/util/List;", "K", "o", "Ljava/lang/String;", "N", "localSDRootPath", "r", "DOODLE_PARAM_FILE", "q", "DOODLE_COLOR_CONFIG_FILE", "Ljava/util/ArrayList;", "Lcotlin/collections/ArrayList;", "n", "Ljava/util/ArrayList;", "L", "()Ljava/util/ArrayList;", "colorList", "v", "COLLECT_DOODLE_MOVE_TAG", "t", "DOODLE_COLLECT_ANIM", "p", "DOODLE_CONFIG_FILE", "s", "PRE_RELEASE_KEY_DOODLE", "u", "DOODLE_REQUEST_TAG", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
		FileUtils.ensureDir(dirPath);
		String path = dirPath + File.separator + AppStoragePaths.createFileName();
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
