package app.consent

/** What runs once consent is settled: the bound onConsentReceived reference (lambdas2.MultiActionFunction). */
typealias ConsentAction = () -> Any?
