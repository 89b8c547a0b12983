package app.nav

/** A bottom-bar item handed to app.main.MainScreenContent; the built bar (RowContent) keeps its own items. */
class NavItem

/** A drawer item handed to app.main.MainScreenContent; the main screen has no drawer. */
class DrawerItem
