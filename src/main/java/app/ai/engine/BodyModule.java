/*
 * Keeps a body-detection option whose bits switch pose, contour and box output, and registers it
 * with the AI engine under id 3. setEngineConfig flips a bit only when the requested Boolean
 * differs from the stored one, then sets needRegister, which tells registerModule to call the
 * engine. unregisterModule clears registered on success and resets needRegister from the result.
 * syncRegisterToDetect merges the registered bits into the detect option and sets its score
 * fields, and updateBodyBox writes one detected body's rectangle and score into that option.
 */
package app.ai.engine;

import android.util.Log;

import com.renvozo.mtlab.MTAiInterface.MTAiEngineResult;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBody;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyOption;
import com.renvozo.mtlab.MTAiInterface.MTBodyModule.MTBodyResult;
import com.renvozo.mtlab.MTAiInterface.MeituAiEngine;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineEnableOption;
import com.renvozo.mtlab.MTAiInterface.common.MTAiEngineFrame;
import app.util.AppContextHolder;

/**
 * body 全身
 */
public class BodyModule extends AiModule {
	
	public static final String LOG_TAG = BodyModule.class.getSimpleName() + "_mtai";
	
	public static final String BODY_KEY				= "bodyEnable";			// 主开关
	public static final String BODY_POSE_KEY 			= "bodyPoseEnable";		// 骨骼点开关
	public static final String BODY_CONTOUR_KEY 		= "bodyContourEnable";	// 轮廓点开关
	public static final String BODY_BOX_KEY 			= "bodyBoxEnable";		// 人体框开关
	
	public BodyModule(MeituAiEngine engine, int detectType, MTAiEngineEnableOption enableOption) {
		super(engine, detectType, enableOption);
		// Created here as an MTBodyOption, which the instanceof checks in setEngineConfig and the
		// casts in the debug logs rely on.
		registerOption = new MTBodyOption();
	}

	@Override
	protected void onFrameStart(MTAiEngineFrame frame) {
	}

	@Override
	protected void onFrameResult(MTAiEngineFrame frame, MTAiEngineResult resultObj) {

	}

	@Override
	public void setEngineConfig(String key, Object value) {
		// Set before the checks, so the "&& enabled" terms below are always true and each new
		// value is just the Boolean passed; keys other than the three below, BODY_KEY included,
		// only set enabled.
		enabled = true;
		
		// Pose uses bit 2, contour bit 4 and box bit 8. Example: with option 0, pose true gives 0
		// | 2 = 2 and sets needRegister; pose true again finds the bit already set and changes
		// nothing; with option 10, box false gives 10 & ~8 = 2.
		if( BODY_POSE_KEY.contentEquals(key) && value instanceof Boolean) {
			boolean newValue = (boolean)value && enabled;
			if (registerOption instanceof MTBodyOption) {
				MTBodyOption registerBodyOption = (MTBodyOption) registerOption;
				boolean oldValue = (registerBodyOption.option & 2L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerBodyOption.option = registerBodyOption.option | 2L;
					} else {
						registerBodyOption.option = registerBodyOption.option & ~2L;
					}
					
					if (debug) {
						Log.i(LOG_TAG, "setEngineConfig: 骨骼点开关变化：" + oldValue + " ----> " + newValue );
					}
					needRegister = true;
				}
			}
		}

		if( BODY_CONTOUR_KEY.contentEquals(key) && value instanceof Boolean) {
			boolean newValue = (boolean)value && enabled;
			if (registerOption instanceof MTBodyOption) {
				MTBodyOption registerBodyOption = (MTBodyOption) registerOption;
				boolean oldValue = (registerBodyOption.option & 4L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerBodyOption.option = registerBodyOption.option | 4L;
					} else {
						registerBodyOption.option = registerBodyOption.option & ~4L;
					}
					
					if (debug) {
						Log.i(LOG_TAG, "setEngineConfig: 轮廓点开关变化：" + oldValue + " ----> " + newValue );
					}
					needRegister = true;
				}
			}
		}

		if( BODY_BOX_KEY.contentEquals(key) && value instanceof Boolean) {
			boolean newValue = (boolean)value && enabled;
			if (registerOption instanceof MTBodyOption) {
				MTBodyOption registerBodyOption = (MTBodyOption) registerOption;
				boolean oldValue = (registerBodyOption.option & 8L) != 0;
				if (newValue != oldValue) {
					if (newValue) {
						registerBodyOption.option = registerBodyOption.option | 8L;
					} else {
						registerBodyOption.option = registerBodyOption.option & ~8L;
					}
					
					if (debug) {
						Log.i(LOG_TAG, "setEngineConfig: 人体框开关变化：" + oldValue + " ----> " + newValue );
					}
					needRegister = true;
				}
			}
		}
	}

	@Deprecated
	@Override
	public void setModelFolder(String key, boolean value) {
		enabled = true;
	}

	@Override
	public boolean registerModule() {
		// needRegister is not cleared here, so while it stays true every call registers id 3 with
		// the engine again.
		if (!needRegister) {
            return registered;
        }
		if( null != engine ){
			registered = (engine.registerModule( 3 , registerOption, AppContextHolder.getContext().getAssets()) == 0);
			if( !registered ) {
				Log.i(LOG_TAG, "register Body fail, mRegisterOption = " + registerOption);
			}

			if (debug) {
				MTBodyOption option = (MTBodyOption) registerOption;
				Log.i(LOG_TAG, "registerModule: 注册全身检测！ bodyOption = "
						+ option.option + " isRegisterSuccess = " + registered);
			}
		}
		return registered;
	}

	@Override
	public boolean unregisterModule() {
		// Returns false without calling the engine when nothing is registered.
		if (!registered) {
            return false;
        }
		boolean isUnRegisterSuccess = false;
		if( null != engine ){
			isUnRegisterSuccess = engine.unregisterModule( 3 ) == 0;
			if (isUnRegisterSuccess) {
				registered = false;
			}
			if( !isUnRegisterSuccess ) {
				Log.i(LOG_TAG, "unregister Body fail, mRegisterOption = " + registerOption);
			}
			
			if (debug) {
				MTBodyOption option = (MTBodyOption) registerOption;
				Log.i(LOG_TAG, "unregisterModule: 注销全身检测！ bodyOption = "
						+ option.option + " isUnRegisterSuccess = " + isUnRegisterSuccess);
			}
			// After a successful unregister, registerModule() calls the engine again; after a failed
			// one it does not until a setEngineConfig change sets needRegister.
			needRegister = isUnRegisterSuccess;
		}
		return isUnRegisterSuccess;
	}

	@Override
	public void syncRegisterToDetect() {
		// Bits are only ORed in, so a bit cleared in the register option stays set in the detect
		// option: detect 2 and register 8 give 10, and a later sync with register 0 still leaves
		// 10.
		if (registerOption instanceof MTBodyOption) {
			MTBodyOption option = (MTBodyOption)registerOption;
			enableOption.bodyOption.option = enableOption.bodyOption.option | option.option;
			
			// These three scores are overwritten with the same fixed values on every sync.
			enableOption.bodyOption.boundScore = 0.2f;
			enableOption.bodyOption.pointsScore = 0.2f;
			enableOption.bodyOption.humanBoundScore = 0.95f;
			
			if (debug) {
				Log.e(LOG_TAG,"syncRegisterToDetect:同步注册body全身 mDetectOption.bodyOption = " + Long.toBinaryString(enableOption.bodyOption.option) + ",registerOption.option = " + Long.toBinaryString(option.option));
			}
		}
	}
	
	/**
	 * 更新人体框的位置
	 */
	public void updateBodyBox(MTBodyResult bodies, int index) {
		// Leaves the box unchanged when enableOption, bodies or its array is null, when the array
		// is empty, or when index is not below its length.
		if (null == enableOption || null == bodies 
				|| null == bodies.humanBodys 
				|| bodies.humanBodys.length <= 0 
				|| bodies.humanBodys.length <= index) {
			return;
		}
		MTBody body = bodies.humanBodys[index];
		float x =  body.boundRect.left;
		float y = body.boundRect.top;
		float w = body.boundRect.width();
		float h = body.boundRect.height();
		float humanBoundScore = body.boundScore;
		// A new array replaces any previous box, holding left, top, width and height, then the
		// body's boundScore.
		enableOption.bodyOption.box = new float[]{x, y, w, h, humanBoundScore};
	}
}
