/*
 * Holds a runKey string with two int ids, secondId and runId. The constructor sets all three once
 * through private setters, and nothing else changes them afterwards.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRun {

    private String runKey;
    private int secondId;
    private int runId;

    /**
     * Argument order is runKey, secondId, runId; swapping the two ints still compiles.
     */
    public ModelRun(String runKey, int secondId, int runId) {
        setRunKey(runKey);
        setSecondId(secondId);
        setRunId(runId);
    }

    public String getRunKey() {
        return runKey;
    }

    private void setRunKey(String runKey) {
        this.runKey = runKey;
    }

    public int getSecondId() {
        return secondId;
    }

    private void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public int getRunId() {
        return runId;
    }

    private void setRunId(int runId) {
        this.runId = runId;
    }

}
