/*
 * Holds the display text for one parcel-stamp order item and moves it across Android Parcels. The
 * secondary constructor derives each string from an OrderItem through the companion's private
 * helpers, which look up localized text with PagStrings. writeToParcel and createFromParcel must
 * handle the seven constructor values in the same order. onClick lives outside the constructor, so
 * it is neither parceled nor part of the data class's equals, hashCode or copy.
 */
package at.post.ecommerce.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import at.post.ecommerce.api.model.Data
import at.post.ecommerce.api.model.OrderItem
import at.post.shared.model.EcoAddress
import at.post.strings.PagStrings
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MyOrderDetailsParcelStampUi(
  val mainTitle: String,
  val status: String?,
  val receiver: String?,
  val sender: String?,
  val additionalServices: String?,
  val identityCodes: List<String>?,
  val compactView: Boolean
) : Parcelable {
  constructor(orderItem: OrderItem, context: Context) : this(
      mainTitle = quantityValue(orderItem.quantityValue, orderItem.productName, context),
      status = status(orderItem.state, context),
      receiver = receiverFullName(orderItem.receiver),
      sender = senderFullName(orderItem.sender),
      additionalServices = additionalServices(orderItem.data, context),
      identityCodes = orderItem.identityCodes,
      compactView = orderItem.compactView
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(mainTitle)
    parcel.writeString(status)
    parcel.writeString(receiver)
    parcel.writeString(sender)
    parcel.writeString(additionalServices)
    parcel.writeStringList(identityCodes)
    // The Boolean is stored as an int, 1 or 0; createFromParcel reads any non-zero value as true.
    parcel.writeInt(if (compactView) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that Android
   * looks up to rebuild instances.
   */
  companion object CREATOR : Parcelable.Creator<MyOrderDetailsParcelStampUi> {
    override fun createFromParcel(parcel: Parcel): MyOrderDetailsParcelStampUi {
      return MyOrderDetailsParcelStampUi(
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<MyOrderDetailsParcelStampUi?> {
      return arrayOfNulls(size)
    }

    private fun quantityValue(
      quantityValue: Int,
      productName: String?,
      context: Context
    ): String {
      // For example, quantityValue 2 gives "2x " followed by the localized text for the
      // product-name key. If that lookup throws, the raw name is used instead, and a null
      // productName becomes the text "null" in either case.
      return try {
        "${quantityValue}x " + PagStrings.getString(context, productName.toString())
      } catch (exception: Exception) {
        // no localized text: use the product name as it is
        "${quantityValue}x $productName"
      }
    }

    private fun status(
      state: String?,
      context: Context
    ): String {
      // The key is "myorders_" plus the state, so a null state gives "myorders_null". Exceptions
      // from this lookup are not caught here and leave the OrderItem constructor.
      return PagStrings.getString(context, "myorders_$state")
    }

    private fun receiverFullName(receiver: EcoAddress?): String? {
      return receiver?.fullNameCompanyAndAddress
    }

    private fun senderFullName(sender: EcoAddress?): String? {
      return sender?.fullNameCompanyAndAddress
    }

    private fun additionalServices(
      data: Data?,
      context: Context
    ): String {
      // Returns an empty string, never null, when data is null or neither flag is true. With both
      // flags set, the two texts are joined by a newline; with only receiverInfo set, the result
      // starts with that newline.
      val additionalServicesText = StringBuilder()
      if (data?.personal == true) {
        try {
          additionalServicesText.append(
              PagStrings.getString(
                  context,
                  "parcelstamp_additional_service_personal"
              )
          )
        } catch (exception: Exception) {
          Log.d("exception", exception.message.toString())
        }
      }
      if (data?.receiverInfo == true) {
        try {
          // The newline is appended before the lookup, so it stays even when the lookup throws.
          additionalServicesText.append("\n")
          additionalServicesText.append(
              PagStrings.getString(
                  context,
                  "parcelstamp_additional_service_receiver_info"
              )
          )
        } catch (exception: Exception) {
          Log.d("exception", exception.message.toString())
        }
      }
      return additionalServicesText.toString()
    }
  }

  /**
   * The click handler starts null on every new instance, including those built by
   * createFromParcel.
   */
  var onClick: View.OnClickListener? = null
}
