package app.shipment;

import app.parcel.model.RedirectionsData;

import at.post.core.util.Resource;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PossibleRelocationRepository {

  /**
   * The redirections that the shipment allows, loaded from the network.
   */
  @NotNull Flow<Resource<RedirectionsData>> getPossibleRelocations(@NotNull String shipmentId);
}
