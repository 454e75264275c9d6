// Stand-in for the app-events SDK's on-device model manager: predict runs a task's model on dense
// features and texts. No model is downloaded in this stand-in, so predict gives null, as the SDK
// does for a task whose model is not loaded.
package app.ml;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    private ModelManager() {
    }

    public static String[] predict(ModelTask task, float[][] dense, String[] texts) {
        return null;
    }
}
