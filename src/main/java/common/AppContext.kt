// SHARED (owner H1): partial
package common

import androidx.appcompat.app.AppCompatActivity

/** Base of the secondary screens. */
open class AppContext : AppCompatActivity()
