package at.post.shipment.apollo.public_.type

import schema.CompiledObjectType

public class PublicQuery {
  public companion object {
    /**
     * Root query type, registered by name with three empty lists.
     */
    public val type: CompiledObjectType = CompiledObjectType (
        "PublicQuery",
            emptyList(),
            emptyList(),
                    emptyList()
      )  }
}
