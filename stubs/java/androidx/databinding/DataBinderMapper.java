// Stand-in for the data binding runtime's DataBinderMapper: turns a layout id and its inflated
// root into the generated binding; a module's mapper names the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    public List collectDependencies() {
        return Collections.emptyList();
    }
}
