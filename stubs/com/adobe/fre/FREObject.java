// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

public class FREObject {
	Object m_value;
	FREObject(Object i_value)
	{
		m_value = i_value;
	}
	public static FREObject newObject(boolean i_value)
	{
		return new FREObject(i_value);
	}
	public static FREObject newObject(String i_value)
	{
		return new FREObject(i_value);
	}
	public String getAsString()
	{
		// Any value converts to text here, so a boolean yields "true", whereas the real
		// getAsString throws FRETypeMismatchException for non-strings.
		return String.valueOf(m_value);
	}
}
