package app.history.ui

import androidx.fragment.app.Fragment

/** Base of ScannerHostFragment: the class Hilt generates for an @AndroidEntryPoint fragment (no Hilt processor in this build). */
abstract class OptionsBuilder : Fragment()
