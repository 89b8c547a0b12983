// Stand-in for the Open Food Facts server: serves GET api/v0/product/{barcode}.json from products.json.
package openfoodfacts

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Answers like the real API: status 1 with the product for a known code, status 0 without one otherwise.
 * Point ApiClient at it with -Dopenfoodfacts.base_url=http://localhost:<port>/.
 */
class OpenFoodFactsServer(dataFile: File = File("stubs/openfoodfacts/products.json"), port: Int = 0) {
    private val products: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server: HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/api/v0/product/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            val code = name.removeSuffix(".json")
            val body = JsonObject()
            body.addProperty("code", code)
            val status = if (name.endsWith(".json")) 200 else 404
            val product = products.get(code)
            if (product != null) {
                body.addProperty("status", 1)
                body.addProperty("status_verbose", "product found")
                body.add("product", product)
            } else {
                body.addProperty("status", 0)
                body.addProperty("status_verbose", "product not found")
            }
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start(): OpenFoodFactsServer = apply { server.start() }

    fun stop() = server.stop(0)
}

/** Runs the stand-in on the port given (default 8089) until the process ends. */
fun main(args: Array<String>) {
    val server = OpenFoodFactsServer(port = args.firstOrNull()?.toInt() ?: 8089).start()
    println("Open Food Facts stand-in at ${server.baseUrl}")
}
