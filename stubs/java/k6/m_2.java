// Stand-in for the UMP consent SDK's consent-form loader: b holds the form made available by the
// last consent-info update (null before one has finished); a provides a form builder (k_2 bound
// to the graph) for that form.
package k6;

import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    public final d_2 graph;
    public final r0_2 a;
    public final AtomicReference<n> b = new AtomicReference<>();

    public m_2(d_2 graph) {
        this.graph = graph;
        this.a = () -> new k_2(graph, null);
    }
}
