// Stand-in for the ads SDK's wrapper of the platform attribution-measurement manager: keeps the
// sources and triggers it is asked to register in memory instead of handing them to the platform.
package app.tracking

import android.net.Uri
import android.view.InputEvent
import java.util.Collections

class AdRepository(@JvmField val mainThreads: Measurement = Measurement()) {
    class Measurement {
        @JvmField
        val sources: MutableList<Pair<Uri, InputEvent>> = Collections.synchronizedList(mutableListOf())

        @JvmField
        val triggers: MutableList<Uri> = Collections.synchronizedList(mutableListOf())

        /** Registers an attribution source (a click on an ad). */
        suspend fun trackClick(uri: Uri, event: InputEvent) {
            sources.add(uri to event)
        }

        /** Registers an attribution trigger. */
        suspend fun openUri(uri: Uri) {
            triggers.add(uri)
        }

        /** The API status: 1 (enabled), as this stand-in accepts every registration. */
        suspend fun refresh(): Int = 1
    }
}
