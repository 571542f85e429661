/*
 * Loads ffmpeg under the class lock and keeps no loaded flag, so every call goes to
 * System.loadLibrary again.
 */
package f.k.nativelib.media.ffmpeg;

import com.renvozo.library.appcia.anr.AnrTracer;

public class FfmpegLoader
{
	public static void loadFfmpeg()
	{
		synchronized (FfmpegLoader.class)
		{
			AnrTracer.recordEnter( 59764 );
			System.loadLibrary( "ffmpeg" );
			AnrTracer.recordExit( 59764 );
		}
	}
}
