/*
 * Drives each extension function through AirHost and checks the returned string. That string
 * bundles the function's result with the next started activity and the recorded broadcasts.
 */
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.fre.FREContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
	/**
	 * This suffix means no activity was started and no broadcast was recorded.
	 */
	static final String NOTHING_SENT = "\nstarted: null\nbroadcasts: []";
	@Test
	public void sendWatchdogCommand()
	{
		FREContext l_context = AirHost.start(true);
		// A restart is expected as a started activity carrying the command as an extra, while a
		// ping is expected as a watchdog_ping broadcast.
		assertEquals("true\nstarted: #Intent;action=watchdog_command;S.command=restart;end\nbroadcasts: []", AirHost.call(l_context, "sendWatchdogCommand restart"));
		assertEquals("true\nstarted: null\nbroadcasts: [Intent { act=watchdog_ping }]", AirHost.call(l_context, "sendWatchdogCommand ping"));
	}
	@Test
	public void sendWatchdogCommandWithoutWatchdog()
	{
		// Without a resolver entry for watchdog_command, the call is expected to return false and
		// send nothing.
		assertEquals("false" + NOTHING_SENT, AirHost.call(AirHost.start(false), "sendWatchdogCommand restart"));
	}
	@Test
	public void getExternalPath()
	{
		// The expected external path is the JVM's working directory.
		assertEquals(System.getProperty("user.dir") + NOTHING_SENT, AirHost.call(AirHost.start(true), "getExternalPath"));
	}
	@Test
	public void createWebView()
	{
		FREContext l_context = AirHost.start(true);
		assertEquals("Success" + NOTHING_SENT, AirHost.call(l_context, "createWebView"));
		ViewGroup l_content = l_context.getActivity().findViewById(android.R.id.content);
		// The web view is expected as the first child of a layout that is itself the first child
		// of the content view.
		WebView l_view = (WebView) ((ViewGroup) l_content.getChildAt(0)).getChildAt(0);
		assertEquals(1292, l_view.getLayoutParams().width);
		assertEquals(1072, l_view.getLayoutParams().height);
		assertTrue(l_view.getSettings().getJavaScriptEnabled() && l_view.getSettings().getDomStorageEnabled());
		assertEquals("https://greensock.com/js/speed.html", l_view.getUrl());
		// A true result together with the changed URL shows the client loads links into the same
		// view.
		assertTrue(l_view.getWebViewClient().shouldOverrideUrlLoading(l_view, "http://a.b/"));
		assertEquals("http://a.b/", l_view.getUrl());
		// Once the content is a plain View rather than a ViewGroup, the call is expected to report
		// an error naming ViewGroup and to add nothing.
		l_context.getActivity().setContentView(new View(l_context.getActivity()));
		assertTrue(AirHost.call(l_context, "createWebView").contains("ViewGroup"));
		assertEquals(1, l_content.getChildCount());
	}
}
