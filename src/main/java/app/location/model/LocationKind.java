/*
 * Three constants that class a location as a private address or a branch or pick-up location, the
 * latter with a map variant.
 */
package app.location.model;

public enum LocationKind {
    PrivateAddress, BranchOrPickUpLocation, BranchOrPickUpLocationWithMap;
}
