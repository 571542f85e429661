package f.k.animal;

import com.renvozo.library.camera.node.ProcessorNode;
import com.renvozo.library.render.core.annotation.StateCamera;
import com.renvozo.mtobjdetect.MTAnimalData;

/**
 * A processor node that receives animal detection results.
 */
public interface AnimalDetectionListener extends ProcessorNode
{
	/**
	 * 检测是否需要进行
	 *
	 * @return 需要
	 */
	boolean isActive();
	
	/**
	 * 检测到结果了
	 *
	 * @param result 结果
	 * @param width  宽度
	 * @param height 高度
	 */
	@StateCamera
	void onAnimalDetected( MTAnimalData result, int width, int height );
}
