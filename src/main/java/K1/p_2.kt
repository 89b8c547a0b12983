@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package K1

import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.Measurer

/** Minified constraintlayout-compose Measurer. */
open class p_2(density: Density) : Measurer(density)
