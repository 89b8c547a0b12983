package app.lambdas2

/** ComposeScreenLambda kind 0's names for GenerateQrActivity's generate handler (ActionHandler mode 1). */
typealias ActivityHandler = ActionHandler

/** ComposeScreenLambda kind 0's name for GenerateQrActivity's click handler (GenerateQrClickHandler). */
typealias ActivityCallback = GenerateQrClickHandler
