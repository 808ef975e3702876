/*
 * Exposes three calls to the host runtime through a stored FREContext; each takes an FREArray of
 * arguments and returns an FREObject. initContext must run first, because the command and WebView
 * calls read the activity from that context. One call forwards a text command as an intent.
 * Another finds the first existing directory listed in the SECONDARY_STORAGE variable, and the
 * third adds a JavaScript-enabled WebView to the activity's layout; these two return the exception
 * message as a string instead of throwing.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.File;
import java.util.List;

public class Controller {
	/**
	 * Set only by initContext and null until then, so sendWatchdogCommand and createWebView depend
	 * on that call having run.
	 */
	private FREContext m_context;
	public void initContext(FREContext i_context)
	{
		m_context = i_context;
	}
	public FREObject sendWatchdogCommand(FREArray i_fncArgs) throws Exception
	{
		Activity l_activity = m_context.getActivity();
		//get data from i_fncArgs
		String l_command = i_fncArgs.getObjectAt( 0 ).getAsString();
		
		Intent intentObj = new Intent("watchdog_command");
		intentObj.putExtra("command", l_command);
    
		
		PackageManager manager = l_activity.getPackageManager();
	    // Asks whether any activity resolves the "watchdog_command" action; only a non-empty match
	    // lets anything be sent.
	    List<ResolveInfo> infos = manager.queryIntentActivities(intentObj, 0);
	    boolean l_safeIntent = false;
	    if (infos.size() > 0)
	    	l_safeIntent = true;
	    	
	    	
	    FREObject l_ret;
	    if (l_safeIntent)
	    {
	    	// "ping" is sent as a separate broadcast without the command extra, while any other
	    	// command starts the resolved activity; both return true, and no match returns false
	    	// without sending.
	    	if (l_command.equals("ping"))
	    	{
	    		l_activity.sendBroadcast(new Intent("watchdog_ping"));
	    	}
	    	else
	    	{
	    		l_activity.startActivity(intentObj);  
	    	}
	    	
	    	l_ret = FREObject.newObject(true);
	    }
	    else
	    {
	    	l_ret = FREObject.newObject(false);
	    }	    
	    
		return l_ret;
	}
	
	public FREObject getExternalPath(FREArray i_fncArgs) throws Exception
	{
		FREObject l_ret = null;
		try
		{
			//if we have secondary storage as extension SD card
			File l_storageFile = null;
			// Returns null when the variable is unset or none of its colon-separated entries is a
			// directory; e.g. "/a:/b" with only /b a directory yields "/b".
			String l_env = System.getenv("SECONDARY_STORAGE");
			if (l_env == null)
				return l_ret;
			String[] l_paths = l_env.split(":");
			
			for(String l_path : l_paths)
			{
				File file = new File(l_path);
				if (file.isDirectory())
				{
					l_storageFile = file;
					break;
				}
			} 

			if (l_storageFile == null)
			return l_ret;
			
			l_ret = FREObject.newObject(l_storageFile.getPath());
		}
		catch(Exception e)
		{
			l_ret = FREObject.newObject(e.getMessage());
		}
	    
		return l_ret;
	}
	public FREObject createWebView(FREArray i_fncArgs) throws Exception
	{
		Activity l_activity = m_context.getActivity();
		FREObject l_ret=null;
		try
		{
			ViewGroup content = l_activity.findViewById(android.R.id.content);
	        // The WebView goes into the first child of the content frame, so that child must be a
	        // ViewGroup or the cast throws and the message is returned.
	        final ViewGroup root = (ViewGroup) content.getChildAt(0);
	         
	        WebView myWebView = new WebView(l_activity);
	        
	        myWebView.setWebViewClient(new WebViewClient());
	        myWebView.setWebChromeClient(new WebChromeClient());
	        WebSettings webSettings = myWebView.getSettings();
	        webSettings.setJavaScriptEnabled(true);
	        webSettings.setDomStorageEnabled(true);
	        myWebView.loadUrl("https://greensock.com/js/speed.html");
	        
	        // Replaces the client set above, so each requested URL is loaded inside this same
	        // view.
	        myWebView.setWebViewClient(new WebViewClient()
	        {
	             @Override
	                public boolean shouldOverrideUrlLoading(WebView view, String url) {
	                 view.loadUrl(url);
	                
	                 return true;
	                }
	        });

	        // Added with a fixed width of 1292 and height of 1072 pixels.
	        root.addView(myWebView,1292, 1072 );
	        l_ret = FREObject.newObject("Success");
	        
		} 
		catch(Exception e)
		{
			l_ret = FREObject.newObject(e.getMessage());
		}
		
		return l_ret;
	}
	
	
	
}
