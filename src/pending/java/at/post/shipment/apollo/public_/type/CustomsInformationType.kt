package at.post.shipment.apollo.public_.type

import schema.CompiledObjectType

public class CustomsInformationType {
  public companion object {
    /**
     * Only the name is set here; the three lists passed after it are all empty.
     */
    public val type: CompiledObjectType = CompiledObjectType (
        "CustomsInformationType",
            emptyList(),
            emptyList(),
                    emptyList()
      )  }
}
