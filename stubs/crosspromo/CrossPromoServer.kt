// Stand-in for the cross-promo API server (not in the code): serves the apps of a data file (apps.json), less the asking app.
package crosspromo

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class CrossPromoServer(private val appsFile: File) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL to set as crosspromo.baseUrl. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/crosspromo/"

    fun start(): CrossPromoServer {
        server.createContext("/crosspromo/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val asking = formField(body, "package")
            val apps = Gson().fromJson(appsFile.readText(), JsonArray::class.java)
            val items = JsonArray()
            apps.forEach { if ((it as JsonObject).get("packageName").asString != asking) items.add(it) }
            val reply = JsonObject().apply { add("items", items) }.toString().toByteArray()
            val status = if (exchange.requestMethod == "POST" && asking != null) 200 else 400
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Value of a multipart/form-data field. */
    private fun formField(body: String, name: String): String? {
        val start = body.indexOf("name=\"$name\"")
        if (start < 0) return null
        val valueStart = body.indexOf("\r\n\r\n", start) + 4
        return body.substring(valueStart, body.indexOf("\r\n", valueStart))
    }
}
