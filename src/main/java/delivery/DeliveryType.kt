package delivery

import app.parcel.model.RedirectionAreaCode

/** The area a shipment is delivered in, as the shipment redirect screens name it. */
typealias DeliveryType = RedirectionAreaCode
