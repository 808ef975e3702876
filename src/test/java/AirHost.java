// Plays the AIR runtime and the watchdog app, which can't be had here.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.FrameLayout;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/**
	 * Starts an activity whose content is an empty FrameLayout. When i_watchdog is true, it
	 * registers a resolver entry for the watchdog_command action, so the package manager reports a
	 * handler for it. The activity is attached through the stub's public field.
	 */
	static FREContext start(boolean i_watchdog)
	{
		Activity l_activity = Robolectric.setupActivity(Activity.class);
		l_activity.setContentView(new FrameLayout(l_activity));
		if (i_watchdog)
			shadowOf(l_activity.getPackageManager()).addResolveInfoForIntent(new Intent("watchdog_command"), new ResolveInfo());
		FREContext l_context = new ControllerExtension().createContext(null);
		l_context.m_activity = l_activity;
		return l_context;
	}
	static String call(FREContext i_context, String i_call)
	{
		// The appended space guarantees two parts, so "getExternalPath" gives that name and an
		// argument that trims to "".
		String[] l_call = (i_call + " ").split(" ", 2);
		FREObject l_ret = i_context.getFunctions().get(l_call[0]).call(i_context, new FREObject[] { new FREArray(FREObject.newObject(l_call[1].trim())) });
		Intent l_intent = shadowOf(i_context.getActivity()).getNextStartedActivity();
		// A null return value or a missing started activity prints as null.
		return (l_ret == null ? null : l_ret.getAsString()) + "\nstarted: " + (l_intent == null ? null : l_intent.toUri(0)) + "\nbroadcasts: " + shadowOf(i_context.getActivity()).getBroadcastIntents();
	}
	@Test
	public void run()
	{
		// Any watchdog property except none turns the fake watchdog on, and that includes leaving
		// the property unset.
		System.out.println(call(start(!"none".equals(System.getProperty("watchdog"))), System.getProperty("call")));
	}
}
