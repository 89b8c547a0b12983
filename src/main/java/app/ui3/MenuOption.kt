package app.ui3

/** The choices of a History row's options menu. */
enum class MenuOption { EDIT, VIEW, SHARE, DELETE, FAVORITE }
