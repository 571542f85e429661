package f.k.nativelib.media.resources;

import com.res.provider.ResSTRING;

/**
 * Public constants that re-export resource ids.
 */
public final class MultimediaResources
{
	private MultimediaResources()
	{
	}
	
	public static final class Strings
	{
		public static final int DUMMY = ResSTRING.multimediatools_dummy;
		
		private Strings()
		{
		}
	}
}
