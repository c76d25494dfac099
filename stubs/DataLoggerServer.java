// A stand-in for the Datalogger Service: serves the profiles named on its command line.
import datalogger.LoggerRMIInterface;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

public class DataLoggerServer implements LoggerRMIInterface
{
	static DataLoggerServer server;
	String[] profiles;

	public String startProfileMonitoring(String ProfileName, int Duration)
	{
		return "Monitoring " + ProfileName + " for " + Duration + " seconds";
	}

	public String[] getAllProfiles()
	{
		return profiles;
	}

	public static void main(String[] args) throws Exception
	{
		server = new DataLoggerServer();
		server.profiles = Arrays.copyOfRange(args, 1, args.length);
		LocateRegistry.createRegistry(Integer.parseInt(args[0])).bind("DataLoggerService", UnicastRemoteObject.exportObject(server, 0));
	}
}
