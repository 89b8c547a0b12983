/*
 * An RMI remote object with no methods of its own; constructing it exports it and may throw
 * RemoteException.
 */
package debug;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public final class DebuggerRemote extends UnicastRemoteObject implements Remote {
    public DebuggerRemote() throws RemoteException {
    }
}
