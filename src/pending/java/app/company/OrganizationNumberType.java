package app.company;

import json.JsonClassAnnotation;
import json.JsonName;

/**
 * Each constant maps to the exact JSON string in its JsonName, so renaming a constant does not
 * change the wire form.
 */
@JsonClassAnnotation(generateAdapter = false)
public enum OrganizationNumberType {
  @JsonName(name = "Firmenbuchnummer")
  FIRMENBUCHNUMMER,
  @JsonName(name = "OrganisationsId")
  ORGANISATIONS_ID,
  @JsonName(name = "ZentraleVereinsregisterzahl")
  ZENTRALE_VEREINSREGISTERZAHL,
  @JsonName(name = "unknown")
  UNKNOWN
}
