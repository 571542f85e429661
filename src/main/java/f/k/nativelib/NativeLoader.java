/*
 * Loads ffmpeg, a C++ runtime and mediarecord once per process under the class lock, trying
 * gnustl_shared first and falling back to c++_shared.
 */
package f.k.nativelib;

import com.renvozo.library.appcia.anr.AnrTracer;

public class NativeLoader
{
	private static boolean loaded        = false;
	
	private static boolean loadingDisabled = false;
	
	
	/**
	 * Loads ffmpeg, the C++ runtime (gnustl_shared, else c++_shared) and mediarecord, in this order.
	 */
	public static void loadNativeLibraries()
	{
		synchronized (NativeLoader.class)
		{
			AnrTracer.recordEnter( 59810 );
			if (!loaded)
			{
				// loaded is set before any loading, so after a failure or the disabled path later
				// calls return without retrying.
				loaded = true;
				if (loadingDisabled)
				{
					System.out.println( "Native loading is disabled." );
					AnrTracer.recordExit( 59810 );
					return;
				}
				
				try
				{
					// A failure to load ffmpeg, c++_shared or mediarecord is caught here and
					// printed, and the libraries after it are skipped.
					System.loadLibrary( "ffmpeg" );
					boolean isLoadGnustlShared = true;
					try
					{
						System.loadLibrary( "gnustl_shared" );
					}
					catch (UnsatisfiedLinkError error)
					{
						isLoadGnustlShared = false;
					}
					if (!isLoadGnustlShared)
					{
						System.loadLibrary( "c++_shared" );
					}
					System.loadLibrary( "mediarecord" );
				}
				catch (UnsatisfiedLinkError e)
				{
					e.printStackTrace();
					AnrTracer.recordExit( 59810 );
					return;
				}
				
			}
			AnrTracer.recordExit( 59810 );
		}
	}
}
