// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

public class FREArray extends FREObject {
	/**
	 * The public item constructor exists only in this stub, while real AIR arrays come from
	 * FREArray.newArray.
	 */
	public FREArray(FREObject... i_items)
	{
		super(i_items);
	}
	public FREObject getObjectAt(long i_index)
	{
		return ((FREObject[]) m_value)[(int) i_index];
	}
}
