package com.jalvilin.checkfortrafficviolations.module.oil

import com.welsalia.common.net.CommonRetrofitProvider
import java.io.File

/** The stand-in server (stubs/server/StandInServer.java), started once per test JVM as `java StandInServer.java 0`. */
object StandIn {
    val url: String by lazy {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/StandInServer.java").isFile) dir = dir.parentFile
        val source = File(dir ?: error("stubs/server/StandInServer.java not found"), "stubs/server/StandInServer.java")
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, source.path, "0").redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val first = process.inputStream.bufferedReader().readLine() ?: error("stand-in server did not start")
        "http://127.0.0.1:${first.removePrefix("listening on ").trim()}/"
    }

    /** Points the app's Retrofit clients at the stand-in server, or at [base] (e.g. a closed port). */
    fun use(base: String = url) {
        System.setProperty(CommonRetrofitProvider.BASE_URL_PROPERTY, base)
    }

    const val CLOSED = "http://127.0.0.1:1/"
}
