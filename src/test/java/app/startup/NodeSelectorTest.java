/*
 * pickBestNode reads the node list from ServeConfigStore and the priority countries from
 * AppConfigStore; best installs a config with the given nodes and returns its pick. Nodes get
 * loopback hosts, and assertSame checks identity, so two nodes with equal fields can still be told
 * apart.
 */
package app.startup;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.ServeConfig;
import com.ixvoro.speed.data.model.ServeNodeInfo;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;

public class NodeSelectorTest extends AppTestCase {
    static ServeNodeInfo node(String country, int ms) {
        return new ServeNodeInfo(ms, country, "", "", country + ms, "", "127.0.0.1", "");
    }

    static ServeNodeInfo best(ServeNodeInfo... nodes) {
        ServeConfigStore.serveConfig = new ServeConfig("", 1, Arrays.asList(nodes));
        return NodeSelector.pickBestNode();
    }

    @Before
    public void priority() {
        AppConfigStore.appConfig.setPriorityCountries("US");
        // Clearing the choice makes getSelectedNode fall back to the best node.
        NodeSelector.selectedNode = null;
    }

    @Test
    public void bestIsLowestPingAmongPriorityCountriesElseAll() {
        ServeNodeInfo us100 = node("US", 100);
        // US is the priority country, so US 100 beats the faster SG 20 and DE 10; with no US node
        // in the second list, the lowest of all, DE 10, wins.
        assertSame(us100, best(node("SG", 20), node("US", 300), us100, node("DE", 10)));
        ServeNodeInfo de10 = node("DE", 10);
        assertSame(de10, best(node("SG", 20), de10, node("JP", 15)));
    }

    @Test
    public void tiesKeepTheFirstAndZeroIsUnmeasured() {
        ServeNodeInfo first = node("US", 50);
        // ms 0 counts as unmeasured and is skipped; of the two US 50 nodes the first wins. When
        // every node is 0, the first one is still returned.
        assertSame(first, best(node("US", 0), first, node("US", 50), node("US", 0)));
        ServeNodeInfo only = node("US", 0);
        assertSame(only, best(only, node("US", 0)));
    }

    @Test
    public void noNodesGiveAPlaceholderAndSelectionFallsBackToBest() {
        // An empty list gives a default-constructed node, not null.
        assertEquals(new ServeNodeInfo(), best());
        ServeNodeInfo us = node("US", 40), de = node("DE", 5);
        // No node is selected, so the selection falls back to the best, the priority-country US
        // 40, even though DE 5 is faster.
        best(de, us);
        assertSame(us, NodeSelector.getSelectedNode());
        NodeSelector.selectedNode = de;
        assertSame(de, NodeSelector.getSelectedNode());
        // With de selected, the expected list of other nodes is just [de], leaving out us.
        assertEquals(Arrays.asList(de), NodeSelector.getOtherNodes());
    }
}
