package e1

/** The AndroidView factory that hands out a held view, under the short name the scanner overlay uses. */
typealias v_2 = app.shared.ViewFactoryLambda
