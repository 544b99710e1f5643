package net.telvivik.pharmadirectory.check;

import net.telvivik.pharmadirectory.models.ModelRun;

/**
 * Callback that hands one ModelRun value to its implementer when invoked.
 */
public interface InterRunSyncApp {
    void onSetSyncRunId(ModelRun modelRun);
}
