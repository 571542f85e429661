/*
 * Builds the fixed set of four built-in frame posters, IDs 1000 to 1003. Each one is already
 * marked loaded, carries version 1009 and points at its own folder under the frame directory.
 */
package app.puzzle.patchtint;

import com.elrovio.puzzle.patchedworld.model.PosterEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 默认边框（1000～1003）
 */
public class DefaultFrames {
	//默认封面边框ID
	public static final String DEFAULT_FRAME_ID = "1000";
	//默认封面文件夹名称
	private static final String FRAME_DIR = "frame";
	
	/**
	 * Returns a new list on each call, always in the order 1000, 1001, 1002, 1003. The directory
	 * is FRAME_DIR, then File.separator, then the ID, so for 1001 it reads frame/1001 on Unix-like
	 * systems.
	 */
	public static List<PosterEntity> createDefaultFrames() {
		PosterEntity poster1000 = new PosterEntity();
		poster1000.setName(DEFAULT_FRAME_ID);
		poster1000.setDirectory(FRAME_DIR + File.separator + DEFAULT_FRAME_ID);
		poster1000.setLoaded(true);
		poster1000.setVersion(1009);
		
		PosterEntity poster1001 = new PosterEntity();
		poster1001.setName("1001");
		poster1001.setDirectory(FRAME_DIR + File.separator + "1001");
		poster1001.setLoaded(true);
		poster1001.setVersion(1009);
		
		PosterEntity poster1002 = new PosterEntity();
		poster1002.setName("1002");
		poster1002.setDirectory(FRAME_DIR + File.separator + "1002");
		poster1002.setLoaded(true);
		poster1002.setVersion(1009);
		
		PosterEntity poster1003 = new PosterEntity();
		poster1003.setName("1003");
		poster1003.setDirectory(FRAME_DIR + File.separator + "1003");
		poster1003.setLoaded(true);
		poster1003.setVersion(1009);
		
		List<PosterEntity> defaultFrames = new ArrayList<>();
		defaultFrames.add(poster1000);
		defaultFrames.add(poster1001);
		defaultFrames.add(poster1002);
		defaultFrames.add(poster1003);
		return defaultFrames;
	}
}
