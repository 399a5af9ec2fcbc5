// Part of the back-end stand-in (BackendServer): the REST endpoints of the app's Retrofit interfaces, answered from what it holds.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID

/** An answer: status, body (a JSON value, or bytes sent as they are) and content type. */
class Reply(val status: Int, val body: Any?, val type: String = "application/json")

/**
 * The REST side of the back-end stand-in, by method and path under /bff/: the signed-in user and addresses, identification,
 * push devices with their inbox and settings, news, e-letters, app ids, storage locations, service filters, and the shop:
 * one cart per context token, paid carts become orders with a number, listed in the history, with their PDFs.
 * What it holds before the app asks comes from the data file (see [BackendServer]): the account (user, addresses, orders,
 * e-letters, push settings), the profile forms' choices, the address register, news, service filters and the shop (offer,
 * sizes, coupons, tax rate, storage places, the collection service's price and time windows).
 * Request bodies are JSON values (maps, lists, strings, doubles); what they carry is kept and answered back.
 */
class RestBackend(data: Map<String, Any?> = emptyMap()) {
    private val accountData = data.obj("account")
    private val shop = data.obj("shop")

    /** The signed-in user (UserData fields) without addresses; addresses are kept apart with their ids. */
    val user: MutableMap<String, Any?> = accountData.obj("user")
    val addresses: MutableList<MutableMap<String, Any?>> = accountData.list("addresses").mapTo(mutableListOf()) { it.toMutableMap() }

    /** The choices of the profile forms (UserDataEditOptions). */
    val masterData: MutableMap<String, Any?> = data.obj("masterData")

    /** The known postal addresses (VdeAddress fields) that address validation matches against. */
    val addressRegister: MutableList<Map<String, Any?>> = data.list("addressRegister")

    val idAustriaClientId: String = data["idAustriaClientId"] as? String ?: UUID.randomUUID().toString()
    val identifications: MutableList<Map<*, *>> = mutableListOf()

    /** The sessions of the ID scanner's server that were issued. */
    val scannerTokens: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** Push devices by registration key (PushRequest fields), each with its inbox of notifications. */
    val devices: MutableMap<String, MutableMap<String, Any?>> = linkedMapOf()
    private val inboxes = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    val pushSettings: MutableList<Map<*, *>> = accountData.list("pushSettings").toMutableList()

    /** News items (NewsItem fields) and service filters (ServiceFilter fields) by language. */
    val news: MutableMap<String, MutableList<Map<String, Any?>>> = data.obj("news").keys.associateWithTo(mutableMapOf()) { data.obj("news").list(it) }
    val serviceFilters: MutableMap<String, MutableList<Map<String, Any?>>> =
        data.obj("serviceFilters").keys.associateWithTo(mutableMapOf()) { data.obj("serviceFilters").list(it) }

    /** The user's e-letters, each read or not. */
    val eLetters: MutableList<Boolean> = accountData.list("eLetters").mapTo(mutableListOf()) { it["read"] == true }
    val appIds: MutableMap<String, String> = linkedMapOf()
    val storageLocations: MutableList<Map<String, Any?>> = shop.list("storageLocations")

    /** The parcel stamp offer (ParcelStamp: countries, deliveryOptions, products with productId, price and additionalServices). */
    val parcelStampConfig: MutableMap<String, Any?> = shop.obj("parcelStamp")

    /** Parcel size classes, smallest first: size name and the largest length, width and height in the unit the app asks in (mm) that fit. */
    val parcelSizes: MutableList<Pair<String, List<Double>>> =
        shop.list("sizes").mapTo(mutableListOf()) { it["size"] as String to (it["maxSidesMm"] as List<*>).map { side -> (side as Number).toDouble() } }
    private val collectionService = shop.obj("collectionService")
    var collectionServicePrice: BigDecimal = BigDecimal(collectionService["price"] as? String ?: "0.00")
    var taxRate: BigDecimal = BigDecimal(shop["taxRate"] as? String ?: "0.20")

    /** The collection service's time windows: the postal code prefixes they serve, their weekdays and hours. */
    private val timeWindows = collectionService.list("timeWindows")

    /** Coupon codes and the amount each takes off. */
    val coupons: MutableMap<String, BigDecimal> = shop.obj("coupons").mapValuesTo(mutableMapOf()) { BigDecimal(it.value as String) }

    private class Cart {
        val collectionServices = mutableListOf<MutableMap<String, Any?>>()
        val parcelStamps = mutableListOf<MutableMap<String, Any?>>()
        val coupons = mutableListOf<Map<String, Any?>>()
    }

    private val carts = mutableMapOf<String, Cart>()
    private var lastId = 0

    /** The user's orders, newest first: the paid carts, each cancelled or not. */
    val orders = accountData.list("orders").mapTo(mutableListOf()) { order ->
        val cart = Cart()
        order.list("parcelStamps").forEach { item -> stamp(item.toMutableMap())?.let { cart.parcelStamps.add(it) } }
        order.list("collectionServices").forEach {
            cart.collectionServices.add((it + ("productName" to "collectionService") + ("price" to price(collectionServicePrice))).toMutableMap())
        }
        (order + ("cart" to cart)).toMutableMap()
    }

    private fun nextId() = ++lastId

    private fun now() = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)

    /** Puts a notification into every registered device's inbox. */
    fun notify(title: String, body: String, deeplink: String? = null) {
        val notification = mapOf("id" to UUID.randomUUID().toString(), "sendDate" to now().toLocalDateTime().toString(),
            "title" to title, "body" to body, "subtitle" to null, "deeplink" to deeplink)
        inboxes.values.forEach { it.add(notification) }
    }

    /** The answer to a request, or null when no endpoint has this path. */
    fun handle(method: String, path: String, query: Map<String, String>, body: Any?): Reply? {
        val p = path.split('/').filter { it.isNotEmpty() }
        val map = body as? Map<*, *> ?: emptyMap<String, Any?>()
        return when {
            path == "auth/user" && method == "GET" -> Reply(200, user + ("addresses" to addresses))
            path == "auth/user" && method == "PUT" -> {
                map.forEach { (k, v) -> if (k != "addresses") user[k as String] = v }
                Reply(200, user + ("addresses" to addresses))
            }
            path == "auth/user/masterdata" -> Reply(200, masterData)
            path == "auth/user/addresses/validation" -> {
                // The known addresses with just the street, number, postal code and city given; the register is Austria's.
                fun norm(v: Any?) = v?.toString()?.trim()?.lowercase().orEmpty()
                val found = addressRegister.filter { known ->
                    listOf("street" to "street", "streetNo" to "streetNumber", "postalCode" to "postalCode", "city" to "city")
                        .all { (field, given) -> norm(known[field]) == norm(map[given]) }
                }
                Reply(200, mapOf("result" to found, "resultStatus" to if (found.isEmpty()) "NOT_FOUND" else "OK",
                    "statusCode" to if (found.isEmpty()) "404" else "200", "serviceRequestAddress" to mapOf(
                        "city" to map["city"], "postalCode" to map["postalCode"], "street" to map["street"],
                        "streetNo" to map["streetNumber"], "doorNumber" to map["doorNumber"], "country" to "AT")))
            }
            path == "auth/user/addresses" && method == "POST" -> {
                val id = nextId()
                val address = (map as Map<String, Any?>).toMutableMap().apply { put("addressSsoId", id); put("id", "$id") }
                addresses.add(address)
                Reply(200, address)
            }
            p.size == 4 && path.startsWith("auth/user/addresses/") -> {
                val index = addresses.indexOfFirst { (it["addressSsoId"] as Number).toInt() == p[3].toIntOrNull() }
                when {
                    index < 0 -> Reply(404, mapOf("success" to false))
                    method == "DELETE" -> { addresses.removeAt(index); Reply(200, mapOf("success" to true)) }
                    method != "PUT" -> null
                    else -> {
                        addresses[index] = (map as Map<String, Any?>).toMutableMap()
                            .apply { put("addressSsoId", p[3].toInt()); put("id", p[3]) }
                        Reply(200, addresses)
                    }
                }
            }
            path == "auth/identification/idaustria/clientid" -> Reply(200, mapOf("value" to idAustriaClientId))
            path == "auth/identification/idaustria" -> {
                // A valid code identifies the user: the back end raises the user's level to the identified one (90).
                if (map["code"] == null) Reply(400, null) else { identifications.add(map); user["level"] = 90; Reply(200, null) }
            }
            // A session of the ID scanner's server (ScannerBackend), only for a user who is not identified yet.
            path == "auth/identification/ixrerex/sdktoken" ->
                if (((user["level"] as? Number)?.toInt() ?: 0) >= IDENTIFIED) Reply(409, mapOf("code" to "ALREADY_IDENTIFIED"))
                else UUID.randomUUID().toString().let { scannerTokens.add(it); Reply(200, mapOf("token" to it, "expiresIn" to "3600")) }
            path == "auth/pushdevice" && method == "POST" -> {
                val key = devices.entries.firstOrNull { it.value["pushToken"] == map["pushToken"] }?.key
                    ?: UUID.randomUUID().toString()
                devices[key] = (map as Map<String, Any?>).toMutableMap()
                inboxes.getOrPut(key) { mutableListOf() }
                Reply(200, device(key))
            }
            p.size == 3 && p[1] == "pushdevice" -> when (method) {
                "GET" -> devices.entries.firstOrNull { it.value["pushToken"] == p[2] }?.let { Reply(200, device(it.key)) }
                    ?: Reply(404, error("Unknown push token"))
                "PUT" -> if (p[2] in devices) {
                    devices[p[2]] = (map as Map<String, Any?>).toMutableMap(); Reply(200, device(p[2]))
                } else Reply(404, error("Unknown registration"))
                else -> devices.remove(p[2])?.let {
                    inboxes.remove(p[2]); Reply(200, mapOf("pushEnabled" to false, "registrationKey" to p[2]))
                } ?: Reply(404, error("Unknown registration"))
            }
            p.size == 4 && p[1] == "pushnotification" && p[2] == "devices" ->
                inboxes[p[3]]?.let { it.clear(); Reply(200, null) } ?: Reply(404, error("Unknown registration"))
            p.size == 3 && p[1] == "pushnotification" && method == "GET" ->
                inboxes[p[2]]?.let { Reply(200, mapOf("notifications" to it)) } ?: Reply(404, error("Unknown registration"))
            p.size == 3 && p[1] == "pushnotification" ->
                if (inboxes.values.map { inbox -> inbox.removeAll { it["id"] == p[2] } }.any { it }) Reply(200, null)
                else Reply(404, error("Unknown notification"))
            path == "auth/pushSettings" && method == "GET" -> Reply(200, mapOf("pushSettings" to pushSettings))
            path == "auth/pushSettings" -> {
                pushSettings.clear(); pushSettings.addAll((map["pushSettings"] as? List<Map<*, *>>).orEmpty())
                Reply(200, mapOf("pushSettings" to pushSettings))
            }
            path == "public/MeinePost" -> {
                val items = news[query["language"]].orEmpty()
                val hash = sha1(items.toString())
                Reply(200, mapOf("hashCode" to hash, "content" to items.takeIf { query["hashcode"] != hash }))
            }
            path == "auth/ELetter" -> Reply(200, mapOf("numberOfDeliveries" to eLetters.size,
                "numberOfUnreadDeliveries" to eLetters.count { !it }, "numberOfReadDeliveries" to eLetters.count { it }))
            path == "public/Paul/appId" -> (map["appId"] as? String)?.let {
                appIds[it] = map["date"]?.toString() ?: now().toString(); Reply(200, it)
            } ?: Reply(400, error("No app id"))
            path == "public/storagelocations" -> Reply(200, storageLocations)
            path == "public/serviceFilter" -> Reply(200, serviceFilters[query["language"]].orEmpty())
            path.startsWith("public/order/") || path.startsWith("auth/order/") -> order(method, path, query, map)
            else -> null
        }
    }

    private fun device(key: String) = mapOf("pushEnabled" to (devices[key]?.get("pushEnabled") ?: true), "registrationKey" to key)

    private fun error(message: String) =
        mapOf("StatusCode" to 0, "StatusDescription" to message, "ExceptionList" to emptyList<Any>(), "error" to message)

    private fun ecoError(status: Int, code: String, message: String, token: Any?) =
        Reply(status, mapOf("errors" to listOf(mapOf("message" to message, "code" to code)), "contextToken" to token))

    private fun order(method: String, path: String, query: Map<String, String>, body: Map<*, *>): Reply? {
        val token = body["contextToken"] as? String
        return when (path) {
            "public/order/parcelStamp/config" -> Reply(200, parcelStampConfig)
            "public/order/parcelStamp/size" -> {
                val measures = listOf("length", "width", "height").map { query[it]?.toDoubleOrNull() }
                if (measures.any { it == null }) return ecoError(400, "INVALID_SIZE", "Length, width and height are needed", null)
                val sorted = measures.map { it!! }.sortedDescending()
                parcelSizes.firstOrNull { (_, max) -> sorted.zip(max.sortedDescending()).all { (m, limit) -> m <= limit } }
                    ?.let { Reply(200, mapOf("size" to it.first)) }
                    ?: ecoError(400, "TOO_LARGE", "The parcel is larger than every size", null)
            }
            "public/order/collectionService/time" -> {
                // The next day of the time window that serves the address's postal code.
                val code = (body["postalCode"] as? String)?.trim().orEmpty()
                if (code.isEmpty() || (body["street"] as? String).isNullOrBlank()) {
                    return ecoError(400, "PARAM", "The address needs a street and a postal code", null)
                }
                val window = timeWindows.firstOrNull { w -> (w["postalCodePrefixes"] as List<*>).any { code.startsWith(it as String) } }
                    ?: return ecoError(400, "NOVLC", "No collection at this address", null)
                val days = (window["days"] as List<*>).map { DayOfWeek.valueOf(it as String) }
                val day = generateSequence(LocalDate.now(ZONE).plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek in days }
                fun at(hour: Any?) = day.atTime(LocalTime.parse(hour as String)).atZone(ZONE).toOffsetDateTime().toString()
                Reply(200, mapOf("from" to at(window["from"]), "to" to at(window["to"])))
            }
            "auth/order/parcelStamp" -> {
                val key = token ?: UUID.randomUUID().toString()
                val stamp = stamp((body as Map<String, Any?>).toMutableMap().apply { remove("id") })
                    ?: return ecoError(400, "UNKNOWN_PRODUCT", "No such product", token)
                carts.getOrPut(key) { Cart() }.parcelStamps.add(stamp)
                cart(key)
            }
            "auth/order/collectionService" -> {
                val key = token ?: UUID.randomUUID().toString()
                carts.getOrPut(key) { Cart() }.collectionServices.add(mutableMapOf("id" to "${nextId()}",
                    "productName" to "collectionService", "data" to body["collectionData"], "address" to body["address"],
                    "price" to price(collectionServicePrice)))
                cart(key)
            }
            "auth/order/coupon" -> {
                val cart = carts[token] ?: return ecoError(404, "UNKNOWN_CART", "No such cart", token)
                val code = body["couponCode"] as? String
                val discount = coupons[code] ?: return ecoError(400, "promotion-not-found", "Unknown coupon", token)
                if (cart.coupons.none { it["code"] == code }) {
                    cart.coupons.add(mapOf("code" to code, "id" to "${nextId()}", "label" to code, "discount" to "$discount"))
                }
                cart(token!!)
            }
            "auth/order/lineItem" -> {
                val cart = carts[token] ?: return ecoError(404, "UNKNOWN_CART", "No such cart", token)
                val ids = (body["ids"] as? List<*>).orEmpty()
                cart.parcelStamps.removeAll { it["id"] in ids }
                cart.collectionServices.removeAll { it["id"] in ids }
                // A coupon is a line item too: the app removes it by its id.
                cart.coupons.removeAll { it["id"] in ids }
                cart(token!!)
            }
            "auth/order/cart" -> {
                val old = orders.firstOrNull { it["orderId"] == body["orderId"] }
                    ?: return ecoError(404, "UNKNOWN_ORDER", "No such order", token)
                val key = token ?: UUID.randomUUID().toString()
                val cart = carts.getOrPut(key) { Cart() }
                (old["cart"] as Cart).let {
                    it.parcelStamps.forEach { item -> cart.parcelStamps.add(item.toMutableMap().apply { put("id", "${nextId()}") }) }
                    it.collectionServices.forEach { item ->
                        cart.collectionServices.add(item.toMutableMap().apply { put("id", "${nextId()}") })
                    }
                }
                cart(key)
            }
            "auth/order/payment" -> {
                val cart = carts[token]?.takeIf { it.parcelStamps.isNotEmpty() || it.collectionServices.isNotEmpty() }
                    ?: return ecoError(400, "EMPTY_CART", "Nothing to pay", token)
                carts.remove(token)
                val id = UUID.randomUUID().toString()
                val number = "%08d".format(nextId())
                orders.add(0, mutableMapOf("orderId" to id, "orderNumber" to number, "orderDate" to now().toString(),
                    "cart" to cart, "billingAddress" to body["billingAddress"], "accountType" to body["accountType"],
                    "sendSnailMail" to body["sendSnailMail"]))
                Reply(200, mapOf("contextToken" to token, "redirectUrl" to body["successUrl"], "orderId" to id,
                    "orderNumber" to number))
            }
            "auth/order/orderHistory" -> {
                // The app sends local times of this machine (LocalDateTime), or times with an offset.
                fun time(value: Any?) = (value as? String)?.let {
                    runCatching { OffsetDateTime.parse(it) }.getOrElse { _ ->
                        LocalDateTime.parse(it).atZone(ZoneId.systemDefault()).toOffsetDateTime()
                    }
                }
                val from = time(body["from"])
                val to = time(body["to"])
                val matching = orders.filter {
                    val date = OffsetDateTime.parse(it["orderDate"] as String)
                    (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))
                }
                val offset = (body["offset"] as? Number)?.toInt() ?: 0
                val limit = (body["limit"] as? Number)?.toInt() ?: matching.size
                Reply(200, mapOf("orders" to matching.drop(offset).take(limit).map { details(it) },
                    "totalOrderCount" to matching.size))
            }
            "auth/order/collectionServices/active" -> Reply(200, mapOf("activeCollectionServices" to orders.filter {
                it["cancelled"] != true
            }.flatMap { order ->
                (order["cart"] as Cart).collectionServices.mapNotNull { service ->
                    val time = (service["data"] as? Map<*, *>)?.get("collectionTime") as? Map<*, *>
                    val end = (time?.get("to") as? String)?.let { OffsetDateTime.parse(it) }
                    if (end != null && end.isAfter(now())) {
                        mapOf("orderId" to order["orderId"], "timeFrame" to time, "address" to service["address"])
                    } else null
                }
            }))
            "auth/order/parcelStamps/shipperAddresses/last" -> orders.firstNotNullOfOrNull { order ->
                (order["cart"] as Cart).parcelStamps.lastOrNull()?.get("shipperAddress")
            }?.let { Reply(200, it) } ?: ecoError(404, "NOT_FOUND", "No parcel stamp ordered yet", null)
            "auth/order/parcelStamp/pdf" -> orders.firstNotNullOfOrNull { order ->
                (order["cart"] as Cart).parcelStamps.firstOrNull { it["id"] == query["parcelStampId"] }
            }?.let { document("Parcel stamp ${it["id"]}: ${it["label"] ?: it["productId"]}") }
                ?: ecoError(404, "NOT_FOUND", "No such parcel stamp", null)
            // The app's order details screen knows its order by the order id, and asks with that.
            "auth/order/parcelStamps/pdf" -> orders.firstOrNull { query["orderNumber"] in listOf(it["orderNumber"], it["orderId"]) }
                ?.let { document("Parcel stamps of order ${it["orderNumber"]}: " +
                    (it["cart"] as Cart).parcelStamps.joinToString { stamp -> "${stamp["id"]}" }) }
                ?: ecoError(404, "NOT_FOUND", "No such order", null)
            "auth/order/attachments" -> orders.firstOrNull { it["orderId"] == query["orderId"] }
                ?.takeIf { query["attachmentId"] == "invoice-${it["orderNumber"]}" }
                ?.let { document("Invoice ${it["orderNumber"]}") } ?: ecoError(404, "NOT_FOUND", "No such attachment", null)
            else -> if (path.startsWith("auth/order/orderDetails/")) {
                orders.firstOrNull { it["orderId"] == path.substringAfterLast('/') }?.let { Reply(200, details(it)) }
                    ?: ecoError(404, "NOT_FOUND", "No such order", null)
            } else null
        }
    }

    /**
     * A parcel stamp of a cart priced from the offer: its product's price, and as its options (additionalServices) the
     * product's extra services chosen (optionIds, options), each at its own price; its data holds, under each offered
     * service's "data" key (the data file's), whether it was chosen. Null for a product not on offer.
     */
    private fun stamp(item: MutableMap<String, Any?>): MutableMap<String, Any?>? {
        val product = (parcelStampConfig["products"] as? List<*>).orEmpty().map { it as Map<*, *> }
            .firstOrNull { it["productId"] == item["productId"] } ?: return null
        val services = item["additionalServices"] as? Map<*, *>
        val chosen = (services?.get("optionIds") as? List<*>).orEmpty() +
            (services?.get("options") as? List<*>).orEmpty().map { (it as Map<*, *>)["id"] }
        val offered = (product["additionalServices"] as? List<*>).orEmpty().map { it as Map<*, *> }
        val extras = offered.filter { it["id"] in chosen }
        if (item["id"] == null) item["id"] = "${nextId()}"
        item["price"] = price(BigDecimal(product["price"].toString()))
        item["additionalServices"] = HashMap<Any?, Any?>(services ?: emptyMap<Any?, Any?>())
            .apply { put("options", extras.map { mapOf("id" to it["id"], "price" to price(BigDecimal(it["price"].toString()))) }) }
        item["data"] = offered.associate { it["data"] to (it in extras) }
        return item
    }

    private fun total(cart: Cart): BigDecimal {
        val items = (cart.parcelStamps + cart.collectionServices)
            .flatMap { listOf(it) + ((it["additionalServices"] as? Map<*, *>)?.get("options") as? List<*>).orEmpty() }
            .sumOf { BigDecimal((((it as Map<*, *>)["price"] as Map<*, *>)["totalPrice"]).toString()) }
        return (items - cart.coupons.sumOf { BigDecimal(it["discount"].toString()) }).max(BigDecimal.ZERO)
    }

    private fun price(total: BigDecimal): Map<String, String> {
        val net = total.divide(BigDecimal.ONE + taxRate, 2, RoundingMode.HALF_UP)
        return mapOf("netPrice" to "$net", "totalPrice" to "${total.setScale(2)}", "tax" to "${total.setScale(2) - net}",
            // The app reads the rate in percent.
            "taxRate" to (taxRate * BigDecimal(100)).stripTrailingZeros().toPlainString())
    }

    private fun cart(token: String): Reply {
        val cart = carts.getValue(token)
        return Reply(200, mapOf("cart" to mapOf("collectionServices" to cart.collectionServices.map {
            it + ("coupons" to cart.coupons)
        }, "parcelStamps" to cart.parcelStamps.map { it + ("coupons" to cart.coupons) }), "contextToken" to token,
            "price" to price(total(cart))))
    }

    /** An order in the shape of OrderDetails. */
    private fun details(order: Map<String, Any?>): Map<String, Any?> {
        val cart = order["cart"] as Cart
        // The item's kind goes by its string key (productStringKey).
        fun item(it: Map<String, Any?>, name: Any?, key: String, receiver: Any?, sender: Any?) = mapOf("quantity" to "1",
            "price" to it["price"], "productName" to name, "productStringKey" to key, "receiver" to receiver,
            "sender" to sender, "identityCodes" to (it["identityCodes"] ?: listOfNotNull(it["id"])), "data" to it["data"],
            "state" to if (order["cancelled"] == true) "order_state_cancelled" else "order_state_active_no_cancellation")
        return mapOf("orderDate" to order["orderDate"], "orderId" to order["orderId"],
            "parcelStampContractIds" to cart.parcelStamps.map { it["id"] },
            "invoice" to mapOf("address" to order["billingAddress"], "date" to order["orderDate"],
                "id" to "invoice-${order["orderNumber"]}", "url" to null, "sendSnailMail" to order["sendSnailMail"]),
            "shippingAddress" to order["billingAddress"], "paymentType" to PAYMENT_PAGE_TYPE,
            "totalPrice" to price(total(cart)), "coupons" to cart.coupons,
            "orderItems" to cart.parcelStamps.map { item(it, it["productId"], "parcelstamp_title", it["consigneeAddress"], it["shipperAddress"]) } +
                cart.collectionServices.map { item(it, it["productName"], "collectionservice_title", null, it["address"]) })
    }

    private fun document(text: String) = Reply(200, pdf(text), "application/pdf")

    /** A one-page PDF that shows the given line. */
    internal fun pdf(text: String): ByteArray {
        val line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 12 Tf 50 780 Td ($line) Tj ET"
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun sha1(text: String) =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        /** The method the payment page took, as the app's texts name it (`payment_` + type): no payment page runs here. */
        const val PAYMENT_PAGE_TYPE = "payment_type_unknown"

        /** The level of an identified user. */
        const val IDENTIFIED = 90
    }
}
