package at.post.user.api.model

/** Whether the user is identified, in the call form the shipment planning sheet uses. */
fun UserData.isIdentified(): Boolean = isIdentified
