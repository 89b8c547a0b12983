package app.view

/** ViewBindings.findChildViewById under the name AndroidUtils imports: the lookup of app.views.ViewLookup. */
typealias ViewUtils = app.views.ViewLookup
