/*
 * Suspending wrapper that passes its nullable URI and input event unchanged to
 * holder.repository.handleTouch.
 */
package app.ads.click

import android.net.Uri
import android.view.InputEvent

class HandleTouchCoroutine(
    private val holder: AdRepositoryHolder,
    private val uri: Uri?,
    private val event: InputEvent?,
) {

    suspend operator fun invoke() {

        holder.repository.handleTouch(uri, event)
    }


}
