/*
 * Pairs an int read count with a string of buffered data, both set once by the constructor.
 */
package net.telvivik.pharmadirectory.check.check_file.models;

public class ModelStream {

    private int bufferReadSize;
    private String dataBuffer;

    /**
     * Neither value is checked, and the count is not compared with the length of dataBuffer.
     */
    public ModelStream(int bufferReadSize, String dataBuffer){
        setBufferReadSize(bufferReadSize);
        setDataBuffer(dataBuffer);
    }

    public int getBufferReadSize() {
        return bufferReadSize;
    }

    private void setBufferReadSize(int bufferReadSize) {
        this.bufferReadSize = bufferReadSize;
    }

    public String getDataBuffer() {
        return dataBuffer;
    }

    private void setDataBuffer(String dataBuffer) {
        this.dataBuffer = dataBuffer;
    }
}
