/*
 * Reads config.properties from the directory in LoggerClient.commandLineArgs and returns the
 * requested property values in key order.
 */
package datalogger;

import java.io.FileInputStream;
import java.util.Properties;

public class AppConfiguration
{
	public static String[] loadProperties(String[] propList) throws Exception
	{
		Properties props = new Properties();
		try(FileInputStream in = new FileInputStream(LoggerClient.commandLineArgs + "/config.properties"))
		{
			props.load(in);
		}
		String[] values = new String[propList.length];
		for(int i = 0; i < propList.length; i++)
		{
			values[i] = props.getProperty(propList[i]);
			// One absent key discards every value found so far: the caller gets null, not a
			// partial array.
			if(values[i] == null)
			{
				return null;
			}
		}
		return values;
	}
}
