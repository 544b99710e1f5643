/*
 * Callback that receives a table key name with an overall count.
 */
package net.telvivik.pharmadirectory.connection_wait;

public interface InterfaceSendRowSQLite {
    void setWaitSend(String nameTable, int countAll);
}
