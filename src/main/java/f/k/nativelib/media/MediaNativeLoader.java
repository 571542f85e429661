/*
 * Loads the media native libraries once per process under the class lock: first ffmpeg,
 * ffmpegfilter and mmtools, then a C++ runtime chosen by CPU ABI.
 */
package f.k.nativelib.media;

import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.debug.Logger;

public class MediaNativeLoader
{
	private static boolean loaded        = false;
	
	private static boolean loadingDisabled = false;
	
	/**
	 * Loads ffmpeg, ffmpegfilter and mmtools, then the C++ runtime that fits the device ABI.
	 */
	public static void loadNativeLibraries()
	{
		synchronized (MediaNativeLoader.class)
		{
			AnrTracer.recordEnter( 58744 );
			if (!loaded)
			{
				loaded = true;
				if (loadingDisabled)
				{
					System.out.println( "Native loading is disabled." );
					AnrTracer.recordExit( 58744 );
					return;
				}
				
				try
				{
					System.loadLibrary( "ffmpeg" );
					System.loadLibrary( "ffmpegfilter" );
					System.loadLibrary( "mmtools" );
				}
				catch (UnsatisfiedLinkError e)
				{
					// A failure among the first three libraries is only logged, and the C++
					// runtime is still loaded after it.
					Logger.i( "System.loadLibrary failed" );
					e.printStackTrace();
				}
				
				// arm64-v8a tries c++_shared and falls back to gnustl_shared; other ABIs load
				// gnustl_shared directly, and a failure there is not caught.
				if ("arm64-v8a".equals( Build.CPU_ABI ))
				{
					try
					{
						System.loadLibrary( "c++_shared" );
					}
					catch (UnsatisfiedLinkError e)
					{
						e.printStackTrace();
						System.loadLibrary( "gnustl_shared" );
					}
				}
				else
				{
					System.loadLibrary( "gnustl_shared" );
				}
				
			}
			AnrTracer.recordExit( 58744 );
		}
	}
}
