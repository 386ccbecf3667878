// Stand-in for the Fetch2 download library, which no registry serves: only the members this app
// calls (the configuration and getInstance; nothing downloads through it).
package com.tonyodev.fetch2

class Fetch private constructor(val fetchConfiguration: FetchConfiguration) {
    companion object {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
