/*
 * Tests LoggerClient against an in-process RMI registry whose anonymous service echoes its
 * arguments and returns fixed profiles, so each result shows the call reached it.
 */
package datalogger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import org.junit.Test;

public class LoggerClientTest
{
	static LoggerRMIInterface service = new LoggerRMIInterface()
	{
		public String startProfileMonitoring(String ProfileName, int Duration)
		{
			return ProfileName + " " + Duration;
		}

		public String[] getAllProfiles()
		{
			return new String[] {"cpu", "disk"};
		}
	};

	@Test
	public void monitorsAndListsThroughService() throws Exception
	{
		// Runs before any registry exists, so here a connection failure comes back as a message
		// string, not an exception.
		assertEquals("Failed to connect to Datalogger Service.", new LoggerClient(".").startMonitoring("cpu", 60));
		LocateRegistry.createRegistry(1099).bind("DataLoggerService", UnicastRemoteObject.exportObject(service, 0));
		LoggerClient client = new LoggerClient(".");
		assertEquals("cpu 60", client.startMonitoring("cpu", 60));
		assertArrayEquals(new String[] {"cpu", "disk"}, client.getAllProfiles());
	}

	@Test(expected = RemoteException.class)
	public void reportsMissingConfiguration() throws Exception
	{
		assertEquals("RMI Configuration is missing. Please verify and restart the service.", new LoggerClient("src").startMonitoring("cpu", 60));
		// Unlike startMonitoring, this call reports the missing configuration by throwing
		// RemoteException, which the expected attribute on this test requires.
		new LoggerClient("src").getAllProfiles();
	}
}
