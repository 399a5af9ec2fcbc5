/*
 * Holds one tracked shipment and builds it from three GraphQL result shapes: the authenticated
 * single shipment, a list entry and the public single shipment. It can also convert itself back
 * into the authenticated single shape. Derived properties choose the latest event and decide
 * whether the delivery time is real or estimated. getDeliveryDateWithPrefix combines these with
 * the estimated delivery range or the last event timestamp to produce a prefix and text pair for
 * display. Parcelable is written by hand: writeToParcel and ParcelCreator must handle the same
 * fields in the same order with the same presence flags, or reads shift and fail.
 */
package at.post.shipment.api.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.model.CodInformation
import app.parcel.model.CustomDeliveryDay
import app.parcel.model.CustomsInformation
import app.parcel.model.DateTimeRange
import app.parcel.model.NotificationInformation
import app.parcel.model.ParcelDimensions
import app.parcel.model.ParcelLocker
import app.parcel.model.Tag
import app.status.EventMapper
import app.status.ParcelStatus
import app.status.ShipmentCode
import at.post.shipment.apollo.auth.ShipmentAuthQuery
import at.post.shipment.apollo.auth.ShipmentListQuery
import at.post.shipment.apollo.auth.type.Amount
import at.post.shipment.apollo.auth.type.Claim
import at.post.shipment.apollo.auth.type.Storage
import at.post.shipment.apollo.auth.type.StorageLimit
import at.post.shipment.apollo.public_.ShipmentPublicQuery
import at.post.strings.PagStr
import at.post.strings.pagStr
import dates.DateFormatStyle
import dates.DateFormatter
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Shipment(
    val id: String? = null,
    val description: String? = null,
    val status: String? = null,
    val category: String? = null,
    val isMyShipment: Boolean = false,
    val tags: List<Tag>? = null,
    val ssoidmatch: Boolean = false,
    val parcelStampId: String? = null,
    val parcelStampValidTo: String? = null,
    val sender: String? = null,
    val isRecipient: Boolean = true,
    val recipient: Recipient? = null,
    val recipientAddress: RecipientAddress? = null,
    val image: String? = null,
    val branchKey: String? = null,
    val notificationInformation: NotificationInformation? = null,
    val codInformation: CodInformation? = null,
    val customsInformation: CustomsInformation? = null,
    val lastEventDate: LocalDateTime? = null,
    val weight: Double? = null,
    val estimatedDelivery: DateTimeRange? = null,
    val dimension: ParcelDimensions? = null,
    val events: List<ShipmentEvent>? = null,
    val packageRedirection: PackageRedirection? = null,
    val hasNewFlag: Boolean = false,
    val originalIdentityCode: String? = null,
    val productType: String? = null,
) : Parcelable {

    /**
     * Copies the authenticated query result field by field. Null tags and null events are dropped,
     * null flags become false, and nested objects are built only when the source has them.
     * Notification and redirection data go through authNotification and authRedirection in the
     * companion.
     */
    constructor(authShipment: ShipmentAuthQuery.Einzelsendung) : this(
        id = authShipment.activeIdentityCode,
        description = authShipment.bezeichnung,
        status = authShipment.status,
        category = authShipment.produktkategorie,
        isMyShipment = authShipment.isMeineSendung,
        tags = authShipment.tags?.mapNotNull { it?.let { Tag(it.key) } },
        ssoidmatch = authShipment.ssoidmatch ?: false,
        parcelStampId = authShipment.parcelStampId,
        parcelStampValidTo = authShipment.parcelStampValidTo,
        sender = authShipment.sender,
        isRecipient = authShipment.isRecipient ?: false,
        recipient = authShipment.recipient?.let {
            // The arguments are positional, so their order has to follow Recipient's constructor:
            // name, street, postCode.
            Recipient(
                it.name,
                it.street,
                it.postCode
            )
        },
        recipientAddress = authShipment.recipientAddress?.let {
            // Positional arguments again, in the order street number, postal code, street, which
            // has to match RecipientAddress's constructor.
            RecipientAddress(
                it.consigneeStreetNr,
                it.consigneePostalCode,
                it.consigneeStreet
            )
        },
        image = authShipment.bild,
        branchKey = authShipment.branchkey,
        notificationInformation = authNotification(authShipment.notificationInformation),
        codInformation = authShipment.codInformation?.let {
            // The amount becomes its string form; a null amount stays null because the safe call
            // stops before toString.
            CodInformation(
                it.amount?.toString(),
                it.currency
            )
        },
        customsInformation = authShipment.customsInformation?.let {
            CustomsInformation(
                it.customsDocumentAvailable,
                it.userDocumentNeeded
            )
        },
        lastEventDate = authShipment.lastEventDate,
        weight = authShipment.weight,
        estimatedDelivery = authShipment.estimatedDelivery?.let {
            // Each of the four parts may be null on its own. getDeliveryDateWithPrefix and
            // getDeliveryTimeFrame read them separately later.
            DateTimeRange(
                it.startDate,
                it.startTime,
                it.endDate,
                it.endTime
            )
        },
        dimension = authShipment.dimensions?.let {
            // A missing side becomes 0. A dimensions object with only height 30 therefore becomes
            // 30 by 0 by 0, never null.
            ParcelDimensions(
                it.height ?: 0,
                it.width ?: 0,
                it.length ?: 0
            )
        },
        events = authShipment.sendungsEvents?.mapNotNull {
            // Null entries in the event list are skipped and the rest keep their order. The first
            // remaining element is what lastEvent treats as the latest event.
            it?.let {
                // shipmentEvent turns the raw reason code string into both a ShipmentCode and a
                // ParcelStatus, falling back to UNKNOWN when it is missing.
                shipmentEvent(
                    country = it.eventcountry,
                    postalCode = it.eventpostalcode,
                    reasonTypeCode = it.reasontypecode,
                    text = it.text,
                    textEn = it.textEn,
                    timestamp = it.timestamp
                )
            }
        }?.toList(),
        packageRedirection = authRedirection(authShipment.packageRedirections),
        hasNewFlag = authShipment.hasNewFlag,
        originalIdentityCode = authShipment.originalIdentityCode,
        productType = authShipment.productType
    )

    /**
     * Performs the same mapping as the authenticated constructor, but for a list entry type. Keep
     * the two in step when fields are added, because each source type needs its own explicit copy.
     */
    constructor(shipment: ShipmentListQuery.Sendungen) : this(
        id = shipment.activeIdentityCode,
        description = shipment.bezeichnung,
        status = shipment.status,
        category = shipment.produktkategorie,
        isMyShipment = shipment.isMeineSendung,
        tags = shipment.tags?.mapNotNull { it?.let { Tag(it.key) } },
        ssoidmatch = shipment.ssoidmatch ?: false,
        parcelStampId = shipment.parcelStampId,
        parcelStampValidTo = shipment.parcelStampValidTo,
        sender = shipment.sender,
        isRecipient = shipment.isRecipient ?: false,
        recipient = shipment.recipient?.let {
            Recipient(
                it.name,
                it.street,
                it.postCode
            )
        },
        recipientAddress = shipment.recipientAddress?.let {
            // Uses the same positional order as in the authenticated constructor.
            RecipientAddress(it.consigneeStreetNr, it.consigneePostalCode, it.consigneeStreet)
        },
        image = shipment.bild,
        branchKey = shipment.branchkey,
        notificationInformation = listNotification(shipment.notificationInformation),
        codInformation = shipment.codInformation?.let {
            // Converts the cash-on-delivery amount to a string exactly as the authenticated
            // constructor does.
            CodInformation(
                it.amount?.toString(),
                it.currency
            )
        },
        customsInformation = shipment.customsInformation?.let {
            CustomsInformation(
                it.customsDocumentAvailable,
                it.userDocumentNeeded
            )
        },
        lastEventDate = shipment.lastEventDate,
        weight = shipment.weight,
        estimatedDelivery = shipment.estimatedDelivery?.let {
            // Copies the estimated delivery window unchanged; the display methods below decide how
            // much of it is shown.
            DateTimeRange(
                it.startDate,
                it.startTime,
                it.endDate,
                it.endTime
            )
        },
        dimension = shipment.dimensions?.let {
            ParcelDimensions(
                it.height ?: 0,
                it.width ?: 0,
                it.length ?: 0
            )
        },
        events = shipment.sendungsEvents?.mapNotNull {
            // Drops null events and keeps the order, so lastEvent still reads the first element.
            it?.let {
                shipmentEvent(
                    country = it.eventcountry,
                    postalCode = it.eventpostalcode,
                    reasonTypeCode = it.reasontypecode,
                    text = it.text,
                    textEn = it.textEn,
                    timestamp = it.timestamp
                )
            }
        }?.toList(),
        packageRedirection = listRedirection(shipment.packageRedirections),
        hasNewFlag = shipment.hasNewFlag,
        originalIdentityCode = shipment.originalIdentityCode,
        productType = shipment.productType
    )

    /**
     * Fills only what the public query provides and nulls every personal field. isMyShipment is
     * false, so isParcelStamp is always false for these objects. isRecipient is left at its
     * default of true, which makes isInboundShipment true.
     */
    constructor(
        publicShipment: ShipmentPublicQuery.Einzelsendung
    ) : this(
        id = publicShipment.activeIdentityCode,
        description = null,
        status = publicShipment.status,
        category = publicShipment.produktkategorie,
        isMyShipment = false,
        tags = null,
        ssoidmatch = false,
        parcelStampId = null,
        parcelStampValidTo = null,
        sender = null,
        recipient = null,
        recipientAddress = null,
        image = null,
        branchKey = null,
        notificationInformation = null,
        codInformation = null,
        customsInformation = publicShipment.customsInformation?.let {
            // Customs data is one of the few detail objects the public query carries.
            CustomsInformation(it.customsDocumentAvailable, it.userDocumentNeeded)
        },
        lastEventDate = null,
        weight = publicShipment.weight,
        estimatedDelivery = publicShipment.estimatedDelivery?.let {
            DateTimeRange(
                it.startDate,
                it.startTime,
                it.endDate,
                it.endTime
            )
        },
        dimension = publicShipment.dimensions?.let {
            // As in the other constructors, missing sides become 0.
            ParcelDimensions(
                it.height ?: 0,
                it.width ?: 0,
                it.length ?: 0
            )
        },
        events = publicShipment.sendungsEvents?.mapNotNull {
            it?.let {
                // Events go through the same shipmentEvent mapping, so the status logic below
                // works the same way for public results.
                shipmentEvent(
                    country = it.eventcountry,
                    postalCode = it.eventpostalcode,
                    reasonTypeCode = it.reasontypecode,
                    text = it.text,
                    textEn = it.textEn,
                    timestamp = it.timestamp
                )
            }
        }?.toList(),
        packageRedirection = null,
        hasNewFlag = false,
        originalIdentityCode = publicShipment.originalIdentityCode,
        productType = publicShipment.productType
    )

    /**
     * Builds the display pair when the estimated range is not used. If the last event status is
     * before READY_FOR_PICK_UP, the text is the unknown-date string with an empty second part.
     * Otherwise the last event timestamp is formatted with its prefix. A missing timestamp also
     * gives the unknown-date pair.
     */
    private fun getDeliveryDateFromLastEvent(context: Context): Pair<String, String> {
        return if (isEstimatedDeliveryTime) {
            pagStr(context, PagStr.ShipmentDeliveryDateUnknown) to ""
        } else {
            // Infix `to` binds tighter than `?:`, so the fallback after the elvis operator is the
            // whole unknown-date pair, not just its first half.
            lastEvent.timestamp?.let {
                // In this branch the status is not estimated, so the prefix is either the
                // delivered string, when isRealDeliveryTime holds, or empty.
                val deliveryTimePrefix = getDeliveryTimePrefix(context)
                // A null result from formatDateTime becomes an empty string, so the pair never
                // holds null.
                deliveryTimePrefix to DateFormatter.formatDateTime(
                    DateFormatter.toLocalDateTime(it),
                    context,
                    false,
                    DateFormatStyle.FULL_SHORT
                ).orEmpty()
            } ?: pagStr(context, PagStr.ShipmentDeliveryDateUnknown) to ""
        }
    }

    /**
     * Formats the estimated time window. Without a usable start time the function returns null.
     * With both times the text is a "between" phrase, and with only the start time it is a "from"
     * phrase.
     */
    private fun getDeliveryTimeFrame(context: Context): String? {
        // The `?: return null` leaves the whole function, so an end time alone never produces a
        // time frame.
        val startTime = estimatedDelivery?.startTime
            ?.let { DateFormatter.toLocalDateTime(it) }
            ?.let {
                DateFormatter.formatTime(
                    time = it,
                    context = context,
                    style = DateFormatStyle.TIME
                )
            } ?: return null
        val endTime = estimatedDelivery?.endTime
            ?.let { DateFormatter.toLocalDateTime(it) }
            ?.let {
                DateFormatter.formatTime(
                    time = it,
                    context = context,
                    style = DateFormatStyle.TIME
                )
            }
        // For example, a start of 10:00 and an end of 12:00 gives ShipmentTimeBetween with both
        // formatted times, while a start of 10:00 with no end gives ShipmentTimeFrom with just the
        // start.
        val strId = if (endTime != null) {
            PagStr.ShipmentTimeBetween(startTime, endTime)
        } else {
            PagStr.ShipmentTimeFrom(startTime)
        }
        return pagStr(context, strId)
    }

    /**
     * True when the latest status lies from READY_FOR_PICK_UP up to, but not including,
     * PENDING_INFORMATION. With no events, lastEvent reports PENDING_INFORMATION, so this is
     * false.
     */
    private val isRealDeliveryTime: Boolean
        get() {
            // lastEvent is recomputed on every access and may build a new fallback event, so it is
            // read once here.
            val event = lastEvent
            return event.reasonCodeType >= ParcelStatus.READY_FOR_PICK_UP &&
                    event.reasonCodeType < ParcelStatus.PENDING_INFORMATION
        }

    /**
     * Returns a pair of a prefix and a date text. The estimated range is used when the delivery
     * time is not real and at least one estimated date exists; otherwise the last event decides.
     */
    fun getDeliveryDateWithPrefix(context: Context): Pair<String, String> {
        return if (isRealDeliveryTime.not() && (estimatedDelivery?.startDate != null || estimatedDelivery?.endDate != null)) {
            val startDate = estimatedDelivery?.startDate
            val endDate = estimatedDelivery?.endDate
            // Lazy, so the two dates are only formatted when a two-date range is actually joined
            // below.
            val maybeAlike by lazy {
                listOfNotNull(
                    getDateFormatted(context, startDate),
                    getDateFormatted(context, endDate)
                )
            }
            // Only one of the two dates may be set
            val daysBetween = if (startDate != null && endDate != null) {
                // DAYS.between counts whole 24-hour periods between the two date-times. Midnight
                // to the next midnight gives 1, thirty hours also gives 1, and twenty hours gives
                // 0.
                ChronoUnit.DAYS.between(startDate, endDate)
            } else {
                0L
            }
            // One day apart joins both dates with the localized "or", as in "A or B". More than
            // one day apart joins them with " - ". Zero, negative or single-date cases show one
            // date, preferring the start date.
            val shipmentDate: String? = when {
                daysBetween == 1L -> maybeAlike.joinToString(" ${pagStr(context, PagStr.GeneralOr)} ")
                daysBetween > 1L -> maybeAlike.joinToString(" - ")
                else -> getDateFormatted(context, startDate) ?: getDateFormatted(context, endDate)
            }
            val deliveryTimePrefix = getDeliveryTimePrefix(context)
            // Null parts are dropped before joining with ", ". A date plus a window gives "date,
            // window", and if both are missing the text is empty.
            deliveryTimePrefix to listOfNotNull(
                shipmentDate,
                getDeliveryTimeFrame(context)
            ).joinToString(", ")
        } else {
            // Falls back to the last event whenever the delivery is real or no estimated date is
            // present.
            getDeliveryDateFromLastEvent(context)
        }
    }

    /**
     * Formats a date in FULL_SHORT style; a null input gives null, which callers drop with
     * listOfNotNull or elvis.
     */
    private fun getDateFormatted(context: Context, time: LocalDateTime?) =
        time?.let {
            DateFormatter.formatDate(
                it,
                context,
                false,
                DateFormatStyle.FULL_SHORT
            )
        }

    /**
     * Joins category and id with a colon: category "C" and id "123" give "C:123". A null part
     * appears as the text "null" in the key.
     */
    val key get() = "$category:$id"

    /**
     * Returns the delivered string for a real delivery time and the approximately string for an
     * estimated one. In any other case the empty string is returned directly, without going
     * through pagStr.
     */
    private fun getDeliveryTimePrefix(context: Context): String {
        return when {
            isRealDeliveryTime -> PagStr.ShipmentDelivered
            isEstimatedDeliveryTime -> PagStr.ShipmentApproximately
            else -> return ""
        }.let { pagStr(context, it) }
    }

    /**
     * True for every status ordered before READY_FOR_PICK_UP, including fallback events that
     * lastEvent builds.
     */
    val isEstimatedDeliveryTime get() = lastEvent.reasonCodeType < ParcelStatus.READY_FOR_PICK_UP

    // region Einzelsendung

    /**
     * Whether a tag contains "empfanginaktiv" or the user is the recipient.
     */
    val isInboundShipment: Boolean
        get() = tags?.firstOrNull { tag ->
            tag.key?.contains("empfanginaktiv") == true
        } != null || isRecipient

    /**
     * Determines if this shipment is a parcel stamp
     */
    val isParcelStamp: Boolean
        get() = !isRecipient
                && isMyShipment
                && ssoidmatch
                && events?.firstOrNull()?.reasonCodeType == ParcelStatus.AVISO
                && isParcelStampShipment

    /**
     * Only checks that a parcel stamp id is present; parcelStampValidTo is not consulted.
     */
    private val isParcelStampShipment: Boolean
        get() = parcelStampId != null
    // endregion

    val lastEvent: ShipmentEvent
        get() {
            // The first element of events is treated as the most recent event.
            val event = events?.firstOrNull()
            return when {
                // With no events (null or empty list), a synthetic pending-information event
                // stands in, so callers never receive null.
                event == null -> ShipmentEvent(
                    reasonCode = ShipmentCode.PENDING_INFORMATION,
                    reasonCodeType = ParcelStatus.PENDING_INFORMATION
                )
                // isParcelStamp reads events directly rather than lastEvent, which avoids
                // recursion here. When it holds, the real AVISO event is replaced by a
                // parcel-stamp marker event.
                isParcelStamp -> ShipmentEvent(
                    reasonCode = ShipmentCode.PARCEL_STAMP,
                    reasonCodeType = ParcelStatus.PARCEL_STAMP
                )
                else -> event
            }
        }

    /**
     * Rebuilds the authenticated query type from this model, mirroring the authenticated
     * constructor in reverse. Each event's reason code is written back as its name, and a missing
     * event timestamp becomes the current time. The single redirection becomes a list with at most
     * one entry.
     */
    fun toShipmentAuth(): ShipmentAuthQuery.Einzelsendung {
        return ShipmentAuthQuery.Einzelsendung(
            bezeichnung = this.description,
            bild = this.image,
            branchkey = this.branchKey,
            status = this.status,
            tags = this.tags?.map {
                // Every tag is rewritten with only its key, matching what the constructor reads.
                ShipmentAuthQuery.Tag(key = it.key)
            },
            isMeineSendung = this.isMyShipment,
            isRecipient = this.isRecipient,
            ssoidmatch = this.ssoidmatch,
            parcelStampId = this.parcelStampId,
            parcelStampValidTo = this.parcelStampValidTo,
            activeIdentityCode = this.id,
            originalIdentityCode = this.originalIdentityCode,
            productType = this.productType,
            weight = this.weight,
            lastEventDate = this.lastEventDate,
            sender = this.sender,
            produktkategorie = this.category,
            hasNewFlag = this.hasNewFlag,
            notificationInformation = this.notificationInformation?.let {
                // Each local enum is converted through its description with safeValueOf. A missing
                // enum stays null because of the safe call.
                ShipmentAuthQuery.NotificationInformation(
                    amount = it.amount?.description?.let { Amount.safeValueOf(it) },
                    claim = it.claim?.description?.let { Claim.safeValueOf(it) },
                    endOfStorageDate = it.endOfStorageDate,
                    notificationIdentifier = it.notificationIdentifier,
                    ssoUserIdList = it.ssoUserIdList,
                    storage = it.storage?.description?.let { Storage.safeValueOf(it) },
                    storageLimit = it.storageLimit?.description?.let { StorageLimit.safeValueOf(it) }
                )
            },
            codInformation = this.codInformation?.let {
                // The amount is already a string here, matching the toString done in the
                // constructor.
                ShipmentAuthQuery.CodInformation(
                    amount = it.amount,
                    currency = it.currency,
                )
            },
            customsInformation = this.customsInformation?.let {
                ShipmentAuthQuery.CustomsInformation(
                    customsDocumentAvailable = it.customsDocumentAvailable,
                    userDocumentNeeded = it.userDocumentNeeded
                )
            },
            recipient = this.recipient?.let {
                ShipmentAuthQuery.Recipient(
                    name = it.name,
                    postCode = it.postcode,
                    street = it.street
                )
            },
            recipientAddress = this.recipientAddress?.let {
                ShipmentAuthQuery.RecipientAddress(
                    consigneeStreetNr = it.consigneeStreetNr,
                    consigneePostalCode = it.consigneePostalCode,
                    consigneeStreet = it.consigneeStreet
                )
            },
            estimatedDelivery = this.estimatedDelivery?.let {
                ShipmentAuthQuery.EstimatedDelivery(
                    startDate = it.startDate,
                    startTime = it.startTime,
                    endDate = it.endDate,
                    endTime = it.endTime
                )
            },
            dimensions = this.dimension?.let { dimension ->
                ShipmentAuthQuery.Dimensions(
                    height = dimension.height,
                    width = dimension.width,
                    length = dimension.length
                )
            },
            sendungsEvents = this.events?.map {
                // Events keep their list order, so the first one is still the latest after a round
                // trip.
                ShipmentAuthQuery.SendungsEvent(
                    eventcountry = it.country,
                    eventpostalcode = it.postalCode,
                    reasontypecode = it.reasonCode.name,
                    text = it.text,
                    textEn = it.textEn,
                    timestamp = it.timestamp ?: OffsetDateTime.now()
                )
            },
            packageRedirections = listOfNotNull(this.packageRedirection?.let {
                // listOfNotNull yields an empty list when there is no redirection and a
                // one-element list otherwise.
                ShipmentAuthQuery.PackageRedirection2(
                    customdeliveryday = it.customDeliveryDay?.let {
                        // Copies the custom delivery day choice as is, including its selection
                        // flag.
                        ShipmentAuthQuery.Customdeliveryday(
                            customDeliveryDates = it.customDeliveryDates,
                            estimatedDelivery = it.estimatedDelivery,
                            isSelected = it.isSelected,
                            selectedCustomDeliveryDay = it.selectedCustomDeliveryDay
                        )
                    },
                    neighbor = it.neighbor?.toShipmenAuthNeighbor(),
                    parcellocker = it.parcelLocker?.let {
                        // Parcel locker and post office entries carry the same three fields:
                        // selection flag, branch and redirection area code.
                        ShipmentAuthQuery.Parcellocker(
                            isSelected = it.isSelected,
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode,
                        )
                    },
                    place = it.place?.let {
                        // Here the description is written back to the query's beschreibung field,
                        // the reverse of what authRedirection reads.
                        ShipmentAuthQuery.Place(
                            beschreibung = it.description,
                            isSelected = it.isSelected
                        )
                    },
                    postoffice = it.postOffice?.let {
                        ShipmentAuthQuery.Postoffice(
                            isSelected = it.isSelected,
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode
                        )
                    }
                )
            }),
            __typename = "AuthenticatedSendungType"
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = ParcelCreator()

        /**
         * Builds an event from raw query fields. When the reason code string is null, both the
         * code and the status are UNKNOWN. A non-null string is mapped by EventMapper into the two
         * separate types.
         */
        private fun shipmentEvent(
            country: String?,
            postalCode: String?,
            reasonTypeCode: String?,
            text: String?,
            textEn: String?,
            timestamp: OffsetDateTime?
        ): ShipmentEvent {
            return ShipmentEvent(
                timestamp = timestamp,
                country = country,
                postalCode = postalCode,
                reasonCode = reasonTypeCode?.let { EventMapper.toShipmentCode(it) } ?: ShipmentCode.UNKNOWN,
                reasonCodeType = reasonTypeCode?.let { EventMapper.toParcelStatus(it) } ?: ParcelStatus.UNKNOWN,
                text = text,
                textEn = textEn
            )
        }

        /**
         * Maps the authenticated notification block to the local model. Each enum is matched by
         * comparing the server value with the local description case-insensitively, so "abc"
         * matches the description "ABC". No match gives UNKNOWN, a missing value stays null, and a
         * null block gives null.
         */
        private fun authNotification(s: ShipmentAuthQuery.NotificationInformation?): NotificationInformation? {
            return s?.let {
                NotificationInformation(
                    amount = it.amount?.value?.let { name ->
                        at.post.shipment.api.model.Amount.values().find { it.description.equals(name, ignoreCase = true) } ?: at.post.shipment.api.model.Amount.UNKNOWN
                    },
                    claim = it.claim?.value?.let { name ->
                        at.post.shipment.api.model.Claim.values().find { it.description.equals(name, ignoreCase = true) } ?: at.post.shipment.api.model.Claim.UNKNOWN
                    },
                    endOfStorageDate = it.endOfStorageDate,
                    notificationIdentifier = it.notificationIdentifier,
                    ssoUserIdList = it.ssoUserIdList,
                    storage = it.storage?.value?.let { name ->
                        at.post.shipment.api.model.Storage.values()
                            .find { it.description.equals(name, ignoreCase = true) }
                            ?: at.post.shipment.api.model.Storage.UNKNOWN
                    },
                    storageLimit = it.storageLimit?.value?.let { name ->
                        at.post.shipment.api.model.StorageLimit.values()
                            .find { it.description.equals(name, ignoreCase = true) }
                            ?: at.post.shipment.api.model.StorageLimit.UNKNOWN
                    }
                )
            }
        }

        /**
         * Performs the same conversion as authNotification for the list query's notification type.
         * The logic is repeated because the source types differ.
         */
        private fun listNotification(s: ShipmentListQuery.NotificationInformation?): NotificationInformation? {
            return s?.let {
                NotificationInformation(
                    amount = it.amount?.value?.let { name ->
                        at.post.shipment.api.model.Amount.values().find { it.description.equals(name, ignoreCase = true) } ?: at.post.shipment.api.model.Amount.UNKNOWN
                    },
                    claim = it.claim?.value?.let { name ->
                        at.post.shipment.api.model.Claim.values().find { it.description.equals(name, ignoreCase = true) } ?: at.post.shipment.api.model.Claim.UNKNOWN
                    },
                    endOfStorageDate = it.endOfStorageDate,
                    notificationIdentifier = it.notificationIdentifier,
                    ssoUserIdList = it.ssoUserIdList,
                    storage = it.storage?.value?.let { name ->
                        at.post.shipment.api.model.Storage.values()
                            .find { it.description.equals(name, ignoreCase = true) }
                            ?: at.post.shipment.api.model.Storage.UNKNOWN
                    },
                    storageLimit = it.storageLimit?.value?.let { name ->
                        at.post.shipment.api.model.StorageLimit.values()
                            .find { it.description.equals(name, ignoreCase = true) }
                            ?: at.post.shipment.api.model.StorageLimit.UNKNOWN
                    }
                )
            }
        }

        /**
         * Keeps only the first non-null redirection and ignores any further entries. A null or
         * all-null list gives null.
         */
        private fun authRedirection(list: List<ShipmentAuthQuery.PackageRedirection2?>?): PackageRedirection? {
            return list?.filterNotNull()?.firstOrNull()?.let { r ->
                PackageRedirection(
                    customDeliveryDay = r.customdeliveryday?.let {
                        // Null entries inside the custom delivery dates are dropped; the list
                        // itself stays null if the source has none.
                        CustomDeliveryDay(
                            customDeliveryDates = it.customDeliveryDates?.filterNotNull(),
                            estimatedDelivery = it.estimatedDelivery,
                            isSelected = it.isSelected,
                            selectedCustomDeliveryDay = it.selectedCustomDeliveryDay
                        )
                    },
                    neighbor = r.neighbor?.let { Neighbor(it) },
                    parcelLocker = r.parcellocker?.let {
                        // Copies the locker branch, area code and selection flag into the local
                        // ParcelLocker.
                        ParcelLocker(
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode,
                            isSelected = it.isSelected,
                        )
                    },
                    place = r.place?.let {
                        Place(
                            description = it.beschreibung,
                            isSelected = it.isSelected
                        )
                    },
                    postOffice = r.postoffice?.let {
                        PostOffice(
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode,
                            isSelected = it.isSelected
                        )
                    }
                )
            }
        }

        /**
         * Applies the same rules as authRedirection to the list query's redirection type: first
         * non-null entry only, with null dates filtered out.
         */
        private fun listRedirection(list: List<ShipmentListQuery.PackageRedirection2?>?): PackageRedirection? {
            return list?.filterNotNull()?.firstOrNull()?.let { r ->
                PackageRedirection(
                    customDeliveryDay = r.customdeliveryday?.let {
                        CustomDeliveryDay(
                            customDeliveryDates = it.customDeliveryDates?.filterNotNull(),
                            estimatedDelivery = it.estimatedDelivery,
                            isSelected = it.isSelected,
                            selectedCustomDeliveryDay = it.selectedCustomDeliveryDay
                        )
                    },
                    neighbor = r.neighbor?.let { Neighbor(it) },
                    parcelLocker = r.parcellocker?.let {
                        ParcelLocker(
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode,
                            isSelected = it.isSelected,
                        )
                    },
                    place = r.place?.let {
                        Place(
                            description = it.beschreibung,
                            isSelected = it.isSelected
                        )
                    },
                    postOffice = r.postoffice?.let {
                        PostOffice(
                            selectedBranch = it.selectedBranch,
                            selectedRedirectionAreaCode = it.selectedRedirectionAreaCode,
                            isSelected = it.isSelected
                        )
                    }
                )
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in declaration order. Strings are written directly, since writeString accepts
     * null. Booleans become 1 or 0. Each nullable object is preceded by a presence flag, and lists
     * add their size after the flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(status)
        out.writeString(category)
        out.writeInt(if (isMyShipment) 1 else 0)
        if (tags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so ParcelCreator knows how many items to read with
            // repeat.
            out.writeInt(tags.size)
            for (item in tags) {
                item.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (ssoidmatch) 1 else 0)
        out.writeString(parcelStampId)
        out.writeString(parcelStampValidTo)
        out.writeString(sender)
        out.writeInt(if (isRecipient) 1 else 0)
        if (recipient == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipient.writeToParcel(out, flags)
        }

        if (recipientAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recipientAddress.writeToParcel(out, flags)
        }

        out.writeString(image)
        out.writeString(branchKey)
        if (notificationInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            notificationInformation.writeToParcel(out, flags)
        }

        if (codInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            codInformation.writeToParcel(out, flags)
        }

        if (customsInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            customsInformation.writeToParcel(out, flags)
        }

        // writeSerializable accepts null, so lastEventDate needs no presence flag.
        out.writeSerializable(lastEventDate)
        // writeDouble cannot express null, so a flag marks whether a weight follows.
        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(weight)
        }

        if (estimatedDelivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            estimatedDelivery.writeToParcel(out, flags)
        }

        if (dimension == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dimension.writeToParcel(out, flags)
        }

        // Events use the same flag, size and items layout as tags.
        if (events == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(events.size)
            for (item in events) {
                item.writeToParcel(out, flags)
            }
        }

        if (packageRedirection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            packageRedirection.writeToParcel(out, flags)
        }

        // Any new field must be written at the same position here and read at the same position in
        // ParcelCreator.
        out.writeInt(if (hasNewFlag) 1 else 0)
        out.writeString(originalIdentityCode)
        out.writeString(productType)
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each presence flag is checked
     * against 0 before the object behind it is read.
     */
    class ParcelCreator : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment {
            return Shipment(
                id = parcel.readString(),
                description = parcel.readString(),
                status = parcel.readString(),
                category = parcel.readString(),
                isMyShipment = parcel.readInt() != 0,
                tags = if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<Tag>().apply {
                        // Reads the item count first, then creates that many tags one after
                        // another.
                        repeat(parcel.readInt()) {
                            add(Tag.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                ssoidmatch = parcel.readInt() != 0,
                parcelStampId = parcel.readString(),
                parcelStampValidTo = parcel.readString(),
                sender = parcel.readString(),
                isRecipient = parcel.readInt() != 0,
                recipient = if (parcel.readInt() == 0) {
                    null
                } else {
                    Recipient.CREATOR.createFromParcel(parcel)
                },
                recipientAddress = if (parcel.readInt() == 0) {
                    null
                } else {
                    RecipientAddress.CREATOR.createFromParcel(parcel)
                },
                image = parcel.readString(),
                branchKey = parcel.readString(),
                notificationInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    NotificationInformation.CREATOR.createFromParcel(parcel)
                },
                codInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    CodInformation.CREATOR.createFromParcel(parcel)
                },
                customsInformation = if (parcel.readInt() == 0) {
                    null
                } else {
                    CustomsInformation.CREATOR.createFromParcel(parcel)
                },
                lastEventDate = parcel.readSerializable() as LocalDateTime?,
                weight = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                estimatedDelivery = if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator looks up the generated creator for DateTimeRange through
                    // its reified type.
                    parcelableCreator<DateTimeRange>().createFromParcel(parcel)
                },
                dimension = if (parcel.readInt() == 0) {
                    null
                } else {
                    ParcelDimensions.CREATOR.createFromParcel(parcel)
                },
                events = if (parcel.readInt() == 0) {
                    null
                } else {
                    ArrayList<ShipmentEvent>().apply {
                        repeat(parcel.readInt()) {
                            // Rebuilds events in the written order, so lastEvent picks the same
                            // first element after unparceling.
                            add(ShipmentEvent.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                packageRedirection = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The redirection is read last among the nested objects, matching its position
                    // in writeToParcel.
                    parcelableCreator<PackageRedirection>().createFromParcel(parcel)
                },
                hasNewFlag = parcel.readInt() != 0,
                originalIdentityCode = parcel.readString(),
                productType = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<Shipment?> = arrayOfNulls(size)
    }

}
