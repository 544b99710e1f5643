/*
 * Carries five long sizes and three int counters as one value, filled in a single constructor call
 * and read back through getters. The setters are private and only that constructor calls them, so
 * an instance does not change after it is built.
 */
package net.telvivik.pharmadirectory.check.check_file.models;

public class ModelSizeBuffer {

    private long lengthFile, bufferSize, sizeSkipFile, sizeTrueTotalFile, sizeFalsePercentageFile;
    private int rowLoopAll, rowLoopTrueTotal, rowLoopMin;

    /**
     * Stores each argument as given, with no range or consistency check, so negative values or
     * sizes larger than lengthFile are kept unchanged. The five longs come first, then the three
     * ints. An int passed in a long slot widens silently, and two arguments of the same type
     * swapped by mistake still compile and are stored without error.
     */
    public ModelSizeBuffer(long lengthFile, long bufferSize, long sizeSkipFile, long sizeTrueTotalFile, long sizeFalsePercentageFile, int rowLoopAll, int rowLoopTrueTotal, int rowLoopMin) {
        setLengthFile(lengthFile);
        setBufferSize(bufferSize);

        setSizeSkipFile(sizeSkipFile);
        setSizeTrueTotalFile(sizeTrueTotalFile);
        setSizeFalsePercentageFile(sizeFalsePercentageFile);

        setRowLoopAll(rowLoopAll);
        setRowLoopTrueTotal(rowLoopTrueTotal);
        setRowLoopMin(rowLoopMin);
    }

    public long getLengthFile() {
        return lengthFile;
    }

    private void setLengthFile(long lengthFile) {
        this.lengthFile = lengthFile;
    }

    public long getBufferSize() {
        return bufferSize;
    }

    private void setBufferSize(long bufferSize) {
        this.bufferSize = bufferSize;
    }

    public long getSizeSkipFile() {
        return sizeSkipFile;
    }

    private void setSizeSkipFile(long sizeSkipFile) {
        this.sizeSkipFile = sizeSkipFile;
    }

    public long getSizeTrueTotalFile() {
        return sizeTrueTotalFile;
    }

    private void setSizeTrueTotalFile(long sizeTrueTotalFile) {
        this.sizeTrueTotalFile = sizeTrueTotalFile;
    }

    public long getSizeFalsePercentageFile() {
        return sizeFalsePercentageFile;
    }

    private void setSizeFalsePercentageFile(long sizeFalsePercentageFile) {
        this.sizeFalsePercentageFile = sizeFalsePercentageFile;
    }

    public int getRowLoopAll() {
        return rowLoopAll;
    }

    private void setRowLoopAll(int rowLoopAll) {
        this.rowLoopAll = rowLoopAll;
    }

    public int getRowLoopTrueTotal() {
        return rowLoopTrueTotal;
    }

    private void setRowLoopTrueTotal(int rowLoopTrueTotal) {
        this.rowLoopTrueTotal = rowLoopTrueTotal;
    }

    public int getRowLoopMin() {
        return rowLoopMin;
    }

    private void setRowLoopMin(int rowLoopMin) {
        this.rowLoopMin = rowLoopMin;
    }
}
