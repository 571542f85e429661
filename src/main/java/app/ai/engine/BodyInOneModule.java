/*
 * Passes the file paths of four body models (pose, contour, box A and box B) to the AI engine, and
 * registers or unregisters the combined body module under engine id 30. setModelFolder is where
 * the module gets marked enabled: it sets enabled once any model file is found, or always in debug
 * mode. registerModule and unregisterModule coordinate through the base-class flags needRegister
 * and registered, and the result of an unregister decides whether the next registerModule call
 * reaches the engine. The frame hooks and syncRegisterToDetect have empty bodies.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.library.storage.FileUtils;
import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import app.util.AppContextHolder;

import java.io.File;

/**
 * 合并的人体框和骨骼点模型。
 */
public class BodyInOneModule extends AiModule {
	
	public static final String LOG_TAG = BodyInOneModule.class.getSimpleName() + "_mtai";
	
	// 1.BodyInOne KEY
	public static final String BODY_IN_ONE_KEY				= "bodyInOneEnable";			// 主开关
	public static final String BODY_IN_ONE_POSE_KEY 		= "bodyInOnePoseEnable";		// 骨骼点开关
	public static final String BODY_IN_ONE_CONTOUR_KEY 	= "bodyInOneContourEnable";		// 轮廓点开关
	public static final String BODY_IN_ONE_BOX_KEY 		= "bodyInOneBoxEnable";			// 人体框开关
	
	public BodyInOneModule(MeituAiEngine engine, int detectType, MTAiEngineEnableOption enableOption) {
		super(engine, detectType, enableOption);
	}

	@Override
	protected void onFrameStart(MTAiEngineFrame frame) {
	}

	@Override
	protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult resultObj) {

	}

	@Override
	public void setEngineConfig(String key, Object value) {
		
		if( "bodyInOneEnable".contentEquals(key) && value instanceof Boolean) {
		}
		
		if( "bodyInOnePoseEnable".contentEquals(key) && value instanceof Boolean) {
		}

		if( "bodyInOneContourEnable".contentEquals(key) && value instanceof Boolean) {
		}

		if( "bodyInOneBoxEnable".contentEquals(key) && value instanceof Boolean) {
		}
	}

	@Deprecated
	@Override
	public void setModelFolder(String dir, boolean isDebugPath) {
		String body25PosePath = "pose.manis";
		String contourPath = "contour.manis";
		String boxAPath = "boxA.manis";
		String boxBPath = "boxB.manis";
		// In debug mode the module is only enabled, and no model path is passed to the engine.
		if (isDebugPath) {
			enabled = true;
		} else {
			// Each name is joined to dir with the platform separator; for example, dir "/models"
			// gives "/models/pose.manis" where the separator is '/'.
			body25PosePath = dir + File.separatorChar + body25PosePath;
			contourPath = dir + File.separatorChar + contourPath;
			boxAPath = dir + File.separatorChar + boxAPath;
			boxBPath = dir + File.separatorChar + boxBPath;
			
			// Each model is checked on its own: a present file is set under its engine key and
			// enables the module, while a missing one only logs an error. So enabled ends true if
			// at least one of the four exists, and is left as it was if none do.
			if (FileUtils.exists(body25PosePath)) {
				engine.setSingleModelPath("MTAIENGINE_MODEL_BODYINONE_POSE", body25PosePath);
				enabled = true;
				if (debug) {
					Log.i(LOG_TAG, "设置全身的骨骼模型 成功！！");
				}
			} else {
				Log.e(LOG_TAG, "设置全身的骨骼模型 失败！");
			}
			
			if (FileUtils.exists(contourPath)) {
				engine.setSingleModelPath("MTAIENGINE_MODEL_BODYINONE_CONTOUR", contourPath);
				enabled = true;
				if (debug) {
					Log.i(LOG_TAG, "设置全身的轮廓模型 成功！！");
				}
			} else {
				Log.e(LOG_TAG, "model file not exist!! 设置全身的轮廓模型 失败！");
			}
			
			if (FileUtils.exists(boxAPath)) {
				engine.setSingleModelPath("MTAIENGINE_MODEL_BODYINONE_BOX_A", boxAPath);
				enabled = true;
				if (debug) {
					Log.i(LOG_TAG, "设置全身的BoxA模型 成功！！");
				}
			} else {
				Log.e(LOG_TAG, "model file not exist!! 设置全身的BoxA模型 失败！");
			}
			
			if (FileUtils.exists(boxBPath)) {
				engine.setSingleModelPath("MTAIENGINE_MODEL_BODYINONE_BOX_B", boxBPath);
				enabled = true;
				if (debug) {
					Log.i(LOG_TAG, "设置全身的BoxB模型 成功！！");
				}
			} else {
				Log.e(LOG_TAG, "model file not exist!! 设置全身的BoxB模型 失败！");
			}
		}
	}

	@Override
	public boolean registerModule() {
		// Nothing in this class sets needRegister to true, so registerModule() only calls the engine if
		// the base class does.
		if (!needRegister) {
            return registered;
        }
		// With no engine, registered is returned unchanged.
		if( null != engine ){
			// The module is registered under id 30, the same id unregisterModule() uses; success means
			// the engine returned 0.
			registered = engine.registerModule( 30 , registerOption, AppContextHolder.getContext().getAssets()) == 0;
			if( !registered ) {
				Log.i(LOG_TAG, "register BodyInOne fail, mRegisterOption = " + registerOption);
			}
		}
		return registered;
	}

	@Override
	public boolean unregisterModule() {
		// Unlike registerModule(), this calls the engine even when nothing was registered.
		boolean isUnRegisterSuccess = false;
		if( null != engine ){
			isUnRegisterSuccess = engine.unregisterModule( 30 ) == 0;
			if( !isUnRegisterSuccess ) {
				Log.i(LOG_TAG, "unregister BodyInOne fail, mRegisterOption = " + registerOption);
			}
			// A successful unregister sets needRegister, so the next registerModule() calls the
			// engine again; a failure clears it, so registerModule() just returns the stored flag.
			needRegister = isUnRegisterSuccess;
			// registered stays true only when it was true and the unregister failed; with no
			// engine neither flag changes and false is returned.
			registered = registered && !isUnRegisterSuccess;
		}
		return isUnRegisterSuccess;
	}

	@Override
	public void syncRegisterToDetect() {
	}
}
