package app.lambdas2

/** The editor's logo pick is ActionHandler mode 0 (none, gallery, or the icon on the logo view). */
typealias EditorLogoCallback = ActionHandler
