package at.post.shipment.apollo.public_.type

import schema.CompiledObjectType

public class DateTimeRangeType {
  public companion object {
    /**
     * Only the type name is given; the three lists passed after it are empty.
     */
    public val type: CompiledObjectType = CompiledObjectType (
        "DateTimeRangeType",
            emptyList(),
            emptyList(),
                    emptyList()
      )  }
}
