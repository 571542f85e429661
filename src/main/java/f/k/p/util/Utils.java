/*
 * The private constructor stops this static holder from being instantiated; nothing else is
 * declared.
 */
package f.k.p.util;

public final class Utils
{
	private Utils()
	{

	}
}
