// Stand-in for the cross-promo API server (not in the code): serves the panels of a data file (apps.json), less the asking app, and their icon files (icons/).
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
            val path = exchange.requestURI.path.removePrefix("/crosspromo/")
            if (exchange.requestMethod == "GET" && path.isNotEmpty()) {
                // An app's icon, a file beside the data file.
                val icon = File(appsFile.parentFile, path)
                val bytes = if (icon.isFile && icon.canonicalPath.startsWith(appsFile.parentFile.canonicalPath)) icon.readBytes() else null
                exchange.responseHeaders.add("Content-Type", "image/png")
                exchange.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
                exchange.responseBody.use { if (bytes != null) it.write(bytes) }
                return@createContext
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val asking = formField(body, "package")
            val panels = Gson().fromJson(appsFile.readText(), JsonArray::class.java)
            panels.forEach { panel ->
                val apps = (panel as JsonObject).getAsJsonObject("panelItems").getAsJsonArray("items")
                val items = JsonArray()
                apps.forEach {
                    val app = it as JsonObject
                    // An icon named relative to the data file is served by this server.
                    val icon = app.get("imageUrl")?.asString
                    if (icon != null && !icon.contains("://")) app.addProperty("imageUrl", baseUrl + icon)
                    if (app.get("packageName").asString != asking) items.add(app)
                }
                panel.getAsJsonObject("panelItems").add("items", items)
            }
            val reply = JsonObject().apply { add("items", panels) }.toString().toByteArray()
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
