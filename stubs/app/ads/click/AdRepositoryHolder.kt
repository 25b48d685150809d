// Stand-in for a renamed Privacy Sandbox internal (androidx.privacysandbox.ads MeasurementManagerFutures and
// its measurement manager): the ad-measurement API. It is not available here: its status is 0 (disabled)
// and registrations go nowhere.
package app.ads.click

import android.net.Uri
import android.view.InputEvent

class AdRepositoryHolder(
    @JvmField val repository: MeasurementRepository = MeasurementRepository(),
)

class MeasurementRepository {
    /** The measurement API status: 0 means disabled. */
    suspend fun loadAd(): Any? = 0

    /** Registers an ad source event (a click or view); nothing records it here. */
    suspend fun handleTouch(uri: Uri?, event: InputEvent?) {
    }

    /** Registers a conversion trigger; nothing records it here. */
    suspend fun handleUri(uri: Uri) {
    }
}
