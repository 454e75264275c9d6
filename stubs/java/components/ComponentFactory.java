// Stand-in for Firebase's component factory: builds a component from the container.
package components;

import androidx.appcompat.widget.b4_2;

public interface ComponentFactory {
    Object create(b4_2 container);
}
