package base

import androidx.appcompat.app.AppCompatActivity

/** Plain AppCompat base of the splash activity. */
open class BaseActivity : AppCompatActivity()
