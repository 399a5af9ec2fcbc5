package app.company;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

/**
 * Each constant maps to the exact JSON string in its Json, so renaming a constant does not
 * change the wire form.
 */
@JsonClass(generateAdapter = false)
public enum OrganizationNumberType {
  @Json(name = "Firmenbuchnummer")
  FIRMENBUCHNUMMER,
  @Json(name = "OrganisationsId")
  ORGANISATIONS_ID,
  @Json(name = "ZentraleVereinsregisterzahl")
  ZENTRALE_VEREINSREGISTERZAHL,
  @Json(name = "unknown")
  UNKNOWN
}
