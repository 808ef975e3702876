// Stand-in for the AIR runtime's Java API.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	/**
	 * This public field is stub-only and is set by the tests, whereas the real getActivity returns
	 * the running AIR application's activity.
	 */
	public Activity m_activity;
	public abstract Map<String, FREFunction> getFunctions();
	public abstract void dispose();
	public Activity getActivity()
	{
		return m_activity;
	}
}
