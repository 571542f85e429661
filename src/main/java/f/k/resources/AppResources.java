/*
 * Exposes the app name string resource id through a nested holder that cannot be instantiated.
 */
package f.k.resources;

import com.elrovio.beautyplus.R;

public final class AppResources
{
	private AppResources()
	{
	}
	
	public static final class Strings
	{
		public static final int APP_NAME = R.string.app_name;
		
		private Strings()
		{
		}
	}
}
