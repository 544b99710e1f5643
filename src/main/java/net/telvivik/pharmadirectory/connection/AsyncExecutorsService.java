/*
 * Base for background tasks. execute() runs doInBackground on a single worker thread owned by the
 * instance, then posts onPostExecute with the result to the main thread. Tasks given to one
 * instance run one at a time, in order.
 */
package net.telvivik.pharmadirectory.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncExecutorsService {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String strRequest;

    public AsyncExecutorsService() {
    }

    private void setExecutorService() {
        executor.execute(() -> {
            synchronized (this) {
                strRequest = doInBackground();
            }
            // Posting to the main looper lets subclasses touch views and listeners from
            // onPostExecute.
            handler.post(() -> onPostExecute(strRequest));
        });
    }

    public void execute() {
        setExecutorService();
    }

    protected abstract String doInBackground();

    public void onPostExecute(String result) {
    }
}
