/*
 * RMI remote contract: start monitoring a named profile for a duration, or list the profiles.
 */
package datalogger;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface LoggerRMIInterface extends Remote
{
	String startProfileMonitoring(String ProfileName, int Duration) throws RemoteException;

	String[] getAllProfiles() throws RemoteException;
}
