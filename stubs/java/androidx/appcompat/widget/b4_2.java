// Stand-in for a merged class under this short name, with two roles by how it is built. As
// Firebase's component container (no arguments) it hands a component factory every instance
// provided for a type (e(type)). Built from the UMP consent SDK's object graph and a consent form,
// z provides the loader of that form.
package androidx.appcompat.widget;

import components.Qualified;

import k6.d_2;
import k6.n;
import k6.r0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class b4_2 {
    private final Map<Qualified, Set<Object>> provided = new HashMap<>();
    public final r0_2 z;

    public b4_2() {
        this.z = null;
    }

    public b4_2(d_2 graph, n form) {
        this.z = () -> new k6.j_2(graph, form);
    }

    public void provide(Qualified type, Object instance) {
        synchronized (provided) {
            Set<Object> instances = provided.get(type);
            if (instances == null) {
                instances = new LinkedHashSet<>();
                provided.put(type, instances);
            }
            instances.add(instance);
        }
    }

    public Set e(Qualified type) {
        synchronized (provided) {
            Set<Object> instances = provided.get(type);
            return instances == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(instances));
        }
    }
}
