// Stand-in for the app's back ends (REST and GraphQL, which can't be reached from here): one local in-memory server.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Base64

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
 *   PDF of the parcel stamp it was sent with (other stamps are those of [rest]'s orders).
 * - POST /api/v1/settings and /api/v1/upload: the ID scanner's server (see [ScannerBackend]: [scanner]).
 * What it holds before the app asks comes from the data file [data] (stubs/backend/data.json, or the file the system
 * property app.backend.data names): the shipments the carrier knows, the signed-in account with its shipments, the app
 * config, the maintenance notices, branches and places, what [RestBackend] serves and the ID scanner's settings. A number it does not know is not
 * found. Everything under /bff/auth/ answers 401 to a request without a bearer token.
 */
class BackendServer(port: Int = 0, data: Map<String, Any?> = load()) {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The app configuration, in the shape of at.post.appconfig.model.Config. */
    val appConfig: MutableMap<String, Any?> = data.obj("appConfig")

    /** The maintenance notices, in the shape of at.post.maintenance.config.model.MaintenanceConfig. */
    val maintenanceConfig: MutableMap<String, Any?> = data.obj("maintenance")

    /** Remote strings by language code, then key. */
    val strings: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    /**
     * A shipment the carrier knows ([record]: its entry in the data file) and what the account made of it: whether it
     * is one the user receives, the name given to it, its redirections (by kind, the input the app sent).
     */
    private class Shipment(val record: Map<String, Any?>) {
        val number = record["number"] as String
        var name: String? = null
        var received = true
        val redirections = mutableMapOf<String, Map<*, *>>()
        val photo: ByteArray? = (record["photo"] as? String)?.let { Base64.getDecoder().decode(it) }
        val stamp = record["parcelStamp"] as? Map<*, *>
        val possible = record["possibleRedirections"] as? Map<*, *>

        /** The events, newest first (as the app reads them), their times resolved. */
        val events: List<Map<String, Any?>>
            get() = record.list("events").map { it + ("timestamp" to time(it["timestamp"])) }
                .sortedByDescending { it["timestamp"] as OffsetDateTime }

        /** The days the delivery may be moved to. */
        val days: List<LocalDate> get() = (possible?.get("zustelldatum") as? List<*>).orEmpty().mapNotNull { time(it)?.toLocalDate() }
    }

    /** The REST endpoints' data. */
    val rest = RestBackend(data)

    /** The ID scanner's server, on the sessions [rest] issues; a session's settings are the data file's "scanner". */
    val scanner = ScannerBackend(data.obj("scanner"), rest.scannerTokens)

    /** The path under which a shipment's delivery photo is served. */
    private fun photoPath(number: String) = "/shipmentImages/$number"

    /**
     * Branches in the shape of the BoundingBox query's Branch (branchkey, type, longname, address with coordinates, serviceIds,
     * standardstorehours, storehourexceptions).
     */
    val branches: MutableList<Map<String, Any?>> = data.list("branches")

    /** Places the place search finds: id, name, address, country (ISO code), lat, lng. */
    val places: MutableList<Map<String, Any?>> = data.list("places")

    /** The shipments the carrier knows, by number. */
    private val shipments = data.list("shipments").map { Shipment(it) }.associateBy { it.number }

    /** The numbers of the signed-in account's shipments (received or sent). */
    private val account = linkedSetOf<String>()

    init {
        for (entry in data.obj("account").list("shipments")) shipments[entry["number"]]?.let {
            it.received = entry["received"] != false
            it.name = entry["name"] as? String
            account.add(it.number)
        }
        http.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
    }

    val url: String get() = "http://localhost:${http.address.port}"

    fun start(): BackendServer = apply { http.start() }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val language = Regex("/bff/public/resourceFile/([^/]+)/XmlAndroid").matchEntire(path)?.groupValues?.get(1)
            val stamp = query(exchange)["parcelStampId"]?.let { id -> shipments.values.firstOrNull { it.stamp?.get("id") == id } }
            when {
                path.startsWith("/bff/auth/") &&
                    exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true -> send(exchange, 401, null, null)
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
                    send(exchange, 200, json.toJson(graphql(request["operationName"] as? String, variables)
                        ?: mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unknown operation")))),
                        "application/json")
                }
                path.startsWith("/shipmentImages/") -> shipments[path.substringAfterLast('/')]?.photo?.let {
                    bytes(exchange, it, "image/png")
                } ?: send(exchange, 404, "", "text/plain")
                path == "/bff/auth/order/parcelStamp/pdf" && stamp != null ->
                    bytes(exchange, rest.pdf("Parcel stamp ${stamp.stamp!!["id"]} of shipment ${stamp.number}"), "application/pdf")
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

    /** The answer to a GraphQL operation (data, or errors), or null for an operation it does not know. */
    private fun graphql(operation: String?, variables: Map<*, *>): Map<String, Any?>? {
        val number = (variables["trackingNumber"] ?: variables["sendungsnummer"] ?: variables["id"]) as? String
        val input = variables.values.firstOrNull { it is Map<*, *> } as? Map<*, *>
        val shipment = shipments[number?.trim()?.uppercase()]
        if (operation in listOf("ShipmentAuth", "ShipmentPublic", "PossibleRedirections") && shipment == null) {
            // Not found: no shipment, and an error (the app's shipment queries count either as a failed search).
            return mapOf("data" to mapOf("einzelsendung" to null), "errors" to listOf(mapOf("message" to "Shipment $number not found",
                "path" to listOf("einzelsendung"), "extensions" to mapOf("code" to "NOT_FOUND"))))
        }
        val data = when (operation) {
            "ShipmentList" -> {
                val all = account.mapNotNull { shipments[it] }.sortedByDescending { it.events.firstOrNull()?.get("timestamp") as OffsetDateTime? }
                val skip = (variables["previousSendungenCount"] as Number).toInt()
                val count = (variables["elementcount"] as Number).toInt()
                mapOf("pagedSendungen" to mapOf("totalSendungen" to all.size,
                    "sendungen" to all.drop(skip).take(count).map { sendung(it) }))
            }
            "ShipmentAuth", "ShipmentPublic" -> {
                val fields = sendung(shipment!!)
                mapOf("einzelsendung" to if (operation == "ShipmentAuth") fields else fields.filterKeys {
                    it in listOf("activeIdentityCode", "originalIdentityCode", "productType", "produktkategorie", "status", "weight",
                        "estimatedDelivery", "dimensions", "sendungsEvents", "customsInformation")
                })
            }
            // Only a shipment the carrier knows can be added to the account.
            "AddShipmentInbound", "AddShipmentOutbound" -> {
                shipment?.received = operation == "AddShipmentInbound"
                shipment?.let { account.add(it.number) }
                mapOf((if (operation == "AddShipmentInbound") "addSendungEmpfang" else "addSendungVersand") to (shipment != null))
            }
            "RemoveShipmentInbound" -> mapOf("removeSendungEmpfang" to account.remove(shipment?.number))
            "RemoveShipmentOutbound" -> mapOf("removeSendungVersand" to account.remove(shipment?.number))
            "RenameShipment" -> {
                val known = shipment != null && shipment.number in account
                if (known) shipment!!.name = variables["title"] as String
                mapOf("renameSendung" to known)
            }
            "RedirectShipmentDate", "RedirectShipmentNeighbor", "RedirectShipmentParcelLocker",
            "RedirectShipmentPlace", "RedirectShipmentPostOffice" -> {
                val kind = operation.removePrefix("RedirectShipment")
                val s = shipments[(input?.get("sendungsnummer") as? String)?.uppercase()]
                // Taken only where the shipment offers it: one of its days, parcel lockers or post offices.
                val offered = s != null && open(s) && when (kind) {
                    "Date" -> (input?.get("wunschdatum") as? String)?.let { LocalDateTime.parse(it).toLocalDate() } in s.days
                    "ParcelLocker" -> input?.get("selectedbranch") in (s.possible?.get("branchesParcelLocker") as? List<*>).orEmpty()
                    "PostOffice" -> input?.get("selectedbranch") in (s.possible?.get("branchesPostOffice") as? List<*>).orEmpty()
                    "Place" -> s.possible?.get("abstellort") == true
                    else -> s.possible?.get("nachbar") == true
                }
                if (offered) s!!.redirections[kind] = input!!
                mapOf("set${kind}Redirection" to offered)
            }
            "ResetDateShipmentRedirection", "ResetNeighborShipmentRedirection", "ResetParcelLockerShipmentRedirection",
            "ResetPlaceShipmentRedirection", "ResetPostOfficeShipmentRedirection" -> {
                val kind = operation.removePrefix("Reset").removeSuffix("ShipmentRedirection")
                mapOf("reset${kind}Redirection" to (shipment?.redirections?.remove(kind) != null))
            }
            "PossibleRedirections" -> {
                // What the data offers for a shipment of the account that comes to the user and is not redirected yet.
                val s = shipment!!
                val p = s.possible?.takeIf { open(s) }
                val lockers = (p?.get("branchesParcelLocker") as? List<*>).orEmpty()
                val offices = (p?.get("branchesPostOffice") as? List<*>).orEmpty()
                val days = if (p == null) emptyList() else s.days.map { it.atStartOfDay().toString() }
                mapOf("einzelsendung" to mapOf("activeIdentityCode" to s.number, "__typename" to "AuthenticatedSendungType",
                    "possibleRedirections" to mapOf("abholstation" to lockers.isNotEmpty(), "abstellort" to (p?.get("abstellort") == true),
                        "datum" to days.isNotEmpty(), "filliale" to offices.isNotEmpty(), "nachbar" to (p?.get("nachbar") == true),
                        "zustelldatum" to days, "branchesParcelLocker" to lockers, "branchesPostOffice" to offices,
                        "redirectionAreaCode" to p?.get("redirectionAreaCode"))))
            }
            "BoundingBox" -> mapOf("branches" to branches(variables["filter"] as? Map<*, *> ?: emptyMap<String, Any>()))
            else -> return null
        }
        return mapOf("data" to data)
    }

    /** Whether the shipment may still be redirected: the account's, coming to the user, not redirected yet. */
    private fun open(s: Shipment) = s.number in account && s.received && s.redirections.isEmpty()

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

    /** A shipment in the shape of the Sendungen / Einzelsendung selections (fields it does not hold are left out: null). */
    private fun sendung(s: Shipment): Map<String, Any?> {
        val r = s.redirections
        val record = s.record
        // A preferred day moves the estimated delivery to that day.
        val day = (r["Date"]?.get("wunschdatum") as? String)?.let { LocalDateTime.parse(it).toLocalDate() }
        val estimate = (record["estimatedDelivery"] as? Map<*, *>)?.let { e ->
            listOf(time(e["from"])!!, time(e["to"])!!).map { if (day == null) it else it.with(day) }
        }
        fun branch(kind: String) = r[kind]?.let { mapOf("isSelected" to true, "selectedBranch" to it["selectedbranch"]) }
        val redirection = mapOf(
            "customdeliveryday" to day?.let {
                mapOf("isSelected" to true, "estimatedDelivery" to (estimate?.first() ?: it.atStartOfDay(ZONE).toOffsetDateTime()).toString(),
                    "customDeliveryDates" to s.days.map { d -> d.atStartOfDay().toString() },
                    "selectedCustomDeliveryDay" to r["Date"]!!["wunschdatum"])
            },
            "neighbor" to r["Neighbor"]?.let {
                mapOf("isSelected" to true, "firstname" to it["vorname"], "lastname" to it["nachname"],
                    "street" to it["strasse"], "streetNr" to it["hausnummer"])
            },
            "parcellocker" to branch("ParcelLocker"),
            "place" to r["Place"]?.let { mapOf("isSelected" to true, "beschreibung" to it["beschreibung"]) },
            "postoffice" to branch("PostOffice"))
        val pickUp = record["pickUp"] as? Map<*, *>
        val events = s.events
        return mapOf(
            "bild" to s.photo?.let { url + photoPath(s.number) }, "branchkey" to pickUp?.get("branch"),
            "notificationInformation" to pickUp?.let {
                mapOf("notificationIdentifier" to it["code"], "endOfStorageDate" to time(it["storedUntil"])?.toLocalDate()?.atStartOfDay()?.toString(),
                    "amount" to null, "claim" to null, "ssoUserIdList" to null, "storage" to null, "storageLimit" to null)
            },
            "parcelStampId" to s.stamp?.get("id"), "parcelStampValidTo" to time(s.stamp?.get("validTo"))?.toString(),
            "status" to record["status"], "produktkategorie" to record["produktkategorie"], "productType" to record["productType"],
            "sender" to record["sender"], "weight" to record["weight"], "dimensions" to record["dimensions"], "recipient" to record["recipient"],
            "codInformation" to record["codInformation"], "customsInformation" to record["customsInformation"],
            "estimatedDelivery" to estimate?.let { (from, to) ->
                mapOf("startDate" to from.toLocalDate().atStartOfDay().toString(), "startTime" to from.toString(),
                    "endDate" to to.toLocalDate().atStartOfDay().toString(), "endTime" to to.toString())
            },
            "bezeichnung" to s.name, "isMeineSendung" to (s.number in account),
            "isRecipient" to s.received, "activeIdentityCode" to s.number, "originalIdentityCode" to s.number,
            "hasNewFlag" to false, "lastEventDate" to (events.firstOrNull()?.get("timestamp") as OffsetDateTime?)?.toLocalDateTime()?.toString(),
            "sendungsEvents" to events.map { it + ("timestamp" to it["timestamp"].toString()) },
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
        /**
         * The data file: stubs/backend/data.json under the working directory, or the file app.backend.data names; its
         * whole numbers read as such (JSON has one kind of number, the app's fields Int and Double).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun load(): Map<String, Any?> {
            fun plain(value: Any?): Any? = when (value) {
                is Map<*, *> -> value.entries.associateTo(LinkedHashMap()) { it.key to plain(it.value) }
                is List<*> -> value.mapTo(ArrayList()) { plain(it) }
                is Double -> if (value % 1.0 == 0.0) value.toLong() else value
                else -> value
            }
            return plain(Moshi.Builder().build().adapter(Any::class.java)
                .fromJson(File(System.getProperty("app.backend.data") ?: "stubs/backend/data.json").readText())) as Map<String, Any?>
        }

        /** Starts the server on the port given (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Back-end stand-in at ${server.url} (start the app with -Dapp.backend.url=${server.url})")
        }
    }
}

/** Vienna, where the data file's days are counted. */
internal val ZONE: ZoneId = ZoneId.of("Europe/Vienna")

/** A time of the data file: ISO with an offset, or "+N HH:MM" / "-N HH:MM" / "+N": N days from today (Vienna). */
internal fun time(text: Any?): OffsetDateTime? {
    val value = text as? String ?: return null
    val relative = Regex("([+-]\\d+)(?: (\\d\\d:\\d\\d))?").matchEntire(value) ?: return OffsetDateTime.parse(value)
    return LocalDate.now(ZONE).plusDays(relative.groupValues[1].toLong())
        .atTime(LocalTime.parse(relative.groupValues[2].ifEmpty { "00:00" })).atZone(ZONE).toOffsetDateTime()
}

/** The object under [key] of a data file object, as a map that can be changed (empty when there is none). */
@Suppress("UNCHECKED_CAST")
internal fun Map<*, *>.obj(key: String): MutableMap<String, Any?> = (this[key] as? Map<String, Any?>).orEmpty().toMutableMap()

/** The objects listed under [key] of a data file object, as a list that can be changed (empty when there is none). */
@Suppress("UNCHECKED_CAST")
internal fun Map<*, *>.list(key: String): MutableList<Map<String, Any?>> =
    (this[key] as? List<Map<String, Any?>>).orEmpty().toMutableList()
