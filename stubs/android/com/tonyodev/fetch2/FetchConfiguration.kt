// Stand-in for the Fetch2 download library, which no registry serves: only the members this app
// calls (the configuration and getInstance; nothing downloads through it).
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(
    val appContext: Context,
    val concurrentLimit: Int,
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var concurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            concurrentLimit = downloadConcurrentLimit
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(appContext, concurrentLimit)
    }
}
