/*
 * Exposes one Android string resource id through a nested holder; neither class can be
 * instantiated.
 */
package f.k.nativelib.media.resources;

import com.elrovio.beautyplus.R;

public final class MultimediaResources
{
	private MultimediaResources()
	{
	}
	
	public static final class Strings
	{
		public static final int DUMMY = R.string.multimediatools_dummy;
		
		private Strings()
		{
		}
	}
}
