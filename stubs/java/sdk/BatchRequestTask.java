// Stand-in for the app-events SDK's batch task: runs each request of the batch in the background and
// hands every answer to its request's callback.
package sdk;

import android.os.AsyncTask;

public final class BatchRequestTask extends AsyncTask<Void, Void, Void> {
    private final RequestBatch batch;

    public BatchRequestTask(RequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (ApiRequest request : batch.requests) {
            request.complete(request.executeAndWait());
        }
        return null;
    }
}
