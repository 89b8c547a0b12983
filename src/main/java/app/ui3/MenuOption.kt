package app.ui3

/** The choices of a History row's options menu (ItemAction is the name the options sheet's listener gives them). */
enum class MenuOption { Edit, View, Share, Delete, Favorite }
