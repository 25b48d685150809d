/*
 * Suspending wrapper that passes its fixed, non-null URI to holder.repository.handleUri on each
 * call.
 */
package app.ads.click

import android.net.Uri

class HandleUriCoroutine(
    private val holder: AdRepositoryHolder,
    private val uri: Uri,
) {

    suspend operator fun invoke() {

        holder.repository.handleUri(uri)
    }
}
