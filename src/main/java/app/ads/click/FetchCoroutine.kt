/*
 * Suspending wrapper that asks holder.repository for an ad and returns its untyped result.
 */
package app.ads.click

class FetchCoroutine(
    private val holder: AdRepositoryHolder,
) {

    suspend operator fun invoke(): Any? {

        return holder.repository.loadAd()
    }

}
