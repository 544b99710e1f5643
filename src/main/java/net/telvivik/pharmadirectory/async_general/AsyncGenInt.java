/*
 * Wraps one int, fixed at construction, that AsyncGenTaskById sends as the request id.
 */
package net.telvivik.pharmadirectory.async_general;

public class AsyncGenInt {
    private int id1;

    public AsyncGenInt(int id1){
        this.setId1(id1);
    }

    public int getId1() {
        return id1;
    }

    private void setId1(int id1) {
        this.id1 = id1;
    }
}
