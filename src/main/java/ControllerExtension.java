/*
 * Builds an AIR extension context whose three functions each forward, by reflection, to the
 * same-named public method of one shared Controller, passing the call's first argument as an
 * FREArray. The Controller receives the context through initContext before that context is
 * returned.
 */
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

public class ControllerExtension implements FREExtension {
	public void initialize()
	{
	}
	public FREContext createContext(String i_type)
	{
		Controller l_controller = new Controller();
		Map<String, FREFunction> l_functions = new HashMap<>();
		for (String l_name : new String[] { "sendWatchdogCommand", "getExternalPath", "createWebView" })
			l_functions.put(l_name, (i_context, i_args) ->
			{
				try
				{
					return (FREObject) Controller.class.getMethod(l_name, FREArray.class).invoke(l_controller, i_args[0]);
				}
				catch (Exception e)
				{
					// Any failure yields null to the caller, including a missing method, an empty
					// argument array or a first argument that is not an FREArray.
					return null;
				}
			});
		FREContext l_context = new FREContext()
		{
			public Map<String, FREFunction> getFunctions()
			{
				return l_functions;
			}
			public void dispose()
			{
			}
		};
		l_controller.initContext(l_context);
		return l_context;
	}
	public void dispose()
	{
	}
}
