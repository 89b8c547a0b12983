package app.model

/** The plain-text code that GenerateQrForm draws the text form for; the form reads nothing from it. */
class TextCode
