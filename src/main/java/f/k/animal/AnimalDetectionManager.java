/*
 * Runs animal detection on camera frames as a render node and passes each result to the processor
 * nodes that implement AnimalDetectionListener and report themselves active. Per frame,
 * createResult takes the lock and runs detect, which loads the native detector in the background
 * on first need, detects on the RGBA buffer or the NV21 bytes, and normalizes the result to the
 * crop and orientation. onDataUpdate then dispatches the result to the listeners, and onResult
 * returns it to a pool of four. The lock, the released flag and modelLoadStarted together let
 * onCameraStop and the loader thread each destroy the detector without racing detect;
 * onCameraStart clears released so a later frame can load it again.
 */
package f.k.animal;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.ZoomListener;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;
import com.renvozo.mtobjdetect.MTAnimalData;
import com.renvozo.mtobjdetect.MTThingsDetectorNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 动物检测管理器
 */
public class AnimalDetectionManager extends AbstractRenderNode
		implements CameraLifecycleCallback, ZoomListener
{
	/**
	 * Log tag for the two detector-destroyed debug messages, one from the camera-stop path and one
	 * from the loader thread.
	 */
	private static final String TAG = "MTAnimalDetectionManage";
	
	/**
	 * 配置类
	 */
	public static class Builder
	{
		/**
		 * The list is handed to the manager by reference; a null or empty list means the manager
		 * never loads a detector.
		 */
		private List<String> modelPaths;
		
		public Builder()
		{
		}
		
		public Builder setModelPaths( List<String> paths )
		{
			AnrTracer.recordEnter( 44520 );
			this.modelPaths = paths;
			AnrTracer.recordExit( 44520 );
			return this;
		}
		
		/**
		 * Only stores the paths: no detector exists until a frame reaches detect.
		 */
		public AnimalDetectionManager build()
		{
			AnrTracer.recordEnter( 44521 );
			AnimalDetectionManager animalDetectionManager = new AnimalDetectionManager( this );
			AnrTracer.recordExit( 44521 );
			return animalDetectionManager;
		}
	}
	
	/**
	 * Kept alongside the superclass copy so that getNodesServer can return it when scanning for
	 * listeners.
	 */
	private NodesServer                    server;
	/**
	 * 动物检测SDK实例
	 */
	private volatile MTThingsDetectorNative detector;
	
	/**
	 * 命名
	 */
	public static String getManagerName()
	{
		// The same string is the node's result key through getResultKey.
		AnrTracer.recordEnter( 44504 );
		AnrTracer.recordExit( 44504 );
		return "MTAnimalDetectionManager";
	}
	
	/**
	 * 检测区域
	 */
	private final RectF detectRect = new RectF();
	/**
	 * 返回结果对象内存池
	 */
	private BoundedObjectPool<MTAnimalData> dataPool = new BoundedObjectPool<>( 4 );
	/**
	 * 模型路径
	 */
	private List<String>  modelPaths;
	/**
	 * 加载模型标识
	 */
	private boolean       modelLoadStarted;
	/**
	 * 同步锁
	 */
	private final Object  lock     = new Object();
	/**
	 * 检测器是否已释放
	 */
	private       boolean released = false;
	/**
	 * 缩放模式
	 */
	private int mode = 1;
	
	/**
	 * modelLoadStarted starts false, so the first frame that finds no detector schedules the load.
	 */
	public AnimalDetectionManager( Builder builder )
	{
		modelLoadStarted = false;
		modelPaths = builder.modelPaths;
	}
	
	@Override
	public Object createResult( FrameData frameData, Map<String, Object> map )
	{
		AnrTracer.recordEnter( 44505 );
		// May return null when there is no NV21 frame or the model is not ready yet. The lock keeps
		// onCameraStop from destroying the detector while detect uses it.
		MTAnimalData data;
		synchronized (lock)
		{
			data = detect( frameData );
		}
		AnrTracer.recordExit( 44505 );
		return data;
	}
	
	/**
	 * 执行检测
	 */
	private MTAnimalData detect( FrameData frameData )
	{
		AnrTracer.recordEnter( 44490 );
		// This check comes before the valid branch, so a frame with no array bytes is skipped even
		// when it would be detected from the RGBA buffer.
		if (frameData.arrayInfo.bytes == null)
		{
			AnrTracer.recordExit( 44490 );
			return null;
		}
		// The volatile field is read once into a local so the rest of the call uses a single
		// instance; the lock held by createResult keeps onCameraStop from destroying it meanwhile.
		final MTThingsDetectorNative detector = this.detector;
		if (detector == null)
		{
			// The frame is dropped while the model loads; startModelLoad schedules at most one
			// load until a destroy resets the flag.
			startModelLoad();
			AnrTracer.recordExit( 44490 );
			return null;
		}
		// The pooled object is filled by the native call through its handle and goes back to the
		// pool via onResult.
		final MTAnimalData data = acquireData();
		// valid selects the RGBA buffer; otherwise the NV21 array is used, with its width passed
		// as the row stride.
		if (frameData.valid)
		{
			// A direct buffer is passed as it is; a heap buffer passes its backing array instead.
			if (frameData.bufferInfo.buffer.isDirect())
			{
				detector.detectRgba( data.nativeHandle, frameData.bufferInfo.buffer, frameData.bufferInfo.count, frameData.bufferInfo.width, frameData.bufferInfo.height, frameData.bufferInfo.stride );
			}
			else
			{
				detector.detectRgbaByteArray( data.nativeHandle, frameData.bufferInfo.buffer.array(), frameData.bufferInfo.count, frameData.bufferInfo.width, frameData.bufferInfo.height, frameData.bufferInfo.stride );
			}
		}
		else
		{
			detector.detectNv21( data.nativeHandle, frameData.arrayInfo.bytes, frameData.arrayInfo.count, frameData.arrayInfo.width, frameData.arrayInfo.height, frameData.arrayInfo.width );
		}
		
		// Normalization takes its size from the same source that was detected, so the coordinates
		// match the image the detector saw.
		if (frameData.valid)
		{
			applyResult( data, frameData.bufferInfo.width, frameData.bufferInfo.height, frameData.bufferInfo.count, frameData.displayRect );
		}
		else
		{
			applyResult( data, frameData.arrayInfo.width, frameData.arrayInfo.height, frameData.arrayInfo.count, frameData.displayRect );
		}
		AnrTracer.recordExit( 44490 );
		return data;
	}
	
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public  MTAnimalData acquireData()
	{
		AnrTracer.recordEnter( 44488 );
		// The pool returns null when it is empty, so under load a new object is made; release
		// later decides whether that object is kept.
		MTAnimalData data = dataPool.acquire();
		if (data == null)
			data = new MTAnimalData();
		
		AnrTracer.recordExit( 44488 );
		return data;
	}
	
	private boolean hasActiveListener()
	{
		AnrTracer.recordEnter( 44489 );
		// Scans every processor node and stops at the first active AnimalDetectionListener;
		// isEnabled uses this, so with no active listener the node is disabled.
		ArrayList listeners = getNodesServer().getProcessorNodes();
		for (int i = 0; i < listeners.size(); i++)
		{
			if (listeners.get( i ) instanceof AnimalDetectionListener)
			{
				AnimalDetectionListener listener = (AnimalDetectionListener) listeners.get( i );
				if (listener.isActive())
				{
					AnrTracer.recordExit( 44489 );
					return true;
				}
			}
		}
		AnrTracer.recordExit( 44489 );
		return false;
	}
	
	/**
	 * 加载模型
	 */
	private void startModelLoad()
	{
		AnrTracer.recordEnter( 44487 );
		// With no paths the load is never scheduled, so detect returns null for every frame.
		if (modelPaths == null || modelPaths.isEmpty())
		{
			AnrTracer.recordExit( 44487 );
			return;
		}
		// This guard keeps a second loader thread from starting while the first is still creating
		// the detector.
		if (modelLoadStarted)
		{
			AnrTracer.recordExit( 44487 );
			return;
		}
		ThreadPoolHelper.execute3( new NamedRunnable( "InitAnimalDetect" )
		{
			@Override
			public void doWork()
			{
				AnrTracer.recordEnter( 44519 );
				// Creation runs outside the lock so frames and onCameraStop are not held up while
				// the model loads.
				final MTThingsDetectorNative detector = MTThingsDetectorNative.create( modelPaths );
				
				synchronized (lock)
				{
					// The camera may have stopped during the load; destroying here keeps the new
					// detector from leaking, and a frame after onCameraStart loads it again.
					if (released)
					{
						if (CameraLog2.isEnabled())
						{
							CameraLog2.debug( TAG, "Animal Detector destroyed in LoadModel thread." );
						}
						detector.destroy();
						modelLoadStarted = false;
					}
					else
					{
						// Published under the lock; the volatile write makes it visible to the
						// next detect call.
						AnimalDetectionManager.this.detector = detector;
					}
				}
				AnrTracer.recordExit( 44519 );
			}
		} );
		// Set on the calling thread after scheduling. If released was already true, the loader
		// thread may have reset it to false before this line runs.
		modelLoadStarted = true;
		AnrTracer.recordExit( 44487 );
	}
	
	/**
	 * 通知监听者
	 */
	private void notifyListeners( @Nullable Object data, int width, int height )
	{
		AnrTracer.recordEnter( 44492 );
		// A null result, from a skipped frame, reaches no listener.
		if (data != null)
		{
			dispatchResult( (MTAnimalData) data, width, height );
		}
		AnrTracer.recordExit( 44492 );
	}
	
	/**
	 * 回收结果
	 */
	private void recycleData( Object result )
	{
		AnrTracer.recordEnter( 44493 );
		if (result != null)
		{
			// Only non-null results go back; the pool keeps at most four.
			dataPool.release( (MTAnimalData) result );
		}
		AnrTracer.recordExit( 44493 );
	}
	
	/**
	 * 按输入大小缩放区域
	 */
	private RectF scaleRect( RectF src, int width, int height )
	{
		AnrTracer.recordEnter( 44495 );
		// The source rect is taken as fractions of the frame: a crop of 0.1, 0.2, 0.9, 0.8 on a
		// 720×1280 frame gives 72, 256, 648, 1024.
		RectF res = new RectF( src.left * width, src.top * height, src.right * width, src.bottom * height );
		AnrTracer.recordExit( 44495 );
		return res;
	}
	
	/**
	 * 应用结果
	 *
	 * @param out    检测结果
	 * @param width  宽度
	 * @param height 高度
	 * @param rotate 方向
	 * @param crop   裁剪
	 */
	private void applyResult( MTAnimalData out, int width, int height, int rotate, RectF crop )
	{
		AnrTracer.recordEnter( 44491 );
		// In zoom mode 2 the crop's x and y are swapped, so a crop of left 0.1, top 0.2 is used as
		// left 0.2, top 0.1; any other mode copies the crop unchanged.
		if (crop != null && mode == 2)
		{
			detectRect.set( crop.top, crop.left, crop.bottom, crop.right );
		}
		else
		{
			detectRect.set( crop.left, crop.top, crop.right, crop.bottom );
		}
		//根据输入宽高换算区域
		final RectF displayRect = scaleRect( detectRect, width, height );
		
		// 镜像方向需要翻转特征点
		if (rotate == 2 || rotate == 7 || rotate == 4 || rotate == 5)
		{
			out.mirrorFeature( width );
		}
		// The scaled rect's width and height are cut to integers: the example rect gives 576 by
		// 768, with top 256 and left 72.
		out.setNormalizeParams( (int) displayRect.width(), (int) displayRect.height(), displayRect.top, displayRect.left, rotate );
		AnrTracer.recordExit( 44491 );
	}
	
	/**
	 * 派发监听
	 */
	private void dispatchResult( MTAnimalData result, int width, int height )
	{
		AnrTracer.recordEnter( 44494 );
		if (result != null)
		{
			// Every active listener receives the same pooled object on this thread. Once onResult
			// recycles it, a listener that kept a reference may see it filled with a later frame.
			ArrayList listeners = getNodesServer().getProcessorNodes();
			for (int i = 0; i < listeners.size(); i++)
			{
				if (listeners.get( i ) instanceof AnimalDetectionListener)
				{
					AnimalDetectionListener listener = (AnimalDetectionListener) listeners.get( i );
					if (listener.isActive())
					{
						listener.onAnimalDetected( result, width, height );
					}
				}
			}
			
		}
		AnrTracer.recordExit( 44494 );
	}
	
	@Override
	public void onCameraCreate( CameraContainer container, Bundle savedInstanceState )
	{
		AnrTracer.recordEnter( 44508 );
		AnrTracer.recordExit( 44508 );
	}
	
	@Override
	public void onCameraStart( CameraContainer container )
	{
		AnrTracer.recordEnter( 44510 );
		// Clearing released under the lock means that a load finishing after this point keeps its
		// detector instead of destroying it.
		synchronized (lock)
		{
			released = false;
		}
		AnrTracer.recordExit( 44510 );
	}
	
	@Override
	public void onCameraPostCreate( CameraContainer container, Bundle bundle )
	{
		AnrTracer.recordEnter( 44514 );
		AnrTracer.recordExit( 44514 );
	}
	
	@Override
	public void onCameraSaveState( CameraContainer container, Bundle bundle )
	{
		AnrTracer.recordEnter( 44507 );
		AnrTracer.recordExit( 44507 );
	}
	
	@Override
	public void onResult( Object o )
	{
		AnrTracer.recordEnter( 44499 );
		// Each result returns to the pool here; pairing this with acquireData keeps allocation to
		// at most four reused objects plus any overflow.
		recycleData( o );
		AnrTracer.recordExit( 44499 );
	}
	
	@Override
	public void onDataUpdate( Object o, FrameSnapshot snapshot )
	{
		AnrTracer.recordEnter( 44506 );
		// Listeners receive the snapshot's array width and height, even for frames that were
		// detected from the RGBA buffer.
		notifyListeners( o, snapshot.arrayInfo.width, snapshot.arrayInfo.height );
		AnrTracer.recordExit( 44506 );
	}
	
	@Override
	public void onCameraOpen( CameraContainer container )
	{
		AnrTracer.recordEnter( 44511 );
		AnrTracer.recordExit( 44511 );
	}
	
	@Override
	public void onCameraDestroy( CameraContainer container )
	{
		AnrTracer.recordEnter( 44512 );
		AnrTracer.recordExit( 44512 );
	}
	
	@Override
	public void onCameraClose( CameraContainer container )
	{
		AnrTracer.recordEnter( 44509 );
		AnrTracer.recordExit( 44509 );
	}
	
	/**
	 * Marks the manager released and destroys the detector under the lock, clearing the field and
	 * modelLoadStarted so that frames after onCameraStart load it again.
	 */
	@Override
	public void onCameraStop( CameraContainer container )
	{
		AnrTracer.recordEnter( 44513 );
		synchronized (lock)
		{
			released = true;
			// With no detector yet but a load in flight, nothing is destroyed here: the loader
			// thread sees released, destroys its new detector and resets modelLoadStarted itself.
			if (detector != null)
			{
				if (CameraLog2.isEnabled())
				{
					CameraLog2.debug( TAG, "Animal Detector destroyed in main thread." );
				}
				detector.destroy();
				detector = null;
				// The next frame after onCameraStart loads a new detector.
				modelLoadStarted = false;
			}
		}
		AnrTracer.recordExit( 44513 );
	}
	
	@Override
	public int getOrder()
	{
		AnrTracer.recordEnter( 44500 );
		AnrTracer.recordExit( 44500 );
		return 1;
	}
	
	@Override
	public String getResultKey()
	{
		AnrTracer.recordEnter( 44503 );
		String managerName = getManagerName();
		AnrTracer.recordExit( 44503 );
		return managerName;
	}
	
	@Override
	public boolean isEnabled()
	{
		AnrTracer.recordEnter( 44501 );
		// The node runs only while at least one AnimalDetectionListener is active; this is checked
		// on every call.
		boolean hasActiveListener = hasActiveListener();
		AnrTracer.recordExit( 44501 );
		return hasActiveListener;
	}
	
	@Override
	public String getName()
	{
		AnrTracer.recordEnter( 44502 );
		AnrTracer.recordExit( 44502 );
		return "AnimalDetect";
	}
	
	@Override
	public NodesServer getNodesServer()
	{
		AnrTracer.recordEnter( 44497 );
		NodesServer nodesServer = server;
		AnrTracer.recordExit( 44497 );
		return nodesServer;
	}
	
	@Override
	public void setNodesServer( NodesServer server )
	{
		AnrTracer.recordEnter( 44498 );
		// Stored both in the superclass and here, since getNodesServer is overridden to read the
		// local field.
		super.setNodesServer( server );
		this.server = server;
		AnrTracer.recordExit( 44498 );
	}
	
	@Override
	public void onZoomChanged( int newMode )
	{
		AnrTracer.recordEnter( 44496 );
		// Read by applyResult on the next frame; only mode 2 changes how the crop is read.
		mode = newMode;
		AnrTracer.recordExit( 44496 );
	}
	
	public void setModelPaths( List<String> modelPaths )
	{
		AnrTracer.recordEnter( 44486 );
		// Only a later load reads the new list; a detector that is already loaded is not replaced
		// until a destroy resets modelLoadStarted.
		this.modelPaths = modelPaths;
		AnrTracer.recordExit( 44486 );
	}
}
