package app.listeners

// The consent SDK's sheets (FragmentObserver's banner and vendor-list cases) name the merged click
// listeners below under other names; each is the dispatcher that holds their case.

/** Banner (28): opens the vendor list. */
typealias CallbackClickListener = ClickDispatcher4

/** Banner (26): reject all. */
typealias HandlerClickListener = ClickDispatcher2

/** Banner (18): close; vendor list (19): confirm. */
typealias ForwardingClickListener = ClickActionListener2

/** Vendor list (27): back. */
typealias RelayClickListener = DispatchingClickListener2

/** Vendor list: the all-vendors toggle (with its binding). */
typealias BindingClickListener = ClickActionHandler

/** Vendor list: the filter. */
typealias DelegatingClickListener = ClickActionListener

/** Vendor list: the Google vendors tab. */
typealias DataClickListener = DispatchingClickListener

/** Vendor list: the general vendors tab. */
typealias DataActionListener = DispatchingClickListener3
