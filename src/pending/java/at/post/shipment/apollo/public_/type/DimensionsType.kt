package at.post.shipment.apollo.public_.type

import schema.CompiledObjectType

public class DimensionsType {
  public companion object {
    /**
     * Registered by name only, with all three following lists left empty.
     */
    public val type: CompiledObjectType = CompiledObjectType (
        "DimensionsType",
            emptyList(),
            emptyList(),
                    emptyList()
      )  }
}
