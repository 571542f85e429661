/*
 * Connects the DL3D module to the AI engine. setEngineConfig turns Boolean settings into bits of
 * an MTDL3DOption; registerModule and unregisterModule add or remove module id 24; and
 * syncRegisterToDetect hands that same option, with the static speed, to the detect option.
 * needRegister links these calls: option changes and unregister set it, and registerModule
 * consumes it. updateFaces copies face points, face ids, image size and orientation from a face
 * result into the detect option.
 */
package app.ai.engine;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3DOption;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import app.util.AppContextHolder;

import java.util.ArrayList;

public class DL3DModule extends AiModule{
	
	public static final String LOG_TAG = DL3DModule.class.getSimpleName() + "_mtai";
	// 1. config控制key：
	public static final String DL3D_ENABLE_KEY = "DL3DEnable";					// DL3D 是否开启
	public static final String DL3D_NET_ENABLE_KEY = "DL3DNetEnable";
	public static final String DL3D_EXTERNAL_FACE_ENABLE_KEY = "DL3DExternalFaceEnable";	// 外部传入人脸
	
	
	/**
	 * Static, so one value is shared by all instances; every constructor call resets it to 7, and
	 * setSpeed changes it for all of them, taking effect at the next syncRegisterToDetect.
	 */
	public static int speed = 0;	// 0,7
	public DL3DModule(MeituAiEngine engine, int detectType, MTAiEngineEnableOption enableOption) {
		super(engine, detectType, enableOption);
		speed = 7;
		registerOption = new MTDL3DOption();
	}
	public void setSpeed(int speed) {
		DL3DModule.speed = speed;
	}
	
	@Override
	protected void onFrameStart(MTAiEngineFrame frame) {}

	@Override
	protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult resultObj) {}

	@Override
	public void setEngineConfig(String key, Object value) {
		
		// Enable uses bit 2, net bit 1 and external face bit 8, and a bit changes only when the
		// value differs. Example: from 0, enable true gives 2, net true gives 3, external face
		// true gives 11, then enable false gives 11 & ~2 = 9, with each change setting
		// needRegister.
		if( DL3D_ENABLE_KEY.contentEquals(key) && value instanceof Boolean ) {
			boolean newValue = (boolean)value;
			if (registerOption instanceof MTDL3DOption) {
				MTDL3DOption registerDL3DOption = (MTDL3DOption) registerOption;
				boolean oldValue = (registerDL3DOption.option & 2L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerDL3DOption.option = registerDL3DOption.option | 2L;
					} else {
						registerDL3DOption.option = registerDL3DOption.option & ~2L;
					}
					needRegister = true;
				}
			}
		}

		if( DL3D_NET_ENABLE_KEY.contentEquals(key) && value instanceof Boolean) {
			boolean newValue = (boolean)value;
			if (registerOption instanceof MTDL3DOption) {
				MTDL3DOption registerDL3DOption = (MTDL3DOption) registerOption;
				boolean oldValue = (registerDL3DOption.option & 1L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerDL3DOption.option = registerDL3DOption.option | 1L;
					} else {
						registerDL3DOption.option = registerDL3DOption.option & ~1L;
					}
					needRegister = true;
				}
			}
		}
		
		if( DL3D_EXTERNAL_FACE_ENABLE_KEY.contentEquals(key) && value instanceof Boolean) {
			boolean newValue = (boolean)value;
			if (registerOption instanceof MTDL3DOption) {
				MTDL3DOption registerDL3DOption = (MTDL3DOption) registerOption;
				boolean oldValue = (registerDL3DOption.option & 8L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerDL3DOption.option = registerDL3DOption.option | 8L;
					} else {
						registerDL3DOption.option = registerDL3DOption.option & ~8L;
					}
					needRegister = true;
				}
			}
		}
	}

	@Override
	public void setModelFolder(String key, boolean value) {
		
	}
	@Override
	public boolean registerModule() {
		// Unlike BodyModule, this returns false here even if the module is already registered.
		if (!needRegister) {
			return false;
		}
		// Cleared before the call, so a failed register is not retried until the option changes
		// again or unregisterModule() runs.
		needRegister = false;
		// engine is used without a null check, so it must be set before the first call.
		boolean b =  engine.registerModule( 24 , registerOption, AppContextHolder.getContext().getAssets()) == 0;
		return b;
	}
	
	@Override
	public boolean unregisterModule() {
		// Set so the next registerModule() call registers id 24 again.
		needRegister = true;
		// The engine result is returned as is; needRegister is already set whether or not the call
		// succeeded.
		return engine.unregisterModule(24) == 0;
	}
	
	@Override
	protected void syncRegisterToDetect() {
		// Also writes the static speed into that shared option on each sync.
		if (registerOption instanceof MTDL3DOption) {
			// Shares the register option object rather than copying it, so later setEngineConfig changes
			// also reach the detect option.
			enableOption.dl3dOption = (MTDL3DOption) registerOption;
			((MTDL3DOption)registerOption).DL3DSpeed = speed;
		}
	}
	
	public void updateFaces(MTFaceResult faceResult) {
		
		// Any null or empty input returns early, leaving the face data from the previous call in
		// enableOption.
		if (null == enableOption || null == faceResult || null == faceResult.faces || faceResult.faces.length <= 0) {
			return;
		}
		
		// facePointsList and faceIds are parallel: faces with IDs 5 and 9 give faceIds {5, 9}, and
		// facePointsList index 0 holds face 5's points.
		ArrayList faceList = new ArrayList(faceResult.faces.length);
		int[] faceIds = new int[faceResult.faces.length];
		for	(int i = 0; i < faceResult.faces.length; i++) {
			faceList.add(faceResult.faces[i].facePoints);
			faceIds[i] = faceResult.faces[i].ID;
		}
		enableOption.facePointsList = faceList;
		enableOption.nImageWidth = faceResult.size.width;
		enableOption.nImageHeight= faceResult.size.height;
		enableOption.nImageOrientation = faceResult.orientation;
		enableOption.faceIds = faceIds;
	}
}
