/*
 * Command-line RMI client for a data logger service. It reads the logger host and port through
 * AppConfiguration and looks up the remote DataLoggerService once, at construction. It then either
 * starts monitoring a profile or lists the profiles. Setup failures are stored in ErrorString
 * rather than thrown, and later calls report that message while the remote stub is null.
 */
package datalogger;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class LoggerClient 
{
	static String commandLineArgs;
	LoggerRMIInterface rmiServer;
	String []propValues = null;
    String []propList = null;
    String rmiURL = null;
    public String ErrorString;
	
	public LoggerClient(String RootDirectory)
	{
		connectToServer(RootDirectory);
	}
	
	void connectToServer(String RootDirectory)
	{
		try
		{
			ErrorString = "";
			commandLineArgs = RootDirectory;
			propList = new String[2];
			
			propList[0] = "DataLoggerIP";			
			propList[1] = "DataLoggerPort";
			
			try 
			{
				// propValues[0] is used as the host and propValues[1] as the port, following the
				// order of propList.
				propValues = AppConfiguration.loadProperties(propList);
			} 
			catch (Exception ex) 
			{
				propValues = null;		
			}
							
			if(propValues == null)
			{		
				ErrorString = "RMI Configuration is missing. Please verify and restart the service.";
				// Returning here leaves rmiServer unset, so later calls report this message
				// instead of contacting the server.
				return;
			}
			
			rmiURL = "rmi://" + propValues[0] + ":" + propValues[1] + "/DataLoggerService";		
		}
		catch(Exception e)
		{
			propList = null;
			propValues = null;
		}
		
		rmiServer = null;
		
		try 
		{
			rmiServer = (LoggerRMIInterface)Naming.lookup(rmiURL);
		} 
		catch (NotBoundException ex) 
		{
			ErrorString = "Failed to connect to Datalogger Service.";
		}
		catch (MalformedURLException ex) 
		{
			ErrorString = ex.getMessage();
		}
		catch (RemoteException ex) 
		{
			ErrorString = "Failed to connect to Datalogger Service.";
		}		
	}
	
	public String startMonitoring(String ProfileName, int Duration)
	{
		String flag = "";
		try 
		{
			if(rmiServer != null)
			{
				flag = rmiServer.startProfileMonitoring(ProfileName, Duration);	
			}
			else
			{
				if(!ErrorString.equals(""))
				{
					flag = ErrorString;
				}
				else
				{
					flag = "Could not reach to Server";
				}
			}
		} 
		catch (RemoteException ex) 
		{
			flag = ex.getMessage();
		}
		return flag;
	}

	
	/**
	 * Unlike startMonitoring, a missing connection surfaces as a RemoteException that carries
	 * ErrorString.
	 */
	public String[] getAllProfiles() throws RemoteException
	{
		if(rmiServer == null)
		{
			throw new RemoteException(ErrorString);
		}
		return rmiServer.getAllProfiles();
	}
		
	public static void main(String[] args) throws RemoteException
	{
		LoggerClient client = new LoggerClient(args[0]);
		// With three or more arguments, the second is the profile name and the third the duration.
		// Otherwise the client prints the setup error, or the profiles one per line.
		if(args.length > 2)
		{
			System.out.println(client.startMonitoring(args[1], Integer.parseInt(args[2])));
		}
		else if(!client.ErrorString.equals(""))
		{
			System.out.println(client.ErrorString);
		}
		else
		{
			System.out.println(String.join("\n", client.getAllProfiles()));
		}
	}
}
