// Stand-in for the app's back ends (REST and GraphQL, which can't be reached from here): one local in-memory server.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Serves, under the paths of the app's base URLs (their hosts replaced by this server, see app.network.BackendUrl):
 * - GET /bff/public/appconfig: the stored app configuration;
 * - GET /maintenance/config.json: the stored maintenance notices, with an ETag (304 when the client's copy is current);
 * - GET /bff/public/resourceFile/{language}/XmlAndroid: the stored remote strings of a language, as XML;
 * - POST /bff/auth/shipments, /bff/public/shipments, /bff/public/branches: the GraphQL operations, by operation name
 *   (shipments, their possible redirections, branches in a bounding box);
 * - the other REST endpoints under /bff/ (see [RestBackend], which holds their data: [rest]);
 * - GET /autocomplete and /details: the Places stand-in's place search, over [places] and [branches];
 * - GET /shipmentImages/{number} and /bff/auth/order/parcelStamp/pdf?parcelStampId: a shipment's delivery photo and the
 *   PDF of the parcel stamp it was sent with ([shipmentDetails]; other stamps are those of [rest]'s orders).
 * Shipments are kept per tracking number: first asked for, one is registered with the time it was seen; the signed-in
 * account's list holds those it added (received or sent) under the names it gave them.
 */
class BackendServer(port: Int = 0) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The app configuration, in the shape of at.post.appconfig.model.Config. */
    val appConfig: MutableMap<String, Any?> = mutableMapOf(
        "tabBarItems" to listOf(
            mapOf("type" to "home", "icon" to "home", "title" to "Home", "isUserRequired" to false),
            mapOf("type" to "shipments", "icon" to "shipments", "title" to "Sendungen", "isUserRequired" to true),
            mapOf("type" to "locations", "icon" to "locations", "title" to "Standorte", "isUserRequired" to false)),
        "onlineServices" to emptyList<Any>(),
        "menuSections" to emptyList<Any>(),
        "headerImages" to mapOf("morning" to emptyList<Any>(), "day" to emptyList<Any>(), "night" to emptyList<Any>()),
        "featureFlags" to mapOf("collectionServiceV1" to true, "parcelStamp" to true))

    /** The maintenance notices, in the shape of at.post.maintenance.config.model.MaintenanceConfig. */
    val maintenanceConfig: MutableMap<String, Any?> = mutableMapOf(
        "forceUpdate" to emptyList<Any>(), "maintenance" to emptyList<Any>(), "maintenanceTabItems" to emptyList<Any>())

    /** Remote strings by language code, then key. */
    val strings: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    private class Shipment(val number: String, val seen: OffsetDateTime) {
        var name: String? = null
        var received = true
        val redirections = mutableMapOf<String, Map<*, *>>()
    }

    /** The REST endpoints' data. */
    val rest = RestBackend()

    /** The ID scanner's server, on the sessions [rest] issues. */
    val scanner = ScannerBackend(json.fromJson(SCRATCH_SCANNER) as Map<String, Any?>, rest.scannerTokens)

    /**
     * What the back end knows of a shipment beyond its number and its account: where it waits to be collected (its
     * pick-up code, the key of the branch that holds it, until when), its delivery photo, and the parcel stamp it was
     * sent with (its id, validity and PDF). A parcel that is not handed in yet has no events.
     */
    class ShipmentDetails {
        var pickUpCode: String? = null
        var branchKey: String? = null
        var storedUntil: java.time.LocalDate? = null
        /** The delivery photo (an image file's bytes), served at /shipmentImages/{number}. */
        var photo: ByteArray? = null
        var parcelStampId: String? = null
        var parcelStampValidTo: OffsetDateTime? = null
        /** The parcel stamp's PDF, served at GET /bff/auth/order/parcelStamp/pdf?parcelStampId=. */
        var parcelStampPdf: ByteArray? = null
        var handedIn = true
    }

    /** The details of shipments by tracking number (see [ShipmentDetails]); the shipment queries serve them. */
    val shipmentDetails: MutableMap<String, ShipmentDetails> = mutableMapOf()

    /** The path under which a shipment's delivery photo is served. */
    private fun photoPath(number: String) = "/shipmentImages/$number"

    /**
     * Branches in the shape of the BoundingBox query's Branch (branchkey, type, longname, address with coordinates, serviceIds,
     * standardstorehours, storehourexceptions).
     */
    val branches: MutableList<Map<String, Any?>> = mutableListOf()

    /** Places the place search finds: id, name, address, country (ISO code), lat, lng. */
    val places: MutableList<Map<String, Any?>> = mutableListOf()

    private val shipments = mutableMapOf<String, Shipment>()
    private val account = linkedSetOf<String>()

    init {
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    val url: String get() = "http://localhost:${http.address.port}"

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val language = Regex("/bff/public/resourceFile/([^/]+)/XmlAndroid").matchEntire(path)?.groupValues?.get(1)
            when {
                path == "/bff/public/appconfig" -> send(exchange, 200, json.toJson(appConfig), "application/json")
                path.endsWith("/maintenance/config.json") -> {
                    val body = json.toJson(maintenanceConfig)
                    val tag = "\"" + MessageDigest.getInstance("SHA-1").digest(body.toByteArray())
                        .joinToString("") { "%02x".format(it) } + "\""
                    exchange.responseHeaders.add("ETag", tag)
                    if (exchange.requestHeaders.getFirst("If-None-Match") == tag) send(exchange, 304, null, null)
                    else send(exchange, 200, body, "application/json")
                }
                language != null -> {
                    val texts = strings[language]
                    if (texts == null) send(exchange, 404, "", "text/plain")
                    else send(exchange, 200, "<resources>" + texts.entries.joinToString("") {
                        "<string name=\"${xml(it.key)}\"><![CDATA[${it.value.replace("]]>", "]]]]><![CDATA[>")}]]></string>"
                    } + "</resources>", "application/xml")
                }
                path == "/bff/auth/shipments" || path == "/bff/public/shipments" || path == "/bff/public/branches" -> {
                    val request = json.fromJson(exchange.requestBody.readBytes().decodeToString()) as Map<*, *>
                    val variables = request["variables"] as? Map<*, *> ?: emptyMap<String, Any>()
                    val data = graphql(request["operationName"] as? String, variables)
                    send(exchange, 200, json.toJson(data?.let { mapOf("data" to it) }
                        ?: mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unknown operation")))),
                        "application/json")
                }
                path.startsWith("/shipmentImages/") -> shipmentDetails[path.substringAfterLast('/')]?.photo?.let {
                    bytes(exchange, it, "image/png")
                } ?: send(exchange, 404, "", "text/plain")
                path == "/bff/auth/order/parcelStamp/pdf" && shipmentDetails.values.any {
                    it.parcelStampId != null && it.parcelStampId == query(exchange)["parcelStampId"]
                } -> shipmentDetails.values.first { it.parcelStampId == query(exchange)["parcelStampId"] }.parcelStampPdf
                    ?.let { bytes(exchange, it, "application/pdf") } ?: send(exchange, 404, "", "text/plain")
                path == "/autocomplete" -> send(exchange, 200, json.toJson(autocomplete(query(exchange))), "application/json")
                path == "/details" -> place(query(exchange)["placeId"])
                    ?.let { send(exchange, 200, json.toJson(it), "application/json") } ?: send(exchange, 404, "", "text/plain")
                else -> {
                    val body = exchange.requestBody.readBytes()
                    val text = body.decodeToString()
                    val reply = path.takeIf { it.startsWith("/bff/") }?.let {
                        rest.handle(exchange.requestMethod, it.removePrefix("/bff/"), query(exchange),
                            if (text.isBlank()) null else json.fromJson(text))
                    } ?: path.takeIf { it.startsWith("/api/v1/") }?.let {
                        scanner.handle(exchange.requestMethod, it.removePrefix("/api/v1/"), exchange.requestHeaders.getFirst("Authorization"),
                            exchange.requestHeaders.getFirst("Content-Type"), body)
                    }
                    when {
                        reply == null -> send(exchange, 404, "", "text/plain")
                        reply.body == null -> send(exchange, if (reply.status == 200) 204 else reply.status, null, null)
                        reply.body is ByteArray -> {
                            exchange.responseHeaders.set("Content-Type", reply.type)
                            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
                            exchange.responseBody.use { it.write(reply.body) }
                            exchange.close()
                        }
                        else -> send(exchange, reply.status, json.toJson(reply.body), reply.type)
                    }
                }
            }
        } catch (e: Exception) {
            send(exchange, 500, e.toString(), "text/plain")
        }
    }

    private fun graphql(operation: String?, variables: Map<*, *>): Map<String, Any?>? {
        val number = variables["trackingNumber"] as? String
        val input = variables.values.firstOrNull { it is Map<*, *> } as? Map<*, *>
        return when (operation) {
            "ShipmentList" -> {
                val all = account.map { shipment(it) }.sortedByDescending { it.seen }
                val skip = (variables["previousSendungenCount"] as Number).toInt()
                val count = (variables["elementcount"] as Number).toInt()
                mapOf("pagedSendungen" to mapOf("totalSendungen" to all.size,
                    "sendungen" to all.drop(skip).take(count).map { sendung(it) }))
            }
            "ShipmentAuth", "ShipmentPublic" -> {
                val id = (variables["sendungsnummer"] ?: variables["id"]) as String
                val fields = sendung(shipment(id))
                mapOf("einzelsendung" to if (operation == "ShipmentAuth") fields else fields.filterKeys {
                    it in listOf("activeIdentityCode", "originalIdentityCode", "status", "sendungsEvents")
                })
            }
            "AddShipmentInbound", "AddShipmentOutbound" -> {
                shipment(number!!).received = operation == "AddShipmentInbound"
                account.add(number)
                mapOf((if (shipment(number).received) "addSendungEmpfang" else "addSendungVersand") to true)
            }
            "RemoveShipmentInbound" -> mapOf("removeSendungEmpfang" to account.remove(number))
            "RemoveShipmentOutbound" -> mapOf("removeSendungVersand" to account.remove(number))
            "RenameShipment" -> {
                val known = number in account
                if (known) shipment(number!!).name = variables["title"] as String
                mapOf("renameSendung" to known)
            }
            "RedirectShipmentDate", "RedirectShipmentNeighbor", "RedirectShipmentParcelLocker",
            "RedirectShipmentPlace", "RedirectShipmentPostOffice" -> {
                val kind = operation.removePrefix("RedirectShipment")
                val id = input?.get("sendungsnummer") as? String
                if (id != null && id in account) shipment(id).redirections[kind] = input
                mapOf("set${kind}Redirection" to (id != null && id in account))
            }
            "ResetDateShipmentRedirection", "ResetNeighborShipmentRedirection", "ResetParcelLockerShipmentRedirection",
            "ResetPlaceShipmentRedirection", "ResetPostOfficeShipmentRedirection" -> {
                val kind = operation.removePrefix("Reset").removeSuffix("ShipmentRedirection")
                mapOf("reset${kind}Redirection" to (shipments[number]?.redirections?.remove(kind) != null))
            }
            "PossibleRedirections" -> {
                // A shipment of the account that comes to the user and is not redirected yet may go to a parcel locker or
                // post office that the server holds, a place, a neighbour, or one of the next three working days.
                val id = variables["sendungsnummer"] as String
                val s = shipment(id)
                val open = id in account && s.received && s.redirections.isEmpty()
                fun keys(vararg types: String) = branches.filter { it["type"] in types }.map { it["branchkey"] }
                val lockers = if (open) keys("ABHOLSTATION") else emptyList()
                val offices = if (open) keys("FILIALE", "POSTPARTNER") else emptyList()
                val days = generateSequence(s.seen.toLocalDate().plusDays(1)) { it.plusDays(1) }
                    .filter { it.dayOfWeek.value <= 5 }.take(if (open) 3 else 0).map { it.atStartOfDay().toString() }.toList()
                mapOf("einzelsendung" to mapOf("activeIdentityCode" to id, "__typename" to "AuthenticatedSendungType",
                    "possibleRedirections" to mapOf("abholstation" to lockers.isNotEmpty(), "abstellort" to open,
                        "datum" to days.isNotEmpty(), "filliale" to offices.isNotEmpty(), "nachbar" to open,
                        "zustelldatum" to days, "branchesParcelLocker" to lockers, "branchesPostOffice" to offices,
                        "redirectionAreaCode" to null)))
            }
            "BoundingBox" -> mapOf("branches" to branches(variables["filter"] as? Map<*, *> ?: emptyMap<String, Any>()))
            else -> null
        }
    }

    /** The branches that the filter's box, types, services and keys let through, at most maxcount. */
    private fun branches(filter: Map<*, *>): List<Map<String, Any?>> {
        val box = filter["boundingbox"] as? Map<*, *>
        fun corner(name: String, field: String) = ((box?.get(name) as? Map<*, *>)?.get(field) as? Number)?.toDouble()
        val types = filter["branchtype"] as? List<*>
        val services = (filter["serviceIds"] as? List<*>)?.map { (it as Number).toInt() }
        val keys = filter["branchkeys"] as? List<*>
        return branches.filter { branch ->
            val point = (branch["address"] as? Map<*, *>)?.get("coordinates") as? Map<*, *>
            val lat = (point?.get("latitudewgs84") as? Number)?.toDouble()
            val lng = (point?.get("longitudewgs84") as? Number)?.toDouble()
            (box == null || lat != null && lng != null &&
                lat <= (corner("coordinatesnw", "latitudewgs84") ?: 90.0) &&
                lat >= (corner("coordinatesso", "latitudewgs84") ?: -90.0) &&
                lng >= (corner("coordinatesnw", "longitudewgs84") ?: -180.0) &&
                lng <= (corner("coordinatesso", "longitudewgs84") ?: 180.0)) &&
                (types == null || branch["type"] in types) &&
                (services == null || (branch["serviceIds"] as? List<*>).orEmpty().map { (it as Number).toInt() }.containsAll(services)) &&
                (keys == null || branch["branchkey"] in keys)
        }.take((filter["maxcount"] as? Number)?.toInt() ?: Int.MAX_VALUE)
    }

    /** Places and branches as the place search shows them: id, name, address, country, lat, lng. */
    private fun searchable(): List<Map<String, Any?>> = places + branches.map { branch ->
        val address = branch["address"] as? Map<*, *>
        val point = address?.get("coordinates") as? Map<*, *>
        mapOf("id" to "branch:${branch["branchkey"]}", "name" to branch["longname"],
            "address" to "${address?.get("streetname") ?: ""} ${address?.get("streetnumber") ?: ""}, ${address?.get("postalcode") ?: ""} ${address?.get("city") ?: ""}".trim(),
            "country" to null, "lat" to point?.get("latitudewgs84"), "lng" to point?.get("longitudewgs84"))
    }

    /** The places whose name and address hold every word of the input, from the given countries, those in the bias box first. */
    private fun autocomplete(query: Map<String, String>): Map<String, Any?> {
        val words = query["input"].orEmpty().lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val countries = query["countries"]?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
        val bias = query["bias"]?.split(',')?.map { it.toDouble() }
        fun inBias(place: Map<String, Any?>): Boolean {
            val lat = (place["lat"] as? Number)?.toDouble() ?: return false
            val lng = (place["lng"] as? Number)?.toDouble() ?: return false
            return bias != null && lat in bias[0]..bias[2] && lng in bias[1]..bias[3]
        }
        val found = searchable().filter { place ->
            val text = "${place["name"]} ${place["address"]}".lowercase()
            words.isNotEmpty() && words.all { it in text } &&
                (countries.isEmpty() || place["country"] == null || place["country"] in countries)
        }.sortedBy { if (inBias(it)) 0 else 1 }
        return mapOf("predictions" to found.map {
            mapOf("placeId" to it["id"], "primaryText" to it["name"], "secondaryText" to (it["address"] ?: ""))
        })
    }

    private fun place(id: String?) = searchable().firstOrNull { it["id"] == id }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun shipment(number: String) =
        shipments.getOrPut(number) { Shipment(number, OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)) }

    /** A shipment in the shape of the Sendungen / Einzelsendung selections (fields not kept are left out: null). */
    private fun sendung(s: Shipment): Map<String, Any?> {
        val r = s.redirections
        fun branch(kind: String) = r[kind]?.let { mapOf("isSelected" to true, "selectedBranch" to it["selectedbranch"]) }
        val redirection = mapOf(
            "customdeliveryday" to r["Date"]?.let {
                mapOf("isSelected" to true, "estimatedDelivery" to s.seen.plusDays(2).toString(),
                    "selectedCustomDeliveryDay" to it["wunschdatum"])
            },
            "neighbor" to r["Neighbor"]?.let {
                mapOf("isSelected" to true, "firstname" to it["vorname"], "lastname" to it["nachname"],
                    "street" to it["strasse"], "streetNr" to it["hausnummer"])
            },
            "parcellocker" to branch("ParcelLocker"),
            "place" to r["Place"]?.let { mapOf("isSelected" to true, "beschreibung" to it["beschreibung"]) },
            "postoffice" to branch("PostOffice"))
        val details = shipmentDetails[s.number] ?: ShipmentDetails()
        val pickUp = details.pickUpCode?.let {
            mapOf("notificationIdentifier" to it, "endOfStorageDate" to details.storedUntil?.atStartOfDay()?.toString(),
                "amount" to null, "claim" to null, "ssoUserIdList" to null, "storage" to null, "storageLimit" to null)
        }
        return mapOf(
            "bild" to details.photo?.let { url + photoPath(s.number) }, "branchkey" to details.branchKey,
            "notificationInformation" to pickUp, "parcelStampId" to details.parcelStampId,
            "parcelStampValidTo" to details.parcelStampValidTo?.toString(),
            "bezeichnung" to s.name, "status" to "registered", "isMeineSendung" to (s.number in account),
            "isRecipient" to s.received, "activeIdentityCode" to s.number, "originalIdentityCode" to s.number,
            "hasNewFlag" to false, "lastEventDate" to s.seen.toLocalDateTime().toString(),
            "sendungsEvents" to if (!details.handedIn) emptyList() else listOf(mapOf("text" to "Sendungsdaten übermittelt",
                "textEn" to "Shipment data received", "timestamp" to s.seen.toString())),
            "packageRedirections" to if (r.isEmpty()) emptyList() else listOf(redirection),
            "__typename" to "AuthenticatedSendungType")
    }

    private fun bytes(exchange: HttpExchange, body: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
        exchange.close()
    }

    private fun xml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun send(exchange: HttpExchange, status: Int, body: String?, type: String?) {
        val bytes = body?.toByteArray() ?: ByteArray(0)
        type?.let { exchange.responseHeaders.set("Content-Type", "$it; charset=utf-8") }
        exchange.sendResponseHeaders(status, if (body == null) -1 else bytes.size.toLong())
        if (body != null) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        /** Starts the server on the port given (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Back-end stand-in at ${server.url} (start the app with -Dapp.backend.url=${server.url})")
        }
    }
}

private const val SCRATCH_SCANNER = """{"imageCompressionQuality": 80, "credentials": [{"category": "ID"}],
 "countries": [{"country": "AUT", "idTypes": [
   {"idType": "ID_CARD", "variants": [{"variant": "DEFAULT", "parts": [{"side": "FRONT", "extraction": ["DOCFINDER", "MANUAL"]}, {"side": "BACK", "extraction": ["DOCFINDER", "MANUAL"]}]}]},
   {"idType": "PASSPORT", "variants": [{"variant": "DEFAULT", "parts": [{"side": "FRONT", "extraction": ["DOCFINDER", "MANUAL"]}]}]}]},
  {"country": "DEU", "idTypes": [{"idType": "ID_CARD", "variants": [{"variant": "DEFAULT", "parts": [{"side": "FRONT", "extraction": ["DOCFINDER"]}, {"side": "BACK", "extraction": ["DOCFINDER"]}]}]}]}]}"""
