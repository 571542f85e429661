/*
 * Holds the ffmpeg version string as a compile-time constant for callers to read.
 */
package f.k.nativelib.media.ffmpeg;

public class FfmpegVersion
{
	public static final String VERSION = "3.1.2";
}
