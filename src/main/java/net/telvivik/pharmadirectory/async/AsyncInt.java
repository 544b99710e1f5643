/*
 * Wraps one int id, which AsyncTaskById turns into text for its GET request.
 */
package net.telvivik.pharmadirectory.async;

public class AsyncInt {

    private int id1;

    public AsyncInt(int id1) {
        setId1(id1);
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }
 
}
