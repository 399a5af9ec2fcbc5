package app.actions

/** The consent vendor list's IAB tab: the merged click listener that holds its case. */
typealias DataActionClickListener = app.ecommerce.handlers.ActionClickListener
