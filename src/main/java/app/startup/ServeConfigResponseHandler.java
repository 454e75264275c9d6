/*
 * Handles server-list responses collected from a flow. On a successful response with a body, it
 * caches the ServeConfig as JSON under "local_server" and makes it the current
 * ServeConfigStore.serveConfig. It then resets node latencies and launches a ping of every node in
 * NodeSelector's scope. Unsuccessful or bodiless responses are ignored. It returns Unit in every
 * case.
 */
package app.startup;

import android.content.SharedPreferences;
import android.util.Log;

import com.ixvoro.speed.data.model.ServeConfig;
import com.ixvoro.speed.data.model.ServeNodeInfo;
import com.ixvoro.speed.network.response.CommonResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import prefs.SPUtils;

import java.util.ArrayList;

public final class ServeConfigResponseHandler implements FlowCollector {
    /**
     * Holds no state, so one shared instance serves every collection.
     */
    public static final ServeConfigResponseHandler INSTANCE = new ServeConfigResponseHandler();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CommonResponse commonResponse = (CommonResponse) value;
        if (commonResponse.isSuccess() && commonResponse.getReturnInfo() != null) {
            String returnInfoString =
                    ServeConfigStore.moshi.adapter(ServeConfig.class).toJson((ServeConfig) commonResponse.getReturnInfo());
            SharedPreferences sharedPreferences = SPUtils.sharedPreferences;
            sharedPreferences.edit().putString("local_server", returnInfoString).apply();
            ServeConfig returnInfo = (ServeConfig) commonResponse.getReturnInfo();
            ServeConfigStore.serveConfig = returnInfo;
            Log.d("ping_tag", "\u5f00\u59cbping");
            // nodeState is posted false before the ping run. Each node's ms is zeroed so latencies
            // from an earlier list do not carry over.
            NodeSelector.nodeState.postValue(Boolean.FALSE);
            for (ServeNodeInfo info : ServeConfigStore.serveConfig.getNodeList()) {
                info.setMs(0);
            }
            ArrayList list = new ArrayList<>();
            // The ping runs as its own coroutine in NodeSelector.scope, so emit returns without
            // waiting for pings. It starts with an empty list.
            BuildersKt.launch(NodeSelector.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new PingAllNodesTask(list).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion));
        }
        return Unit.INSTANCE;
    }
}
