/*
 * Chooses which server node to use from the node list in ServeConfigStore.serveConfig.
 * pickBestNode keeps only the nodes whose country equals the configured priority countries value,
 * if any match, and otherwise searches all nodes. It then takes the one with the lowest nonzero
 * ms. getSelectedNode returns selectedNode when it is set, else the current best. getOtherNodes
 * returns every other node in sorted order. Nothing is cached: each call reads the config again. A
 * shared IO coroutine scope, a mutex and a LiveData are also held as static fields.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

import com.ixvoro.speed.data.model.ServeNodeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class NodeSelector {
    public static final Mutex lock = MutexKt.Mutex(false);
    public static final MutableLiveData nodeState = new MutableLiveData();
    /**
     * Built on the IO dispatcher with its own Job, so coroutines launched here can be cancelled
     * together through that job.
     */
    public static final CoroutineScope scope;
    /**
     * Null means no explicit choice, and getSelectedNode then falls back to pickBestNode.
     */
    public static ServeNodeInfo selectedNode;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = JobKt.Job(null);
        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
    }

    public static List getOtherNodes() {
        // The best node is worked out again here, not read from selectedNode.
        ServeNodeInfo bestNode = pickBestNode();
        Iterable iterable = (Iterable) ServeConfigStore.serveConfig.getNodeList();
        Collection arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Matching uses equals, so the best node and any node equal to it are left out.
            if (!Intrinsics.areEqual((ServeNodeInfo) obj, bestNode)) {
                arrayList.add(obj);
            }
        }
        List listCurs = CollectionsKt.sortedWith(arrayList, new t.g_2(6));
        return listCurs;
    }

    public static ServeNodeInfo getSelectedNode() {
        ServeNodeInfo serveNodeInfo = selectedNode;
        // The fallback result is not stored back into selectedNode.
        return serveNodeInfo == null ? pickBestNode() : serveNodeInfo;
    }

    // Picks the lowest-latency node, preferring nodes in the priority countries
    public static ServeNodeInfo pickBestNode() {
        boolean priority;
        ServeNodeInfo next;
        ServeNodeInfo candidate;
        int bestTime;
        int nodeTime;

        try {
            List nodes = ServeConfigStore.serveConfig.getNodeList();
            if (nodes.isEmpty()) {
                // An empty node list gives a new placeholder node rather than null.
                return new ServeNodeInfo();
            }
            Iterable iterable = (Iterable) nodes;
            Collection arrayList = new ArrayList();

            for (Object next1 : iterable) {
                String country = ((ServeNodeInfo) next1).getCountry();
                // The country is matched by equals against the whole getPriorityCountries value;
                // the value is not searched.
                priority = Intrinsics.areEqual(country, AppConfigStore.appConfig.getPriorityCountries());

                if (priority) {
                    arrayList.add(next1);
                }
            }

            // When no node matches the priority countries, the search runs over the full list
            // instead.
            if (arrayList.isEmpty()) {
                Iterator iterator = ((Iterable) nodes).iterator();

                if (!iterator.hasNext()) {
                    next = null;
                } else {
                    next = (ServeNodeInfo) iterator.next();

                    if (iterator.hasNext()) {

                        bestTime = next.getMs();

                        do {
                            candidate = (ServeNodeInfo) iterator.next();
                            nodeTime = candidate.getMs();
                            // An ms of 0 counts as unmeasured: a candidate with ms 0 never wins,
                            // but a measured candidate replaces a first node with ms 0. Ties keep
                            // the earlier node. For example, ms [0, 300, 120] picks 300 first and
                            // then 120, while [0, 0] keeps the first node.
                            if (nodeTime != 0 && (bestTime == 0 || bestTime > nodeTime)) {
                                next = candidate;
                                bestTime = nodeTime;
                            }
                        } while (iterator.hasNext());
                    }
                }

            } else {
                Iterator iterator = ((Iterable) arrayList).iterator();

                if (!iterator.hasNext()) {
                    next = null;
                } else {
                    next = (ServeNodeInfo) iterator.next();

                    if (iterator.hasNext()) {

                        bestTime = next.getMs();

                        do {
                            candidate = (ServeNodeInfo) iterator.next();
                            nodeTime = candidate.getMs();
                            if (nodeTime != 0 && (bestTime == 0 || bestTime > nodeTime)) {
                                next = candidate;
                                bestTime = nodeTime;
                            }
                        } while (iterator.hasNext());
                    }
                }
            }

            ServeNodeInfo best = (ServeNodeInfo) next;
            // If no node was picked, a placeholder is returned, so callers never get null.
            return best != null ? best : new ServeNodeInfo();

        } catch (Throwable th) {
            // Any error is passed to ResultKt.createFailure and a placeholder is returned instead of throwing.
            ResultKt.createFailure(th);
            return new ServeNodeInfo();
        }
    }
}
