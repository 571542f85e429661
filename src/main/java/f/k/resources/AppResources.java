package f.k.resources;

import com.res.provider.ResSTRING;

/**
 * Public constants that re-export resource ids.
 */
public final class AppResources
{
	private AppResources()
	{
	}
	
	public static final class Strings
	{
		public static final int APP_NAME = ResSTRING.app_name;
		
		private Strings()
		{
		}
	}
}
